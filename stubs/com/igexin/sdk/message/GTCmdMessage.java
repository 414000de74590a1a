package com.igexin.sdk.message;

import lombok.Getter;
import lombok.Setter;

/** Stand-in for the Getui push SDK's command-result message (not served); action says which command. */
@Getter
@Setter
public class GTCmdMessage extends GTMessage {
    private int action;
}
