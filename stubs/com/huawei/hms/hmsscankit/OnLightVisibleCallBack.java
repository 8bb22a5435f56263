// Stand-in for HMS Scan Kit (com.huawei.hms.hmsscankit.OnLightVisibleCallBack): told when the torch
// button should show (dark scene). The stand-in has no light sensor, so it is never called.
package com.huawei.hms.hmsscankit;

public interface OnLightVisibleCallBack {
    void onVisibleChanged(boolean visible);
}
