/** Stand-in for LoadSir 1.3.8 (com.kingja.loadsir is not served): a state page built from a layout id. */
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class Callback {

    public interface OnReloadListener {
        void onReload(View v);
    }

    /** The layout id of this page. */
    protected abstract int onCreateView();

    /** Inflates this page into parent (not attached); a click on it calls the listener. */
    public View createView(Context context, ViewGroup parent, final OnReloadListener listener) {
        View view = LayoutInflater.from(context).inflate(onCreateView(), parent, false);
        // A click always reloads here; LoadSir's onReloadEvent can stop that.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onReload(v);
                }
            }
        });
        return view;
    }
}
