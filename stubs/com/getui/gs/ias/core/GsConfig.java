package com.getui.gs.ias.core;

/** Stand-in for Getui GS's configuration (not served): there is no GS log to switch. */
public class GsConfig {
    public static void setDebugEnable(boolean enable) {
    }
}
