/*
 * Shows a restaurant menu. initViews reads the menu id and an is_bd flag from the arguments and
 * starts a GET request. MenuCallback then writes the parsed groups into this fragment's
 * package-visible fields and fills the bound ListContainer.
 */
package com.k.neleme.fragments;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.k.neleme.R;
import com.k.neleme.Views.ListContainer;
import com.k.neleme.adapters.FoodAdapter;
import com.k.neleme.adapters.TypeAdapter;
import com.k.neleme.bean.FoodBean;
import com.k.neleme.bean.MenuBean;
import com.k.neleme.bean.TypeBean;

import java.util.ArrayList;
import java.util.List;

public class MenuFragment extends BaseFragment {

    @BindView(R.id.tv_cp)
    TextView tvCp;
    @BindView(R.id.ll_cp)
    LinearLayout llCp;
    @BindView(R.id.listcontainer)
    ListContainer listcontainer;
    boolean fromBd = false;
    List<MenuBean.DataBean> dataList;
    List<TypeBean> typeList = new ArrayList<>();
    List<FoodBean> foodList = new ArrayList<>();
    TypeBean currentType;
    FoodBean currentFood;
    private String menuId;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_first;
    }

    @Override
    protected void initViews() {
        Bundle arguments = getArguments();
        // getArguments must be non-null here; the fragment has to be created with a bundle holding
        // "id" and "is_bd".
        menuId = arguments.getString("id");
        fromBd = arguments.getBoolean("is_bd");
        loadMenu();
    }

    private void loadMenu() {

        com.lzy.okgo.request.base.Request request = com.lzy.okgo.OkGo.get("https://api.shop.example/Menu_list");
        request.params("id", menuId);
        // Tagging the request with this fragment lets it be cancelled later by the same tag.
        request.tag(this);

        request.execute(new MenuCallback(this));


    }

    /**
     * Both getters return the adapters held by the list container, which is only bound after
     * onCreateView.
     */
    public FoodAdapter getFoodAdapter() {
        return listcontainer.foodAdapter;
    }

    public TypeAdapter getTypeAdapter() {
        return listcontainer.typeAdapter;
    }


}
