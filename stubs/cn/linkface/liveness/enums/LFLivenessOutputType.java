// Stand-in for the LinkFace liveness SDK (cn.linkface.liveness.enums.LFLivenessOutputType): how many
// images the detection returns.
package cn.linkface.liveness.enums;

public enum LFLivenessOutputType {
    MULTI_IMAGE
}
