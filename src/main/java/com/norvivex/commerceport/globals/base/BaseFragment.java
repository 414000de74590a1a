/*
 * Abstract base fragment that inflates its layout once and reuses the same root view whenever the
 * view is re-created. On every onCreateView it binds that root with ButterKnife, sets up the host
 * activity's status bar and initialises UserUtils. initViews runs from onViewCreated, after the
 * view has been returned.
 */
package com.norvivex.commerceport.globals.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.norvivex.commerceport.globals.utils.UserUtils;

public abstract class BaseFragment extends Fragment {

    private View mView;
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root is cached in mView. After the first inflate, getLayoutId is not called again,
        // and view state survives re-creation.
        if (mView == null) {
            mView = inflater.inflate(getLayoutId(), container, false);
        }
        unbinder = ButterKnife.bind(this, mView);
        //设置页面样式
        com.qmuiteam.qmui.util.QMUIStatusBarHelper.translucent(getActivity());
        com.qmuiteam.qmui.util.QMUIStatusBarHelper.setStatusBarLightMode(getActivity());
        UserUtils.init(getContext());
        //缓存的rootView需要判断是否已经被加过parent, 如果有parent需要从parent删除
        ViewGroup parent = (ViewGroup) mView.getParent();
        // A cached view may still be attached to its previous container. Detaching it avoids the
        // exception Android raises when a view that already has a parent is added again.
        if (parent != null) {
            parent.removeView(mView);
        }
        return mView;
    }

    protected abstract int getLayoutId();

    protected abstract void initViews();

    public void toNewActivity(Class<?> cls) {
        startActivity(new Intent(getContext(), cls));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs on each view creation, including reuse of the cached root, so initViews can run
        // more than once on the same views.
        initViews();
    }

}
