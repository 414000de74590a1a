package com.igexin.sdk.message;

import lombok.Getter;
import lombok.Setter;

/** Stand-in for the Getui push SDK's base message (not served): which app and client it is for. */
@Getter
@Setter
public class GTMessage {
    private String appid;
    private String pkgName;
    private String clientId;
}
