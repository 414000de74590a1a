/*
 * Base for fragments that inflate their layout once, bind views with ButterKnife, and wrap the
 * content in a LoadSir load layout, so subclasses can switch between content and status screens.
 * onCreateView reuses the cached view across view recreations, detaches it from any earlier
 * parent, then registers it with LoadSir and returns the wrapper. onViewCreated then calls
 * initData, so subclasses can rely on bound views and loadService being ready there. The retry
 * listener given to LoadSir is built with this fragment.
 */
package com.norvivex.commerceport.globals.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.norvivex.commerceport.callback.RetryListener;
import com.norvivex.commerceport.globals.utils.ContextUtils;

public abstract class BaseFragment2 extends Fragment implements RetryListener {
    private Unbinder unbinder;
    /**
     * Inflated root kept across onCreateView calls, so a fragment coming back from the back stack
     * reuses the same views instead of inflating them again.
     */
    private View mView;
    private LoadService loadService;
    protected abstract int getLayoutId();
    protected abstract void initData();

    /**
     * Shows success first, then the given callback; loadService is only set in onCreateView, so
     * calling this earlier throws a NullPointerException.
     */
    public void showCallback(Class<?> successCallback) {
        loadService.showSuccess();
        loadService.showCallback((Class) successCallback);

    }

    public void openActivity(Class<?> cls) {
        Intent intent = new Intent(getContext(),  cls);
        startActivity(intent);
    }

    public  void showContent(){
        loadService.showSuccess();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (null == mView) {
            mView = inflater.inflate(getLayoutId(), container, false);
        }
        // Binding runs on every view creation, even for a reused view, and replaces the previous
        // unbinder.
        unbinder = ButterKnife.bind(this, mView);
        QMUIStatusBarHelper.translucent(getActivity());
        QMUIStatusBarHelper.setStatusBarLightMode(getActivity());
        ContextUtils.init(getContext());
        // the cached view may still be attached to a previous parent
        ViewGroup group = (ViewGroup) mView.getParent();
        if (group != null) {
            group.removeView(mView);
        }
        // The LoadSir wrapper around mView, not mView itself, is what the fragment returns as its
        // view.
        loadService = LoadSir.getDefault().register(mView,new FragmentRetryListener(this));
        return loadService.getLoadLayout();
    }

    public void initView(View view) {
    }

    @Override
    public void onResult(View view) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initData runs after onCreateView has bound the views and set loadService.
        initData();
    }


}
