/** Stand-in for BaseRecyclerViewAdapterHelper 2.9.x's MultiItemEntity (only JitPack serves 2.9). */
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
