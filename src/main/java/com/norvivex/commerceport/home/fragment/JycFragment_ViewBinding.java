/*
 * Connects a JycFragment to its inflated layout. The constructor looks up each required view in
 * source and stores it in the fragment's matching field. For the six clickable views, it also
 * installs a debouncing listener that calls onViewClicked. unbind reverses this by clearing the
 * fragment's view fields and removing the click listeners, and it can run only once per binding.
 */
package com.norvivex.commerceport.home.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.norvivex.commerceport.R;
import com.youth.banner.Banner;

public class JycFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and uses that to detect a second call.
   */
  private JycFragment target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the fragment's
   * fields are cleared.
   */
  private View gmjView;
  private View jmjdView;
  private View jthView;
  private View xycjView;
  private View hbcyView;
  private View gdView;

  public JycFragment_ViewBinding(JycFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: found once, cast into the fragment field, remembered, and
    // given its listener.
    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view has the wrong
    // type; the description string names the field in that error.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    // Clickable views are fetched untyped first, so the same View can be cast into the field and
    // also receive the click listener.
    view = Utils.findRequiredView(source, R.id.home_gmj, "field 'homeGmj' and method 'onViewClicked'");
    target.homeGmj = Utils.castView(view, R.id.home_gmj, "field 'homeGmj'", LinearLayout.class);
    gmjView = view;
    view.setOnClickListener(new GmjClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.home_jmjd, "field 'homeJmjd' and method 'onViewClicked'");
    target.homeJmjd = Utils.castView(view, R.id.home_jmjd, "field 'homeJmjd'", LinearLayout.class);
    jmjdView = view;
    view.setOnClickListener(new JmjdClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.home_jth, "field 'homeJth' and method 'onViewClicked'");
    target.homeJth = Utils.castView(view, R.id.home_jth, "field 'homeJth'", LinearLayout.class);
    jthView = view;
    view.setOnClickListener(new JthClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.home_xycj, "field 'homeXycj' and method 'onViewClicked'");
    target.homeXycj = Utils.castView(view, R.id.home_xycj, "field 'homeXycj'", LinearLayout.class);
    xycjView = view;
    view.setOnClickListener(new XycjClickListener(this, target));
    target.rvHome = Utils.findRequiredViewAsType(source, R.id.rv_home, "field 'rvHome'", RecyclerView.class);
    target.llJyc = Utils.findRequiredViewAsType(source, R.id.ll_jyc, "field 'llJyc'", LinearLayout.class);
    target.srlJyc = Utils.findRequiredViewAsType(source, R.id.srl_jyc, "field 'srlJyc'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.home_hbcy, "field 'homeHbcy' and method 'onViewClicked'");
    target.homeHbcy = Utils.castView(view, R.id.home_hbcy, "field 'homeHbcy'", LinearLayout.class);
    hbcyView = view;
    view.setOnClickListener(new HbcyClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_home_gd, "field 'tvHomeGd' and method 'onViewClicked'");
    target.tvHomeGd = Utils.castView(view, R.id.tv_home_gd, "field 'tvHomeGd'", TextView.class);
    gdView = view;
    view.setOnClickListener(new HomeGdClickListener(this, target));
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
  }

  @Override
  public void unbind() {
    JycFragment target = this.target;
    // A second unbind fails immediately instead of touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.homeGmj = null;
    target.homeJmjd = null;
    target.homeJth = null;
    target.homeXycj = null;
    target.rvHome = null;
    target.llJyc = null;
    target.srlJyc = null;
    target.homeHbcy = null;
    target.tvHomeGd = null;
    target.ivBg = null;

    // Removing the listeners drops the views' references to the listener objects, which hold this
    // binding and the fragment.
    gmjView.setOnClickListener(null);
    gmjView = null;
    jmjdView.setOnClickListener(null);
    jmjdView = null;
    jthView.setOnClickListener(null);
    jthView = null;
    xycjView.setOnClickListener(null);
    xycjView = null;
    hbcyView.setOnClickListener(null);
    hbcyView = null;
    gdView.setOnClickListener(null);
    gdView = null;
  }
}
