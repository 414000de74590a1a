package com.mob.tools.utils;

import com.google.gson.Gson;

/** Stand-in for MobTools' JSON helper (MobTech's SDK is not served), built on Gson. */
public class Hashon {
    public String fromObject(Object obj) {
        return new Gson().toJson(obj);
    }
}
