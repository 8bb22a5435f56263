// Stand-in for XXPermissions (com.hjq.permissions.OnPermissionCallback): the result of a request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    /** permissions: those granted; all: every requested permission was granted. */
    void onGranted(List<String> permissions, boolean all);

    /** permissions: those denied; never: the system will not ask for them again. */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
