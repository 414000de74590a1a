package com.k.neleme.Views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.k.neleme.R;
import com.k.neleme.adapters.FoodAdapter;
import com.k.neleme.adapters.TypeAdapter;
import com.k.neleme.bean.FoodBean;
import com.k.neleme.bean.TypeBean;

import java.util.List;

/**
 * Menu body: the dish types on the left, the dishes on the right under a sticky type header.
 * Scrolling the dishes selects their type; tapping a type scrolls to its first dish.
 */
public class ListContainer extends LinearLayout implements BaseQuickAdapter.OnItemClickListener {
    /**
     * Both adapters are null until setData runs.
     */
    public TypeAdapter typeAdapter;
    public FoodAdapter foodAdapter;
    private RecyclerView typeRecyclerView;
    private RecyclerView foodRecyclerView;
    private LinearLayoutManager foodLayoutManager;
    private View stickHeader;
    private TextView headerText;

    public ListContainer(Context context) {
        this(context, null);
    }

    public ListContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        inflate(context, R.layout.view_list_container, this);
        typeRecyclerView = findViewById(R.id.recycler1);
        foodRecyclerView = findViewById(R.id.recycler2);
        // Looked up before any dish row exists, so these are the container's own header views.
        stickHeader = findViewById(R.id.stick_header);
        headerText = findViewById(R.id.tv_header);
        typeRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        foodLayoutManager = new LinearLayoutManager(context);
        foodRecyclerView.setLayoutManager(foodLayoutManager);
        foodRecyclerView.addOnScrollListener(new FoodScrollListener());
    }

    /**
     * Shows the types and dishes; the add buttons show only when showAdd is true (see FoodAdapter).
     */
    public void setData(AddWidget.AddWidgetListener listener, List<TypeBean> types, List<FoodBean> foods, boolean showAdd) {
        // Each call builds new adapters, so onItemClick and the scroll listener always read the
        // latest ones.
        typeAdapter = new TypeAdapter(types);
        typeAdapter.setOnItemClickListener(this);
        typeAdapter.bindToRecyclerView(typeRecyclerView);
        foodAdapter = new FoodAdapter(foods, listener, showAdd);
        foodAdapter.bindToRecyclerView(foodRecyclerView);
        // With no types, the header stays as inflated and no type is selected.
        if (!types.isEmpty()) {
            typeAdapter.setSelectedPosition(0);
            headerText.setText(types.get(0).getName());
            stickHeader.setVisibility(VISIBLE);
        }
    }

    /**
     * A tapped type is selected at once; the selection by scrolling waits until its dishes reach
     * the top.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Types are matched to dishes by exact name. A type with no dish is still selected but
        // does not scroll.
        String name = typeAdapter.getData().get(position).getName();
        typeAdapter.setSelectedPosition(position);
        List<FoodBean> foods = foodAdapter.getData();
        for (int i = 0; i < foods.size(); i++) {
            if (foods.get(i).getType().equals(name)) {
                // Set only when the header shows another type, which is when the scroll below will
                // move to a different type.
                typeAdapter.suppressNextSelect = !name.equals(headerText.getText().toString());
                // Offset 0 puts the type's first dish at the top edge of the list.
                foodLayoutManager.scrollToPositionWithOffset(i, 0);
                break;
            }
        }
    }

    /**
     * Keeps the sticky header on the type of the top dish and pushes it up when the next type's
     * first dish (row tag 2) reaches it.
     */
    private class FoodScrollListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            // With no rows this is -1; findViewByPosition then gives null and the method returns.
            int first = foodLayoutManager.findFirstVisibleItemPosition();
            View firstView = foodLayoutManager.findViewByPosition(first);
            if (firstView == null || typeAdapter == null) {
                return;
            }
            // Each dish row must carry its type name as content description, since the header and
            // the selection come from it.
            String type = String.valueOf(firstView.getContentDescription());
            headerText.setText(type);
            typeAdapter.selectByName(type);
            float offset = 0;
            View next = foodLayoutManager.findViewByPosition(first + 1);
            // Only a row whose food_main is tagged 2 starts a new type; other rows leave the
            // header in place.
            if (next != null && Integer.valueOf(2).equals(next.findViewById(R.id.food_main).getTag())
                    && next.getTop() < stickHeader.getHeight()) {
                // With a header 40 tall and the next row's top at 25, the offset is -15, so the
                // header rises as the next type arrives.
                offset = next.getTop() - stickHeader.getHeight();
            }
            // Reset to 0 on every other scroll, so the header settles back once the next type's
            // row reaches the top.
            stickHeader.setTranslationY(offset);
        }
    }
}
