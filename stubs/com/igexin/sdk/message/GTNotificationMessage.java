package com.igexin.sdk.message;

import lombok.Getter;
import lombok.Setter;

/** Stand-in for the Getui push SDK's notification message (not served). */
@Getter
@Setter
public class GTNotificationMessage extends GTMessage {
    private String taskId;
    private String messageId;
    private String title;
    private String content;
}
