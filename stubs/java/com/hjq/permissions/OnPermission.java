// Stand-in for the XXPermissions library (not served): permission request callback, as this app uses it.
package com.hjq.permissions;

import java.util.List;

public interface OnPermission {

    /** Some or all permissions granted; isAll is true when every requested one was granted. */
    void hasPermission(List<String> granted, boolean isAll);

    /** Some permissions denied; quick is true when one of them was denied for good ("never ask again"). */
    void noPermission(List<String> denied, boolean quick);
}
