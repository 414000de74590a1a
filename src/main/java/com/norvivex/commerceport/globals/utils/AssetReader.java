/*
 * Reads a whole asset file into one string through ResourceUtils, decoding it as UTF-8.
 */
package com.norvivex.commerceport.globals.utils;

import android.content.Context;

import com.blankj.utilcode.util.ResourceUtils;

/**
 * 读取 assets 下的文本文件
 */
public class AssetReader {

    /** 以 UTF-8 读出整个文件；读不到时返回空字符串 */
    public String readAsset(Context context, String fileName) {
        return ResourceUtils.readAssets2String(fileName, "UTF-8");
    }
}
