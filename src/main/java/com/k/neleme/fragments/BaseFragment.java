/*
 * Base for the app's fragments. onCreateView inflates the subclass layout once and keeps it, binds
 * ButterKnife fields to it, and makes the status bar translucent with dark mode. onViewCreated
 * then calls the subclass's initViews, so bound views are already set when initViews runs.
 */
package com.k.neleme.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

public abstract class BaseFragment extends Fragment {
    private Unbinder unbinder;
    private View mView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept across view recreations, so getLayoutId is only read on the
        // first call.
        if (mView == null){
            mView = inflater.inflate(getLayoutId(),container,false);
        }
        unbinder = ButterKnife.bind(this, mView);
        QMUIStatusBarHelper.translucent(getActivity());
        QMUIStatusBarHelper.setStatusBarDarkMode(getActivity());

        // A reused view may still be attached to its old container. Returning it without detaching
        // would make the framework add a view that already has a parent, which throws.
        ViewGroup parent = (ViewGroup) mView.getParent();
        if (parent != null) {
            parent.removeView(mView);
        }
        return mView;
    }

    // layout resource inflated for this fragment
    protected abstract int getLayoutId();

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder = null;
    }


    // sets up the views once the fragment's view has been created
    protected abstract void initViews();
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();

    }
}
