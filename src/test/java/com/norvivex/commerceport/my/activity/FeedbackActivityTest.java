/*
 * Checks the feedback screen for a signed-in user. Typing updates the character count, and a
 * submit stores the content with a source value on the fake server, then clears the box. An empty
 * submit only shows a toast and stores nothing.
 */
package com.norvivex.commerceport.my.activity;

import com.norvivex.commerceport.AppRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Feedback (FeedbackActivity, /proposal): sent and the box cleared; an empty box refused. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {
    @Rule
    public AppRule app = new AppRule();
    private FeedbackActivity screen;

    @Before
    public void open() {
        app.signIn("13800000006");
        screen = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
    }

    @Test
    public void feedbackIsStoredAndTheBoxCleared() {
        screen.etContent.setText("希望增加更多酒店");
        // The counter shows the number of characters entered, eight here.
        assertEquals("8", screen.textCount.getText().toString());
        screen.yvYjfkTj.performClick();
        // The box empties only after the server answers, so waiting on it marks the submit as
        // done.
        AppRule.await(() -> screen.etContent.getText().length() == 0);
        assertEquals("提交成功", AppRule.toast());
        assertEquals("希望增加更多酒店", app.server.user("13800000006").feedback.get(0).get("content"));
        assertEquals("9uc", app.server.user("13800000006").feedback.get(0).get("source"));
    }

    @Test
    public void emptyFeedbackIsRefused() {
        screen.yvYjfkTj.performClick();
        assertEquals("反馈不能为空！", AppRule.toast());
        // Settling lets any request that might still go out reach the server before checking that
        // nothing was stored.
        AppRule.settle();
        assertTrue(app.server.user("13800000006").feedback.isEmpty());
    }
}
