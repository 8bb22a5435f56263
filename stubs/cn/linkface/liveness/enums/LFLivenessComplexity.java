// Stand-in for the LinkFace liveness SDK (cn.linkface.liveness.enums.LFLivenessComplexity): how strict
// the detection is.
package cn.linkface.liveness.enums;

public enum LFLivenessComplexity {
    NORMAL
}
