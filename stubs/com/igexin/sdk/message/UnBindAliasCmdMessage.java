package com.igexin.sdk.message;

import lombok.Getter;
import lombok.Setter;

/** Stand-in for the Getui push SDK's unbind-alias result (not served): action 10011. */
@Getter
@Setter
public class UnBindAliasCmdMessage extends GTCmdMessage {
    private String sn;
    private String code;

    public UnBindAliasCmdMessage() {
        setAction(10011);
    }
}
