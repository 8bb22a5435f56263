// Stand-in for the LinkFace liveness SDK (cn.linkface.liveness.enums.LFLivenessMotion): the motions
// the user is asked to make.
package cn.linkface.liveness.enums;

public enum LFLivenessMotion {
    OPEN_MOUTH, NOD_HEAD, SHAKE_HEAD
}
