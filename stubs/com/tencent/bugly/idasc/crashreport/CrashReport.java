// Stand-in for the Bugly crash reporter (com.tencent.bugly.idasc.crashreport.CrashReport): init
// records the app id (getAppId, for a run or test) and logs it; nothing is reported anywhere.
package com.tencent.bugly.idasc.crashreport;

import android.content.Context;
import android.util.Log;

public class CrashReport {

    private static String appId;

    public static class UserStrategy {
        private String appVersion;

        public UserStrategy(Context context) {
        }

        public String getAppVersion() {
            return appVersion;
        }

        public void setAppVersion(String appVersion) {
            this.appVersion = appVersion;
        }
    }

    public static void initCrashReport(Context context, String appId, boolean isDebug, UserStrategy strategy) {
        CrashReport.appId = appId;
        Log.i("CrashReport", "init appId=" + appId + " appVersion=" + (strategy == null ? null : strategy.getAppVersion())
                + " debug=" + isDebug);
    }

    /** The app id given to initCrashReport, or null before it ran. */
    public static String getAppId() {
        return appId;
    }
}
