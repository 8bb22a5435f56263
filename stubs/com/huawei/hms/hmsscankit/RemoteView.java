// Stand-in for HMS Scan Kit (com.huawei.hms.hmsscankit.RemoteView): the camera scanning view. There
// is no camera here: a run or test hands it the text of a scanned code with
// RemoteView.setScanResult(text), and the view that is (or next becomes) resumed delivers it, on the
// main thread, as HmsScan[] to its OnResultCallback, as the real view does when the camera spots
// a code.
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.huawei.hms.ml.scan.HmsScan;

public class RemoteView extends FrameLayout {

    private static String pendingResult;
    private static RemoteView resumedView;

    private OnResultCallback resultCallback;

    private RemoteView(Context context) {
        super(context);
    }

    /** Hands over the text of a code "in front of the camera"; it is delivered once. */
    public static void setScanResult(String text) {
        pendingResult = text;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (resumedView != null) resumedView.deliverPending();
        });
    }

    private void deliverPending() {
        if (pendingResult == null || resultCallback == null) return;
        String text = pendingResult;
        pendingResult = null;
        resultCallback.onResult(new HmsScan[]{new HmsScan(text)});
    }

    public void setOnResultCallback(OnResultCallback callback) {
        resultCallback = callback;
    }

    /** There is no light sensor here, so the torch button is never asked for. */
    public void setOnLightVisibleCallback(OnLightVisibleCallBack callback) {
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
        resumedView = this;
        post(this::deliverPending);
    }

    public void onPause() {
        if (resumedView == this) resumedView = null;
    }

    public void onStop() {
    }

    public void onDestroy() {
        if (resumedView == this) resumedView = null;
        resultCallback = null;
    }

    public static class Builder {
        private Activity context;

        public Builder setContext(Activity activity) {
            context = activity;
            return this;
        }

        /** The code formats to look for; every code handed in is taken, whatever its format. */
        public Builder setFormat(int format, int... moreFormats) {
            return this;
        }

        public RemoteView build() {
            return new RemoteView(context);
        }
    }
}
