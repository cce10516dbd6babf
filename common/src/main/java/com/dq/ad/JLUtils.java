package com.dq.ad;

/** The ad platform the app targets and the behaviour record the SDK returns at login. */
public class JLUtils {
    public static final int PLATFORM_GRO_MORE = 1;
    private static int targetPlatform;
    private static Object behaviorRecord;

    public static void setTargetPlatform(int platform) {
        targetPlatform = platform;
    }

    public static void setBehaviorRecord(Object record) {
        behaviorRecord = record;
    }
}
