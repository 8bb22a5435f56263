// Stand-in for the Tencent face-verify SDK (...facelight.api.listeners.WbCloudFaceVerifyLoginListener):
// the outcome of initWillSdk.
package com.tencent.cloud.huiyansdkface.facelight.api.listeners;

import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError;

public interface WbCloudFaceVerifyLoginListener {
    void onLoginSuccess();

    void onLoginFailed(WbFaceError error);
}
