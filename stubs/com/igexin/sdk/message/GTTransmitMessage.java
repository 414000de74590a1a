package com.igexin.sdk.message;

import lombok.Getter;
import lombok.Setter;

/** Stand-in for the Getui push SDK's pass-through message (not served). */
@Getter
@Setter
public class GTTransmitMessage extends GTMessage {
    private String taskId;
    private String messageId;
    private byte[] payload;
}
