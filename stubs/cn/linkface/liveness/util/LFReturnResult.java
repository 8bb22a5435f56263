// Stand-in for the LinkFace liveness SDK (cn.linkface.liveness.util.LFReturnResult): what a detection
// returns under the result extra "key_detect_result"; the best image comes first.
package cn.linkface.liveness.util;

import java.io.Serializable;

public class LFReturnResult implements Serializable {

    private final LFImageResult[] imageResults;

    public LFReturnResult(LFImageResult[] imageResults) {
        this.imageResults = imageResults;
    }

    public LFImageResult[] getImageResults() {
        return imageResults;
    }
}
