/** Stand-in for CheckVersionLib v2's ForceUpdateListener (com.allenliu.versionchecklib is not served): called when a forced update is declined. */
package com.allenliu.versionchecklib.v2.callback;

public interface ForceUpdateListener {
    void onShouldForceUpdate();
}
