/*
 * Binds the payment screen's views into ChoicePayActivity's fields, wires three click targets and
 * undoes all of it in unbind. Each lookup goes through Utils.findRequired…, which throws if the id
 * is missing from the layout and names the field in the message. The cancel, pay and method views
 * are kept in fields here so unbind can clear their listeners after the activity's fields are
 * nulled.
 */
package com.norvivex.commerceport.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvivex.commerceport.R;

public class ChoicePayActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the binding as already cleared.
     */
    private ChoicePayActivity activity;

    private View payQxView;
    private View payZfView;
    private View payMethodView;

    public ChoicePayActivity_ViewBinding(ChoicePayActivity activity, View view) {
        this.activity = activity;
        activity.tvJthbh = Utils.findRequiredViewAsType(view, R.id.tv_jthbh, "field 'tvJthbh'", TextView.class);
        activity.tvJthmc = Utils.findRequiredViewAsType(view, R.id.tv_jthmc, "field 'tvJthmc'", TextView.class);
        activity.tvPayMoney = Utils.findRequiredViewAsType(view, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
        activity.tvPayNumber = Utils.findRequiredViewAsType(view, R.id.tv_pay_number, "field 'tvPayNumber'", TextView.class);
        activity.tvPayNumber2 = Utils.findRequiredViewAsType(view, R.id.tv_pay_number2, "field 'tvPayNumber2'", TextView.class);
        activity.tvPayMoney2 = Utils.findRequiredViewAsType(view, R.id.tv_pay_money2, "field 'tvPayMoney2'", TextView.class);
        activity.tvJthbh2 = Utils.findRequiredViewAsType(view, R.id.tv_jthbh2, "field 'tvJthbh2'", TextView.class);
        activity.tvPayTime = Utils.findRequiredViewAsType(view, R.id.tv_pay_time, "field 'tvPayTime'", TextView.class);
        activity.tvPayChoice = Utils.findRequiredViewAsType(view, R.id.tv_pay_choice, "field 'tvPayChoice'", TextView.class);
        activity.tvPayMoney3 = Utils.findRequiredViewAsType(view, R.id.tv_pay_money3, "field 'tvPayMoney3'", TextView.class);
        // The three clickable views are found as plain views first, so the listener can be set on
        // them and later removed, then cast into the activity's typed fields.
        payQxView = Utils.findRequiredView(view, R.id.tv_pay_qx, "field 'tvPayQx' and method 'onViewClicked'");
        activity.tvPayQx = Utils.castView(payQxView, R.id.tv_pay_qx, "field 'tvPayQx'", TextView.class);
        payQxView.setOnClickListener(new PayCancelClickListener(this, activity));
        payZfView = Utils.findRequiredView(view, R.id.tv_pay_zf, "field 'tvPayZf' and method 'onViewClicked'");
        activity.tvPayZf = Utils.castView(payZfView, R.id.tv_pay_zf, "field 'tvPayZf'", TextView.class);
        // unbind's setOnClickListener(null) removes whatever listener this view holds at that
        // time, including one set on it after binding.
        payZfView.setOnClickListener(new PayNowClickListener(this, activity));
        payMethodView = Utils.findRequiredView(view, R.id.ll_zffs, "field 'llZffs' and method 'onViewClicked'");
        activity.llZffs = Utils.castView(payMethodView, R.id.ll_zffs, "field 'llZffs'", LinearLayout.class);
        payMethodView.setOnClickListener(new PayMethodClickListener(this, activity));
        activity.ivChoicePay = Utils.findRequiredViewAsType(view, R.id.iv_choice_pay, "field 'ivChoicePay'", ImageView.class);
    }

    /**
     * Calling unbind twice throws IllegalStateException, because the first call sets activity to
     * null before clearing anything else.
     */
    @Override
    public void unbind() {
        ChoicePayActivity activity = this.activity;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;

        activity.tvJthbh = null;
        activity.tvJthmc = null;
        activity.tvPayMoney = null;
        activity.tvPayNumber = null;
        activity.tvPayNumber2 = null;
        activity.tvPayMoney2 = null;
        activity.tvJthbh2 = null;
        activity.tvPayTime = null;
        activity.tvPayChoice = null;
        activity.tvPayMoney3 = null;
        activity.tvPayQx = null;
        activity.tvPayZf = null;
        activity.llZffs = null;
        activity.ivChoicePay = null;

        // The listeners hold this binding and the activity, so removing them drops those
        // references from the views.
        payQxView.setOnClickListener(null);
        payQxView = null;
        payZfView.setOnClickListener(null);
        payZfView = null;
        payMethodView.setOnClickListener(null);
        payMethodView = null;
    }
}
