package com.android.demo;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.mdj.myzpsq";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "美颜自拍神器Huawei";
  public static final int VERSION_CODE = 2000;
  public static final String VERSION_NAME = "20.0.0";
  // Fields from product flavor: 美颜自拍神器
  public static final String FLAVOR_项目 = "美颜自拍神器";
  // Fields from product flavor: huawei
  public static final String FLAVOR_渠道 = "huawei";
}
