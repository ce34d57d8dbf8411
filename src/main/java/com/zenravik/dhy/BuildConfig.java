package com.zenravik.dhy;

/**
 * APP配置文件
 */
@SuppressWarnings({"PointlessBooleanExpression", "ConstantConditions", "SimplifiableIfStatement"})
public final class BuildConfig {

    //系统配置
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.zenravik.dhy";
    public static final String VERSION_NAME = "1.0.1";
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 101;

}
