/*
 * Binds the card list and the add row of SeeBankActivity to its layout and sends clicks on the add
 * row to onViewClicked. unbind clears both fields and the listener, and it throws if called twice.
 */
package com.norvivex.commerceport.four.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvivex.commerceport.R;

public class SeeBankActivity_ViewBinding implements Unbinder {
  private SeeBankActivity target;

  /**
   * Kept so unbind can detach the add row's click listener.
   */
  private View view2131296568;

  @UiThread
  public SeeBankActivity_ViewBinding(SeeBankActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SeeBankActivity_ViewBinding(final SeeBankActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_add_bank, "field 'llAddBank' and method 'onViewClicked'");
    target.llAddBank = Utils.castView(view, R.id.ll_add_bank, "field 'llAddBank'", LinearLayout.class);
    view2131296568 = view;
    // Debounced, so further taps are ignored until the main thread has handled the current one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rvSeeBank = Utils.findRequiredViewAsType(source, R.id.rv_see_bank, "field 'rvSeeBank'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeeBankActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llAddBank = null;
    target.rvSeeBank = null;

    view2131296568.setOnClickListener(null);
    view2131296568 = null;
  }
}
