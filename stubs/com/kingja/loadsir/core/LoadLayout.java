/** Stand-in for LoadSir 1.3.8's LoadLayout (com.kingja.loadsir is not served): a FrameLayout that shows the content or one page. */
package com.kingja.loadsir.core;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;

import java.util.HashMap;
import java.util.Map;

public class LoadLayout extends FrameLayout {

    private final Callback.OnReloadListener listener;
    private final Map<Class<? extends Callback>, Callback> callbacks = new HashMap<>();
    private final Map<Class<? extends Callback>, View> pageViews = new HashMap<>();
    private View contentView;

    public LoadLayout(Context context, Callback.OnReloadListener listener) {
        super(context);
        this.listener = listener;
    }

    void setContentView(View content) {
        contentView = content;
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    void addCallback(Callback callback) {
        callbacks.put(callback.getClass(), callback);
    }

    void showSuccess() {
        for (View page : pageViews.values()) {
            page.setVisibility(GONE);
        }
        contentView.setVisibility(VISIBLE);
    }

    /**
     * This runs on the calling thread. LoadSir's LoadLayout instead posts the switch to the main
     * thread when it is called from another thread.
     */
    void showCallback(Class<? extends Callback> cls) {
        if (SuccessCallback.class.isAssignableFrom(cls)) {
            showSuccess();
            return;
        }
        Callback callback = callbacks.get(cls);
        if (callback == null) {
            throw new IllegalArgumentException(String.format("The Callback (%s) is nonexistent.", cls.getSimpleName()));
        }
        View page = pageViews.get(cls);
        if (page == null) {
            page = callback.createView(getContext(), this, listener);
            pageViews.put(cls, page);
            addView(page);
        }
        contentView.setVisibility(GONE);
        for (View other : pageViews.values()) {
            other.setVisibility(other == page ? VISIBLE : GONE);
        }
    }
}
