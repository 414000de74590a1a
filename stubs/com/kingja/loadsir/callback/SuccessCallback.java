/** Stand-in for LoadSir 1.3.8's SuccessCallback (com.kingja.loadsir is not served): the page that shows the original content. */
package com.kingja.loadsir.callback;

public class SuccessCallback extends Callback {

    @Override
    protected int onCreateView() {
        return 0;
    }
}
