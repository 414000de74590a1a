package com.mob.secverify.datatype;

import lombok.Data;

/** Stand-in for SecVerify's VerifyResult (MobTech's SDK is not served): the carrier tokens of a verified number. */
@Data
public class VerifyResult {
    private String token;
    private String opToken;
    private String operator;
}
