/*
 * Screen for adding a bank card. A tap on the scan row opens ScanCamera, and onActivityResult
 * writes the returned characters into the card field. A tap on save runs submitBank. submitBank
 * reads and trims the card, ID, phone and name fields and stops at the first empty one with a
 * toast. When none is empty it posts all four with the user token to the add-bankcard endpoint,
 * and AddBankCallback handles the reply.
 */
package com.norvivex.commerceport.my.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.wintone.smartvision_bankCard.ScanCamera;
import com.norvivex.commerceport.R;
import com.norvivex.commerceport.globals.base.BaseActivity;
import com.norvivex.commerceport.globals.base.TitleBarHelper;
import com.norvivex.commerceport.globals.utils.UserUtils;
import com.norvivex.commerceport.my.bean.AddBankBean;

public class AddNewBankActivity extends BaseActivity {

    @BindView(R.id.et_add_bank)
    EditText etAddBank;//银行卡
    @BindView(R.id.et_add_name)
    EditText etAddName; //姓名
    @BindView(R.id.et_add_phone)
    EditText etAddPhone;//手机号

    @BindView(R.id.et_add_number)
    EditText etAddNumber;//身份证号码
    @BindView(R.id.ll_add_bank_xj)
    LinearLayout llAddBankXj;
    @BindView(R.id.tv_add_bank_bc)
    TextView tvAddBankBc;

    /**
     * Refreshed from the inputs on each save tap, so between taps they hold the last submitted
     * values.
     */
    private String bankCardNo;
    private String idCard;
    private String phone;
    private String name;

    @OnClick({R.id.ll_add_bank_xj, R.id.tv_add_bank_bc})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_add_bank_xj:
                startActivityForResult(new Intent(this, ScanCamera.class), 100);
                break;
            case R.id.tv_add_bank_bc:
                submitBank();
                break;
        }
    }


    private void submitBank() {
        // Values are trimmed first, so a field of only spaces counts as empty. For example, "  "
        // becomes "" and produces the bank card toast.
        bankCardNo = etAddBank.getText().toString().trim();
        idCard = etAddNumber.getText().toString().trim();
        phone = etAddPhone.getText().toString().trim();
        name = etAddName.getText().toString().trim();
        // Checks run in a fixed order: card, ID number, phone, name. Only the first empty field is
        // reported, and nothing is sent until all four have text.
        if (TextUtils.isEmpty(bankCardNo)) {
            showToast("银行卡不能为空");
            return;
        }
        if (TextUtils.isEmpty(idCard)) {
            showToast("身份证号不能为空");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            showToast("手机号不能为空");
            return;
        }
        if (TextUtils.isEmpty(name)) {
            showToast("姓名不能为空");
            return;
        }
        // The request is tagged with this activity so pending calls can be found by that tag.
        // AddBankCallback receives the activity in both of its arguments.
        com.lzy.okgo.OkGo.<AddBankBean>post("https://api.mall.example/Add_bankcard")
                .params("token", UserUtils.getToken())
                .params("accountNo", bankCardNo, new boolean[0])
                .params("idCard", idCard, new boolean[0])
                .params("mobile", phone, new boolean[0])
                .params("name", name, new boolean[0])
                .tag(this)
                .execute(new AddBankCallback(this, this));

    }

    @Override
    protected void initViews() {
        TitleBarHelper titleBarHelper = new TitleBarHelper(this);
        titleBarHelper.setTitle("添加银行卡");
        titleBarHelper.showBackButton(true);
        titleBarHelper.showRightButton(false);
        titleBarHelper.setToolbarVisible(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The switch is on resultCode, not requestCode, so the card number is used only when the
        // result code is 100. The number arrives as a char array under the extra "StringR" and is
        // turned into text with String.valueOf.
        switch (resultCode) {
            case 100:
                char[] steing = data.getCharArrayExtra("StringR");
                etAddBank.setText(String.valueOf(steing));
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_new_bank;
    }
}
