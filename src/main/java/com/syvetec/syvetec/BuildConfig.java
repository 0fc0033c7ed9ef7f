package com.syvetec.syvetec;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.syvetec.syvetec";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final int VERSION_CODE = 9;
    public static final String VERSION_NAME = "1.8";
}
