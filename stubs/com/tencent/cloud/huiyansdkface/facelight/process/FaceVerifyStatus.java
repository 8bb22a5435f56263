// Stand-in for the Tencent face-verify SDK (com.tencent.cloud.huiyansdkface.facelight.process.FaceVerifyStatus):
// the verification mode.
package com.tencent.cloud.huiyansdkface.facelight.process;

public class FaceVerifyStatus {
    public enum Mode {
        GRADE
    }
}
