/*
 * Bottom-sheet dialog offering two options and a confirm button. onCreateDialog builds a
 * full-width, untitled dialog on the bottom edge and wires the three click targets. The two option
 * rows write 0 or 1 into selected and keep the radio buttons exclusive. Confirm passes selected to
 * the activity through OptionSelectListener before dismissing, so the host activity must implement
 * that interface.
 */
package com.norvivex.commerceport.home.fragment;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.norvivex.commerceport.R;

public class OptionDialog extends DialogFragment {
    private Context context;

    private LinearLayout firstOptionLayout;

    private LinearLayout secondOptionLayout;

    /**
     * Package-private so the option listeners can toggle them directly.
     */
    RadioButton optionOne;

    RadioButton optionTwo;

    private TextView confirmView;
    /**
     * Index reported on confirm: 0 for the first option, 1 for the second. It starts at 0, so
     * confirming without a tap reports the first option.
     */
    int selected=0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog mDialog = new Dialog(getActivity(), R.style.bottomDialogStyle);
        this.context = getActivity();
        // Must be requested before setContentView.
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.fragment_option_select);
        // Tapping outside dismisses the sheet without calling onOptionSelected, since only the
        // confirm listener reports.
        mDialog.setCanceledOnTouchOutside(true);
        Window mWindow = mDialog.getWindow();
        mWindow.setWindowAnimations(R.style.bottomDialogAnimationStyle);
        WindowManager.LayoutParams lp = mWindow.getAttributes();
        // A full-width sheet along the bottom edge.
        lp.gravity = Gravity.BOTTOM;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        mWindow.setAttributes(lp);
        // Views are looked up on the dialog after setContentView, because initViews searches the
        // dialog's content.
        initViews(mDialog);
        return mDialog;
    }

    private void initViews(Dialog dialog) {
        this.firstOptionLayout = dialog.findViewById(R.id.ll_option_one);
        this.secondOptionLayout = dialog.findViewById(R.id.ll_option_two);
        this.optionOne = dialog.findViewById(R.id.option_one);
        this.optionTwo = dialog.findViewById(R.id.option_two);
        this.confirmView = dialog.findViewById(R.id.confirm);
        this.firstOptionLayout.setOnClickListener(new FirstOptionClickListener(this));
        this.secondOptionLayout.setOnClickListener(new SecondOptionClickListener(this));
        this.confirmView.setOnClickListener(new ConfirmOptionClickListener(this));
    }

    /**
     * 选项选择的回调接口
     */
    public interface OptionSelectListener{
        void onOptionSelected(int option);
    }
}
