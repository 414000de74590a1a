/** Stand-in for BaseRecyclerViewAdapterHelper 2.9.x's IExpandable (only JitPack serves 2.9): an item whose sub-items can be shown below it. */
package com.chad.library.adapter.base.entity;

import java.util.List;

public interface IExpandable<T> {
    boolean isExpanded();

    void setExpanded(boolean expanded);

    List<T> getSubItems();

    int getLevel();
}
