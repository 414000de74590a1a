package com.igexin.sdk;

import android.content.Context;

/**
 * Stand-in for the Getui push SDK's PushManager (not served; the Getui push server cannot be had).
 * It records the intent-service class and the bound alias (tests read them through
 * {@link #getIntentService()} and {@link #getAlias()}) and delivers nothing by itself: a test
 * hands messages to the intent service.
 */
public class PushManager {
    private static final PushManager INSTANCE = new PushManager();
    private Class<? extends GTIntentService> intentService;
    private String alias;
    private String feedback;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    /** The push service keeps no connection: there is no push server. */
    public void initialize(Context context, Class<?> pushService) {
    }

    public void registerPushIntentService(Context context, Class<? extends GTIntentService> intentService) {
        this.intentService = intentService;
    }

    /**
     * No BindAliasCmdMessage follows in this stub, unlike Getui, which reports results through
     * onReceiveCommandResult.
     */
    public boolean bindAlias(Context context, String alias) {
        this.alias = alias;
        return true;
    }

    /** There is no push server to report to, so the feedback is only recorded (tests read {@link #getFeedback()}). */
    public boolean sendFeedbackMessage(Context context, String taskId, String messageId, int actionId) {
        feedback = taskId + "," + messageId + "," + actionId;
        return false;
    }

    /** The last feedback as "taskId,messageId,actionId", or null. */
    public String getFeedback() {
        return feedback;
    }

    public Class<? extends GTIntentService> getIntentService() {
        return intentService;
    }

    public String getAlias() {
        return alias;
    }
}
