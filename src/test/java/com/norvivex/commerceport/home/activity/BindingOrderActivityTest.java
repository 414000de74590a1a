/*
 * Opens BindingOrderActivity from NelemeActivity's cart through the real intent, then checks the
 * carried total and dish counts. It also fills the people-count and time pickers, which are
 * dialogs found via ShadowDialog. The tall h1600dp qualifier applies to every test here.
 * peopleDialog and edit type into whatever dialog the people row opens, and an empty count must be
 * refused with a toast while the dialog stays open.
 */
package com.norvivex.commerceport.home.activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.k.neleme.NelemeActivity;
import com.k.neleme.NelemeActivityTest;
import com.norvivex.commerceport.AppRule;
import com.norvivex.commerceport.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static com.k.neleme.NelemeActivityTest.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The table booking form opened from the hotel's cart. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class BindingOrderActivityTest {
    @Rule
    public AppRule app = new AppRule();

    /**
     * Opens the people picker, types count into its first EditText, confirms and runs pending
     * frames. The dialog is returned so a caller can check whether it closed.
     */
    private static Dialog peopleDialog(BindingOrderActivity b, String count) {
        b.peopleItem.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        edit(dialog.getWindow().getDecorView()).setText(count);
        find(dialog.getWindow().getDecorView(), "确定").performClick();
        NelemeActivityTest.frames();
        return dialog;
    }

    /**
     * Depth-first search in child order that returns the first EditText under root, or null if
     * there is none.
     */
    private static EditText edit(View root) {
        if (root instanceof EditText) {
            return (EditText) root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            EditText found = edit(((ViewGroup) root).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void settleOpensTheFormWithTheCartThenPeopleAndTime() {
        NelemeActivity a = NelemeActivityTest.open(true);
        NelemeActivityTest.add(a, "宫保鸡丁");
        NelemeActivityTest.add(a, "宫保鸡丁");
        NelemeActivityTest.add(a, "拍黄瓜");
        // Tapping the cart's settle view starts the booking form; the started intent is then used
        // to build the form, so the extras are the ones the cart really sends.
        a.findViewById(R.id.car_limit).performClick();
        Intent form = shadowOf(a).getNextStartedActivity();
        assertEquals(BindingOrderActivity.class.getName(), form.getComponent().getClassName());
        BindingOrderActivity b = Robolectric.buildActivity(BindingOrderActivity.class, form).setup().get();
        assertEquals("合计：¥94.00", ((TextView) b.findViewById(R.id.tv_binding_amount)).getText().toString());
        TextView dish = find(b.findViewById(R.id.rv_binding_menu), "宫保鸡丁");
        // The same dish added twice shows as one line, with its count in the sibling tv_number
        // view.
        assertEquals(" * 2", ((TextView) ((View) dish.getParent()).findViewById(R.id.tv_number)).getText().toString());
        peopleDialog(b, "4");
        assertEquals("4 人", b.peopleItem.getDetailText().toString());
        b.timeItem.performClick();
        // Confirming the time picker without changes still fills the row, in yyyy-MM-dd HH:mm
        // form.
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        assertTrue(b.timeItem.getDetailText().toString().matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}"));
    }

    @Test
    public void emptyPeopleCountIsRefused() {
        // Only an "amount" extra is given, so the form opens with no cart lines.
        BindingOrderActivity b = Robolectric.buildActivity(BindingOrderActivity.class,
                new Intent().putExtra("amount", "0")).setup().get();
        Dialog dialog = peopleDialog(b, "");
        assertEquals("请填入就餐人数", AppRule.toast());
        assertTrue(dialog.isShowing());
        // The refused entry leaves peopleCount as the empty string and the dialog showing.
        assertEquals("", b.peopleCount);
    }
}
