// Stand-in for the LinkFace liveness SDK: one image taken during detection (JPEG bytes).
package cn.linkface.liveness.util;

import java.io.Serializable;

public class LFImageResult implements Serializable {

    private final byte[] image;

    public LFImageResult(byte[] image) {
        this.image = image;
    }

    public byte[] getImage() {
        return image;
    }
}
