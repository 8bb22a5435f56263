// Stand-in for the Bugly crash reporter (com.tencent.bugly.crashreport.CrashReport): a caught
// exception handed to it is written to the log instead of being uploaded.
package com.tencent.bugly.crashreport;

import android.util.Log;

public class CrashReport {

    private static final String TAG = "CrashReport";

    public static void postCatchedException(Throwable thr) {
        Log.e(TAG, "caught exception", thr);
    }
}
