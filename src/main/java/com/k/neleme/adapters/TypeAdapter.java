/*
 * Binds the category sidebar. Each row shows a type name, highlighted when it is the selected
 * position, and a badge when its name has a positive count. Selection is changed by position
 * through setSelectedPosition or by name through selectByName, which also scrolls the sidebar to
 * the row. The public suppressNextSelect flag lets a caller make the adapter ignore name-based
 * selects until the selected name comes back.
 */
package com.k.neleme.adapters;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.k.neleme.R;
import com.k.neleme.bean.TypeBean;

import java.util.HashMap;
import java.util.List;

public class TypeAdapter extends BaseQuickAdapter<TypeBean, BaseViewHolder> {
    /**
     * Starts at 0, so the first row is highlighted before anything is selected.
     */
    private int selectedPosition;
    private String selectedName; // Name of the selected type
    /**
     * While true, selectByName changes nothing; the flag clears only on a call whose name equals
     * the selected name.
     */
    public boolean suppressNextSelect;
    /**
     * Maps a type name to its badge number; names not in the map get no badge.
     */
    private HashMap<String, Long> badgeCounts = new HashMap<>();

    public TypeAdapter(List<TypeBean> data) {
        super(R.layout.item_type, data);
    }
    
    // Scrolls the list so that the item at position becomes visible
    private void scrollToItem(int position) {
        // Assumes the attached RecyclerView uses a LinearLayoutManager.
        RecyclerView recyclerView = getRecyclerView();
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        
        int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
        int lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
        
        // With many items, treat the last three visible ones as not visible
        if (getItemCount() > 5) {
            // Example: 12 items, with rows 2 to 10 visible, gives a last of 7, so selecting 8 or 9
            // still scrolls.
            lastVisiblePosition -= 3;
        }
        
        // Item is above the visible range
        if (position <= firstVisiblePosition) {
            // A target at or above the first visible row is brought into view with a plain jump.
            recyclerView.scrollToPosition(position);
        } 
        // Item is below the visible range: scroll to it, then move it to the top
        else if (position > lastVisiblePosition) {
            recyclerView.scrollToPosition(position);
            
            // After the jump, the target's child index is its position minus the first visible
            // position. Scrolling by that child's top moves it to the top edge, and the range
            // check skips the scroll when the index falls outside the attached children.
            int curPos = position - layoutManager.findFirstVisibleItemPosition();
            if (curPos >= 0 && curPos < recyclerView.getChildCount()) {
                View item = recyclerView.getChildAt(curPos);
                int top = item.getTop();
                recyclerView.smoothScrollBy(0, top);
            }
        }
    }

    public void setBadgeCounts(HashMap<String, Long> counts) {
        // The map is replaced, not merged, and every row is rebound so badges update.
        this.badgeCounts = counts;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, TypeBean item) {
        helper.setText(R.id.tv_name, item.getName())
                .setTag(R.id.item_main, item.getName());

        // The selected row gets a white background with bold black text; other rows get the gray
        // theme colors with normal weight, reset on each bind because holders are recycled.
        if (helper.getAdapterPosition() == selectedPosition) {
            helper.setBackgroundColor(R.id.item_main, Color.WHITE)
                    .setTextColor(R.id.tv_name, Color.BLACK)
                    .setTypeface(R.id.tv_name, Typeface.DEFAULT_BOLD);
        } else {
            helper.setBackgroundColor(R.id.item_main, ContextCompat.getColor(mContext, R.color.type_gray))
                    .setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.type_normal))
                    .setTypeface(R.id.tv_name, Typeface.DEFAULT);
        }

        // Zero or negative counts hide the badge just as a missing key does.
        if (badgeCounts.containsKey(item.getName()) && badgeCounts.get(item.getName()) > 0) {
            helper.setVisible(R.id.item_badge, true)
                    .setText(R.id.item_badge, String.valueOf(badgeCounts.get(item.getName())));
        } else {
            helper.setVisible(R.id.item_badge, false);
        }
    }

    public void setSelectedPosition(int pos) {
        this.selectedPosition = pos;
        // Remember the name of the selected type
        if(getData() != null && getData().size() > 0) {
            // pos must be a valid index when data exists; the stored name is what selectByName
            // compares against.
            this.selectedName = getData().get(pos).getName();
        }
        // A full rebind moves the highlight off the old row and onto the new one.
        notifyDataSetChanged();
    }

    public void selectByName(String name) {
        if (suppressNextSelect) {
            // Example: after selecting "Drinks" with the flag set, calls for "Snacks" are ignored
            // and leave the flag set; the next call for "Drinks" clears it.
            suppressNextSelect = !name.equals(selectedName);
            return;
        }
        
        if (name.equals(selectedName)) {
            return; // Already selected
        }
        
        // Picks the first row whose name matches. If none matches, selection and scroll stay
        // unchanged.
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).getName().equals(name) && i != selectedPosition) {
                setSelectedPosition(i);
                
                scrollToItem(i);
                break;
            }
        }
    }
}
