package com.norvivex.commerceport.globals.utils;

// 数据管理类
public class AppSettings {
    public static AppSettings instance; // AppSettings实例变量

    //添加需要的变量数据
    public int value=-1;

    private AppSettings(){} // 私有化构造函数

    //AppSettings公共方法
    public static AppSettings getInstance(){
        // Created on the first call. value starts at -1 and is kept until the process ends.
        if (instance ==null) instance =new AppSettings(); // 实例为空重新创建一个实例
        //单例模式，变量保持到程序退出
        return instance;
    }

    // set and get 方法
    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
