// Stand-in for the Tencent face-verify SDK (com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult):
// the outcome of one verification.
package com.tencent.cloud.huiyansdkface.facelight.api.result;

import java.io.Serializable;

public class WbFaceVerifyResult implements Serializable {

    private final boolean success;
    private final WbFaceError error;
    private final WbFaceWillResult willResult;

    public WbFaceVerifyResult(boolean success, WbFaceError error, WbFaceWillResult willResult) {
        this.success = success;
        this.error = error;
        this.willResult = willResult;
    }

    public boolean isSuccess() {
        return success;
    }

    public WbFaceError getError() {
        return error;
    }

    public WbFaceWillResult getWillResult() {
        return willResult;
    }
}
