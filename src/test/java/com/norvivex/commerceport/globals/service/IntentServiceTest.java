/*
 * Calls the app's push IntentService entry points directly with hand-built SDK messages. A client
 * id is stored in ClientIdStore. A pass-through message is logged and acknowledged through
 * PushManager feedback. A notification titled 分享红包 makes a WAV file for its amount in the cache
 * and plays it through MediaPlayer on a background thread. Any other title plays nothing.
 */
package com.norvivex.commerceport.globals.service;

import android.content.Context;

import com.igexin.sdk.PushManager;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.norvivex.commerceport.AppRule;
import com.norvivex.commerceport.core.push.ClientIdStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** What the Getui push stand-in hands to the app's intent service: client id, pass-through message, notification. */
@RunWith(RobolectricTestRunner.class)
public class IntentServiceTest {

    /**
     * JUnit builds a new test instance per test, so each test gets its own service.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private final IntentService service = Robolectric.setupService(IntentService.class);

    @Test
    public void storesTheClientIdAndAnswersATransmitMessage() {
        // ClientIdStore.clientId is static, so the stored id outlives this service.
        service.onReceiveClientId(context, "cid-7");
        assertEquals("cid-7", ClientIdStore.clientId);

        GTTransmitMessage msg = new GTTransmitMessage();
        msg.setTaskId("task-1");
        msg.setMessageId("msg-1");
        msg.setPayload("收到一条透传测试消息".getBytes());
        service.onReceiveMessageData(context, msg);
        // Feedback joins the task id, the message id and a fixed code with commas.
        assertEquals("task-1,msg-1,90001", PushManager.getInstance().getFeedback());
        assertTrue(ShadowLog.getLogsForTag("GetuiSdkDemo").stream()
                .anyMatch(log -> log.msg.equals("receiver payload = 收到一条透传测试消息")));
    }

    @Test
    public void aRedPacketNotificationPlaysItsAmount() throws InterruptedException {
        List<ShadowMediaPlayer> players = new CopyOnWriteArrayList<>();
        // Every media source reports a 100 ms duration with no preparation delay, so players reach
        // the started state at once.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        // Players are created on the audio thread, so a copy-on-write list lets this thread read
        // them without locking.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        service.onNotificationMessageArrived(context, notification("分享红包", "分享红包到账金额：12.5元"));
        AppRule.await(() -> players.size() == 1 && players.get(0).getState() == ShadowMediaPlayer.State.STARTED);
        // The file name is "amount_" plus the hex hash of the spoken text, so the same amount
        // reuses the same file.
        File wav = new File(context.getCacheDir(), "amount_" + Integer.toHexString("B\u4e00\u5341\u4e8c\u70b9\u4e94\u5143".hashCode()) + ".wav");
        assertEquals(DataSource.toDataSource(wav.getPath()), players.get(0).getDataSource());
        assertEquals(44 + 6 * 800 + 800, wav.length());

        // The first clip plays for about a second; the audio thread must still see its completion.
        Thread.sleep(1000);
        // Completing the first clip frees playback, so the next notification starts a second
        // player.
        players.get(0).invokeCompletionListener();
        service.onNotificationMessageArrived(context, notification("分享红包", "分享红包到账金额：3元"));
        AppRule.await(() -> players.size() == 2 && players.get(1).getState() == ShadowMediaPlayer.State.STARTED);
        players.get(1).invokeCompletionListener();
        // Only the 分享红包 title triggers playback; the same content under another title adds no
        // player.
        service.onNotificationMessageArrived(context, notification("其他", "分享红包到账金额：3元"));
        // settle lets any background work finish before the count is read, so a late third player
        // would be caught.
        AppRule.settle();
        assertEquals(2, players.size());
    }

    private static GTNotificationMessage notification(String title, String content) {
        GTNotificationMessage msg = new GTNotificationMessage();
        msg.setTitle(title);
        msg.setContent(content);
        return msg;
    }
}
