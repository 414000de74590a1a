/*
 * Receives callbacks from the igexin push SDK for the service pid, the client id, transparent
 * messages, online state, command results and notifications. Most callbacks only log what they
 * receive. The client id is saved in ClientIdStore.clientId. Each transparent message is
 * acknowledged to the SDK, its payload is decoded and, when it matches a string resource, tagged
 * with a running counter. Both the client id and the payload are then passed to prepareMessage.
 * Command results are routed by action code to handlers that map result codes to string resources
 * for the log. A notification with one fixed title triggers AudioManager playback of part of its
 * content.
 */
package com.norvivex.commerceport.globals.service;

import android.content.Context;
import android.os.Message;
import android.util.Log;

import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.message.BindAliasCmdMessage;
import com.igexin.sdk.message.FeedbackCmdMessage;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.igexin.sdk.message.SetTagCmdMessage;
import com.igexin.sdk.message.UnBindAliasCmdMessage;
import com.norvivex.commerceport.R;
import com.norvivex.commerceport.core.push.ClientIdStore;
import com.norvivex.commerceport.audio.AudioManager;

public class IntentService extends GTIntentService {
    /**
     * Static, so one counter is shared by every instance of this service for the life of the
     * process. It counts only payloads equal to the push_transmission_data string, starting at 0.
     */
    private static int payloadCount=0;
    @Override
    public void onReceiveServicePid(Context context, int pid) {
        Log.d("GetuiSdkDemo", "onReceiveServicePid -> " + pid);
    }

    @Override
    public void onReceiveClientId(Context context, String clientid) {
        Log.e("GetuiSdkDemo", "onReceiveClientId -> " + "clientid = " + clientid);
        // Overwritten each time the SDK reports a client id, so other code reading this static
        // field sees the latest one.
        ClientIdStore.clientId=clientid;
        prepareMessage(clientid, 1);
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        String appid = msg.getAppid();
        String taskid = msg.getTaskId();
        String messageid = msg.getMessageId();
        byte[] payload = msg.getPayload();
        String pkg = msg.getPkgName();
        String cid = msg.getClientId();

        // 第三方回执调用接口
        boolean result = PushManager.getInstance().sendFeedbackMessage(context, taskid, messageid, 90001);
        // The returned flag is only logged; the payload is processed whether or not the feedback
        // call succeeded.
        Log.d("GetuiSdkDemo", "call sendFeedbackMessage = " + (result ? "success" : "failed"));

        Log.d("GetuiSdkDemo", "onReceiveMessageData -> " + "appid = " + appid + "\ntaskid = " + taskid + "\nmessageid = " + messageid + "\npkg = " + pkg
                + "\ncid = " + cid);
        if (payload == null) {
            Log.e("GetuiSdkDemo", "receiver payload = null");
        } else {
            // Decodes with the platform default charset, which on Android is UTF-8.
            String data = new String(payload);
            Log.d("GetuiSdkDemo", "receiver payload = " + data);

            // For example, if the resource string were "demo", the first matching payload becomes
            // "demo-0" and the next "demo-1". Payloads that do not match pass through unchanged.
            if(data.equals(getResources().getString(R.string.push_transmission_data))){
                data+="-"+payloadCount;
                payloadCount++;
            }

            prepareMessage(data, 0);
        }
    }

    /**
     * Maps the set-tag result code to a string resource for the log, and unlisted codes keep the
     * unknown-exception text. Integer.valueOf throws NumberFormatException when the code is not a
     * decimal integer, and the same holds in both alias handlers.
     */
    private void handleSetTagResult(SetTagCmdMessage setTagCmdMsg) {
        String sn = setTagCmdMsg.getSn();
        String code = setTagCmdMsg.getCode();
        int text = R.string.add_tag_unknown_exception;
        switch (Integer.valueOf(code)) {
            case 0:
                text = R.string.add_tag_success;
                break;
            case 20001:
                text = R.string.add_tag_error_count;
                break;
            case 20002:
                text = R.string.add_tag_error_frequency;
                break;
            case 20003:
                text = R.string.add_tag_error_repeat;
                break;
            case 20004:
                text = R.string.add_tag_error_unbind;
                break;
            case 20006:
                text = R.string.add_tag_error_null;
                break;
            case 20008:
                text = R.string.add_tag_error_not_online;
                break;
            case 20009:
                text = R.string.add_tag_error_black_list;
                break;
            case 20010:
                text = R.string.add_tag_error_exceed;
                break;
            default:
                break;
        }

        Log.d("GetuiSdkDemo", "settag result sn = " + sn + ", code = " + code + ", text = " + getResources().getString(text));
    }

    /**
     * Same mapping pattern as the set-tag handler, using the 300xx result codes and the bind-alias
     * string resources.
     */
    private void handleBindAliasResult(BindAliasCmdMessage bindAliasCmdMessage) {
        String sn = bindAliasCmdMessage.getSn();
        String code = bindAliasCmdMessage.getCode();
        int text = R.string.bind_alias_unknown_exception;
        switch (Integer.valueOf(code)) {
            case 0:
                text = R.string.bind_alias_success;
                break;
            case 30001:
                text = R.string.bind_alias_error_frequency;
                break;
            case 30002:
                text = R.string.bind_alias_error_param_error;
                break;
            case 30003:
                text = R.string.bind_alias_error_request_filter;
                break;
            case 30005:
                text = R.string.bind_alias_error_cid_lost;
                break;
            case 30006:
                text = R.string.bind_alias_error_connect_lost;
                break;
            case 30007:
                text = R.string.bind_alias_error_alias_invalid;
                break;
            case 30008:
                text = R.string.bind_alias_error_sn_invalid;
                break;
            default:
                break;
        }
        Log.d("GetuiSdkDemo", "bindAlias result sn = " + sn + ", code = " + code + ", text = " + getResources().getString(text));
    }

    /**
     * Uses the same codes as handleBindAliasResult, mapped to the unbind-alias string resources.
     */
    private void handleUnBindAliasResult(UnBindAliasCmdMessage unBindAliasCmdMessage) {
        String sn = unBindAliasCmdMessage.getSn();
        String code = unBindAliasCmdMessage.getCode();
        int text = R.string.unbind_alias_unknown_exception;
        switch (Integer.valueOf(code)) {
            case 0:
                text = R.string.unbind_alias_success;
                break;
            case 30001:
                text = R.string.unbind_alias_error_frequency;
                break;
            case 30002:
                text = R.string.unbind_alias_error_param_error;
                break;
            case 30003:
                text = R.string.unbind_alias_error_request_filter;
                break;
            case 30005:
                text = R.string.unbind_alias_error_cid_lost;
                break;
            case 30006:
                text = R.string.unbind_alias_error_connect_lost;
                break;
            case 30007:
                text = R.string.unbind_alias_error_alias_invalid;
                break;
            case 30008:
                text = R.string.unbind_alias_error_sn_invalid;
                break;
            default:
                break;
        }
        Log.d("GetuiSdkDemo", "unbindAlias result sn = " + sn + ", code = " + code + ", text = " + getResources().getString(text));
    }

    /**
     * Only logs the feedback fields and stores nothing.
     */
    private void handleFeedbackResult(FeedbackCmdMessage feedbackCmdMessage) {
        String appid = feedbackCmdMessage.getAppid();
        String taskid = feedbackCmdMessage.getTaskId();
        String actionid = feedbackCmdMessage.getActionId();
        String result = feedbackCmdMessage.getResult();
        long timestamp = feedbackCmdMessage.getTimeStamp();
        String cid = feedbackCmdMessage.getClientId();

        Log.d("GetuiSdkDemo", "onReceiveCommandResult -> " + "appid = " + appid + "\ntaskid = " + taskid + "\nactionid = " + actionid + "\nresult = " + result
                + "\ncid = " + cid + "\ntimestamp = " + timestamp);
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
        Log.d("GetuiSdkDemo", "onReceiveOnlineState -> " + (online ? "online" : "offline"));
    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
        Log.d("GetuiSdkDemo", "onReceiveCommandResult -> " + cmdMessage);
        // Each action code selects exactly one handler, and the cast there must match the
        // message's class or a ClassCastException is thrown. Other action codes end after the log
        // line above.
        int action = cmdMessage.getAction();

        if (action == 10009) {
            handleSetTagResult((SetTagCmdMessage) cmdMessage);
        } else if (action == 10010) {
            handleBindAliasResult((BindAliasCmdMessage) cmdMessage);
        } else if (action == 10011) {
            handleUnBindAliasResult((UnBindAliasCmdMessage) cmdMessage);
        } else if ((action == 10006)) {
            handleFeedbackResult((FeedbackCmdMessage) cmdMessage);
        }
    }

    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage msg) {
        // Only a notification whose title is exactly this literal plays audio; all others are
        // ignored here.
        if (msg.getTitle().equals("分享红包")) {
            // Drops the first nine characters and the last one, then plays the rest. For content
            // of length 20 this passes characters 9 to 18. Content shorter than ten characters
            // makes substring throw StringIndexOutOfBoundsException.
            AudioManager.getInstance().play(getApplicationContext(), msg.getContent().substring(9, msg.getContent().length() - 1));
        }
    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage msg) {
        Log.d("GetuiSdkDemo", "onNotificationMessageClicked -> " + "appid = " + msg.getAppid() + "\ntaskid = " + msg.getTaskId() + "\nmessageid = " + msg.getMessageId() + "\npkg = " + msg.getPkgName() + "\ncid = " + msg.getClientId() + "\ntitle = " + msg.getTitle() + "\ncontent = " + msg.getContent());
    }

    /**
     * Fills a pooled Message with the type in what and the text in obj. Client ids use type 1 and
     * payloads use type 0.
     */
    private void prepareMessage(String text, int type) {
        Message msg = Message.obtain();
        msg.what = type;
        msg.obj = text;
    }
}
