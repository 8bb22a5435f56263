// Stand-in for the Tencent face-verify SDK (com.tencent.cloud.huiyansdkface.facelight.api.WbCloudFaceVerifySdk).
// There is no camera or vendor server here. initWillSdk logs in when the bundle carries "inputData"
// (else onLoginFailed with domain WBFaceErrorDomainParams). startWbFaceVerifySdk stands for the user
// recording the face video: a run or test hands the recorded video's path in beforehand with
// WbCloudFaceVerifySdk.setVideoPath(path); it is used once and reported as a success with that path.
// Without one the result is a failure with a WbFaceError. Callbacks come on the main thread.
package com.tencent.cloud.huiyansdkface.facelight.api;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyLoginListener;
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyResultListener;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceWillResult;
import com.tencent.cloud.huiyansdkface.facelight.process.FaceVerifyStatus;

import java.io.Serializable;

public class WbCloudFaceVerifySdk {

    private static final WbCloudFaceVerifySdk INSTANCE = new WbCloudFaceVerifySdk();
    private static String videoPath;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private InputData inputData;

    public static WbCloudFaceVerifySdk getInstance() {
        return INSTANCE;
    }

    /** Hands in the path of the video the next verification "records". */
    public static void setVideoPath(String path) {
        videoPath = path;
    }

    public void initWillSdk(Context context, Bundle data, WbCloudFaceVerifyLoginListener listener) {
        InputData input = (InputData) data.getSerializable("inputData");
        mainHandler.post(() -> {
            if (input == null) {
                listener.onLoginFailed(new WbFaceError("WBFaceErrorDomainParams", "inputData is missing"));
            } else {
                inputData = input;
                listener.onLoginSuccess();
            }
        });
    }

    public void startWbFaceVerifySdk(Context context, WbCloudFaceVerifyResultListener listener) {
        String path = inputData == null ? null : videoPath;
        videoPath = null;
        mainHandler.post(() -> {
            if (path == null) {
                listener.onFinish(new WbFaceVerifyResult(false,
                        new WbFaceError("WBFaceErrorDomainNativeProcess", "no face video was recorded"), null));
            } else {
                listener.onFinish(new WbFaceVerifyResult(true, null, new WbFaceWillResult(path)));
            }
        });
    }

    public void release() {
        inputData = null;
    }

    public static class InputData implements Serializable {
        public final String faceId;
        public final String orderNo;
        public final String appId;
        public final String appVersion;
        public final String nonce;
        public final String userId;
        public final String sign;
        public final FaceVerifyStatus.Mode mode;
        public final String licence;

        public InputData(String faceId, String orderNo, String appId, String appVersion, String nonce,
                         String userId, String sign, FaceVerifyStatus.Mode mode, String licence) {
            this.faceId = faceId;
            this.orderNo = orderNo;
            this.appId = appId;
            this.appVersion = appVersion;
            this.nonce = nonce;
            this.userId = userId;
            this.sign = sign;
            this.mode = mode;
            this.licence = licence;
        }
    }
}
