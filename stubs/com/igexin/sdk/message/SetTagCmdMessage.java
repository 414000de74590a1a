package com.igexin.sdk.message;

import lombok.Getter;
import lombok.Setter;

/** Stand-in for the Getui push SDK's set-tag result (not served): action 10009. */
@Getter
@Setter
public class SetTagCmdMessage extends GTCmdMessage {
    private String sn;
    private String code;

    public SetTagCmdMessage() {
        setAction(10009);
    }
}
