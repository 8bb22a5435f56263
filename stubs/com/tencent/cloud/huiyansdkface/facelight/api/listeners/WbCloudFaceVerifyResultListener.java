// Stand-in for the Tencent face-verify SDK (...facelight.api.listeners.WbCloudFaceVerifyResultListener):
// receives the outcome of startWbFaceVerifySdk.
package com.tencent.cloud.huiyansdkface.facelight.api.listeners;

import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult;

public interface WbCloudFaceVerifyResultListener {
    void onFinish(WbFaceVerifyResult result);
}
