// Stand-in for com.hjq.permissions.OnPermission, written from the app's implementations only: the answer to a
// permission request. The app makes no such request, so nothing calls it.
package com.hjq.permissions;

import java.util.List;

public interface OnPermission {

    void hasPermission(List<String> granted, boolean all);

    void noPermission(List<String> denied, boolean never);
}
