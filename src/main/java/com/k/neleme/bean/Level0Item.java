package com.k.neleme.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Top-level header row in an expandable list whose children are Seat items.
 */
public class Level0Item extends AbstractExpandableItem<Seat> implements MultiItemEntity {
    public String title;
    public String image;

    public Level0Item(String title, String image) {
        this.title = title;
        this.image = image;
    }

    @Override
    public int getItemType() {
        // Type 0 and level 0 mark this as the header row; child items must use other values.
        return 0;
    }

    @Override
    public int getLevel() {
        return 0;
    }
}
