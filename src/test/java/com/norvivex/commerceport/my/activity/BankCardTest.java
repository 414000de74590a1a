/*
 * Walks the bank-card flow against the fake server for one signed-in user. The first test opens
 * the empty list, follows its add button and runs the scanner twice, once backed out and once with
 * a number. It then fills the other fields, saves, and cycles the list through stop and restart so
 * it reloads and shows the card in groups of four. The second test saves repeatedly, filling one
 * field each time, and checks each refusal in order.
 */
package com.norvivex.commerceport.my.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.norvivex.commerceport.AppRule;
import com.norvivex.commerceport.R;
import com.wintone.smartvision_bankCard.ScanCamera;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Bank cards: the list (SeeBankActivity, /Sel_bankcard/) and adding a card (AddNewBankActivity, /Add_bankcard). */
@RunWith(RobolectricTestRunner.class)
public class BankCardTest {
    @Rule
    public AppRule app = new AppRule();

    @Before
    public void signIn() {
        app.signIn("13800000005");
    }

    @Test
    public void noCardsIsSilentThenScannedCardIsAddedAndListedInGroupsOfFour() {
        ActivityController<SeeBankActivity> listCtl = Robolectric.buildActivity(SeeBankActivity.class).setup();
        SeeBankActivity list = listCtl.get();
        AppRule.settle();
        // With no cards, the list shows no toast and sets no adapter.
        assertNull(AppRule.toast());
        assertNull(list.rvSeeBank.getAdapter());
        list.llAddBank.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The add screen is built from the intent the list actually started.
        AddNewBankActivity add = Robolectric.buildActivity(AddNewBankActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();

        add.llAddBankXj.performClick();
        // Backing out of the scanner leaves the card field empty.
        scan(add, null);
        assertEquals("", add.etAddBank.getText().toString());
        shadowOf(Looper.getMainLooper()).idle();
        add.llAddBankXj.performClick();
        scan(add, "6222021234567890123");
        assertEquals("6222021234567890123", add.etAddBank.getText().toString());
        add.etAddNumber.setText("110101199001011234");
        add.etAddPhone.setText("13800000005");
        add.etAddName.setText("张三");
        add.tvAddBankBc.performClick();
        AppRule.await(add::isFinishing);
        assertEquals("绑定成功", AppRule.toast());
        assertEquals("张三", app.server.user("13800000005").cards.get(0).get("name"));

        // Going through pause, stop, restart and resume makes the list load again, now with the
        // saved card.
        listCtl.pause().stop().restart().resume();
        AppRule.await(() -> list.rvSeeBank.getAdapter() != null);
        // The RecyclerView has no child views until it is measured and laid out.
        list.rvSeeBank.measure(0, 0);
        list.rvSeeBank.layout(0, 0, 1080, 2000);
        // The 19 digits are split as 4+4+4+4+3, with the three leftover digits last.
        assertEquals("6222 0212 3456 7890 123",
                ((TextView) list.rvSeeBank.getChildAt(0).findViewById(R.id.cardNoView)).getText().toString());
        assertEquals("中国工商银行", ((TextView) list.rvSeeBank.getChildAt(0).findViewById(R.id.bankNameView)).getText().toString());
    }

    /** Runs the scanner the add screen started (with a card number, or backed out of) and hands its answer back. */
    private static void scan(AddNewBankActivity add, String number) {
        ShadowActivity.IntentForResult started = shadowOf(add).getNextStartedActivityForResult();
        assertEquals(ScanCamera.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(100, started.requestCode);
        // Copies the started intent so the number is added to the scanner's intent while the
        // recorded one stays as it was.
        Intent intent = new Intent(started.intent);
        if (number != null) {
            intent.putExtra(ScanCamera.EXTRA_CARD_NUMBER, number);
        }
        // The scanner sets its result code and data from this intent; both are read off it and fed
        // back as its answer.
        Activity scanner = Robolectric.buildActivity(ScanCamera.class, intent).setup().get();
        // The original started intent is passed because receiveResult finds the pending request
        // code by that intent.
        shadowOf(add).receiveResult(started.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
    }

    @Test
    public void eachEmptyFieldIsRefusedInTurn() {
        AddNewBankActivity add = Robolectric.buildActivity(AddNewBankActivity.class).setup().get();
        // Refusals come in field order. Each click fails on the first empty field, and the loop
        // then fills that field for the next round.
        String[] refusals = {"银行卡不能为空", "身份证号不能为空", "手机号不能为空", "姓名不能为空"};
        TextView[] fields = {add.etAddBank, add.etAddNumber, add.etAddPhone, add.etAddName};
        // The name gets a single space, and the last click still refuses it, so whitespace alone
        // counts as an empty name.
        String[] values = {"6222021234567890123", "110101199001011234", "13800000005", " "};
        for (int i = 0; i < refusals.length; i++) {
            add.tvAddBankBc.performClick();
            assertEquals(refusals[i], AppRule.toast());
            fields[i].setText(values[i]);
            shadowOf(Looper.getMainLooper()).idle();
        }
        add.tvAddBankBc.performClick();
        assertEquals("姓名不能为空", AppRule.toast());
        AppRule.settle();
        // None of the refused saves left a card on the server.
        assertTrue(app.server.user("13800000005").cards.isEmpty());
    }
}
