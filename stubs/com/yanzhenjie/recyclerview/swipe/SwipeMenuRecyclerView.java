/** Stand-in for SwipeRecyclerView 1.2's SwipeMenuRecyclerView (com.yanzhenjie:recyclerview-swipe is not served): the app uses it as a plain RecyclerView. */
package com.yanzhenjie.recyclerview.swipe;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class SwipeMenuRecyclerView extends RecyclerView {

    public SwipeMenuRecyclerView(Context context) {
        super(context);
    }

    public SwipeMenuRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
