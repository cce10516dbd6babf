// Stand-in for GDT's com.qq.e.comm.managers.setting.GlobalSetting: keeps the switch the app sets.
package com.qq.e.comm.managers.setting;

public class GlobalSetting {
    private static volatile boolean collectAppInstallStatus = true;

    public static void setEnableCollectAppInstallStatus(boolean enable) {
        collectAppInstallStatus = enable;
    }

    public static boolean isEnableCollectAppInstallStatus() {
        return collectAppInstallStatus;
    }
}
