/*
 * Handles the menu response for MenuFragment. On code 200 it stores the dish groups and switches
 * between the empty layout and the list container. It then flattens the groups into the fragment's
 * typeList and foodList and hands both lists to the container.
 */
package com.k.neleme.fragments;

import android.view.View;

import com.lzy.okgo.model.Response;

import com.k.neleme.Views.AddWidget;
import com.k.neleme.bean.FoodBean;
import com.k.neleme.bean.MenuBean;
import com.k.neleme.bean.TypeBean;
import com.norvivex.commerceport.common.callback.BaseCallback;

class MenuCallback extends BaseCallback<MenuBean> {
    final MenuFragment fragment;

    MenuCallback(MenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Response<MenuBean> response) {
        //处理成功的结果

        try {

            // Any other code leaves the views and lists unchanged.
            if (response.body().getCode() == 200) {

                fragment.dataList = response.body().getData();
                // An empty list shows llCp and hides the list container; any entries reverse that.
                if (fragment.dataList.size() == 0) {
                    fragment.llCp.setVisibility(View.VISIBLE);

                    fragment.listcontainer.setVisibility(View.GONE);


                } else {
                    fragment.llCp.setVisibility(View.GONE);
                    fragment.listcontainer.setVisibility(View.VISIBLE);
                }

                // Each group adds one TypeBean, plus one FoodBean per variety. For example, groups
                // with 3 and 1 varieties add 2 types and 4 foods. The lists are appended to, not
                // replaced.
                for (int i = 0; fragment.dataList.size() > i; i++) {
                    fragment.currentType = new TypeBean();
                    fragment.currentType.setName(fragment.dataList.get(i).getDish_name());
                    fragment.typeList.add(fragment.currentType);
                    for (int ii = 0; fragment.dataList.get(i).getVariety().size() > ii; ii++) {
                        fragment.currentFood = new FoodBean();
                        fragment.currentFood.setId(fragment.dataList.get(i).getVariety().get(ii).getId());
                        fragment.currentFood.setMonthly_sale(fragment.dataList.get(i).getVariety().get(ii).getMonthly_sale());
                        fragment.currentFood.setImages(fragment.dataList.get(i).getVariety().get(ii).getImages());
                        fragment.currentFood.setName(fragment.dataList.get(i).getVariety().get(ii).getDish_details_name());
                        fragment.currentFood.setMoney(fragment.dataList.get(i).getVariety().get(ii).getMoney());
                        fragment.currentFood.setBool(fragment.dataList.get(i).getVariety().get(ii).getBool());
                        // Each food carries its group's dish name as its type, the same string
                        // used for the TypeBean name, which ties foods to their category.
                        fragment.currentFood.setType(fragment.dataList.get(i).getDish_name());
                        fragment.foodList.add(fragment.currentFood);
                    }
                }
                // The hosting activity is cast to AddWidget.AddWidgetListener, so it must
                // implement that interface. A failing cast lands in the catch below, and setData
                // is never reached.
                fragment.listcontainer.setData((AddWidget.AddWidgetListener) fragment.getActivity(), fragment.typeList, fragment.foodList, fragment.fromBd);

            }
        } catch (Exception e) {

        }

    }

    @Override
    public void onError(Response<MenuBean> response) {
    }
}
