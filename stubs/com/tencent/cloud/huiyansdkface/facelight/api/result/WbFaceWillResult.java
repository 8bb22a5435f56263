// Stand-in for the Tencent face-verify SDK: the "will" (recorded statement) part of a result.
package com.tencent.cloud.huiyansdkface.facelight.api.result;

import java.io.Serializable;

public class WbFaceWillResult implements Serializable {

    private final String videoPath;

    public WbFaceWillResult(String videoPath) {
        this.videoPath = videoPath;
    }

    public String getVideoPath() {
        return videoPath;
    }
}
