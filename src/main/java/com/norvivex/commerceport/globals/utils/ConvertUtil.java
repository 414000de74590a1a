/*
 * Parses strings into numbers and returns the caller's fallback when the text is null, empty or
 * not a valid number, so callers never see a parse exception.
 */
package com.norvivex.commerceport.globals.utils;

import android.text.TextUtils;

public class ConvertUtil {
    public static float convertToFloat(String value, float initValue){
        if(TextUtils.isEmpty(value)){
            return initValue;
        }
        try{
            return Float.parseFloat(value);
        }catch(Exception e){
            return initValue;
        }
    }

    public static double convertToDouble(String value, double initValue){
        if(TextUtils.isEmpty(value)){
            return initValue;
        }
        try{
            return Double.parseDouble(value);
        }catch(Exception e){
            return initValue;
        }
    }

    /**
     * Integer.parseInt rejects decimals, so convertToInt("2.5", 0) returns 0, while
     * convertToInt("12", 0) returns 12.
     */
    public static int convertToInt(String value, int initValue){
        if(TextUtils.isEmpty(value)){
            return initValue;
        }
        try{
            return Integer.parseInt(value);
        }catch(Exception e){
            return initValue;
        }
    }
}
