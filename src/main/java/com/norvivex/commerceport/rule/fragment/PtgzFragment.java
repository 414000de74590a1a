/*
 * Shows the platform rules screen: a toolbar stretched to cover the status bar, above a zoomable
 * image. initViews sizes the toolbar first, then starts the image load, in which Glide copies the
 * bundled mipmap to a file and PtgzImageTarget passes that file to ssivPtgz.
 */
package com.norvivex.commerceport.rule.fragment;

import android.os.Build;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.blankj.utilcode.util.BarUtils;
import com.bumptech.glide.Glide;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.norvivex.commerceport.R;
import com.norvivex.commerceport.globals.base.BaseFragment;
import com.norvivex.commerceport.globals.utils.DensityUtils;

/**
 * 平台规则
 */
public class PtgzFragment extends BaseFragment {

    @BindView(R.id.standard_toolbar)
    Toolbar standardToolbar;
    @BindView(R.id.ssiv_ptgz)
    SubsamplingScaleImageView ssivPtgz;

    @Override
    protected int getLayoutId() {
        return R.layout.ptgz_fragment_layout;
    }

    @Override
    protected void initViews() {
        adjustToolbar();
        loadImage();
    }

    private void adjustToolbar() {
        ViewGroup.LayoutParams params = standardToolbar.getLayoutParams();
        int originHeight = params.height;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // From KitKat on, the status bar height becomes top padding, so the toolbar's content
            // sits below the bar.
            standardToolbar.setPadding(standardToolbar.getPaddingLeft(), BarUtils.getStatusBarHeight(), standardToolbar.getPaddingRight(), standardToolbar.getPaddingBottom());
        } else {
            originHeight -= BarUtils.getStatusBarHeight();
        }
        params.height = originHeight;

        LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) standardToolbar.getLayoutParams();
        // This height replaces the one set above. The cast requires the toolbar's parent to be a
        // LinearLayout. Example: a 72 px status bar plus 50 dp at density 3 (150 px) gives 222 px.
        params2.height = QMUIStatusBarHelper.getStatusbarHeight(getContext()) + DensityUtils.dpToPx(getContext(), 50.0F);
        standardToolbar.setLayoutParams(params2);
    }

    private void loadImage() {
        ssivPtgz.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
        // downloadOnly yields a File rather than a Bitmap, which is the kind of source the scale
        // view reads from.
        Glide.with(getContext()).load(R.mipmap.gz).downloadOnly(new PtgzImageTarget(this));
    }
}
