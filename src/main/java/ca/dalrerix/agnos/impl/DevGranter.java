/*
 * Holds a DevGrantable and a Context that can be replaced. requestAccess calls onGrant on the
 * grantable at once and never reads its boolean argument.
 */
package ca.dalrerix.agnos.impl;

import android.content.Context;

public final class DevGranter {
    private Context context;
    private final DevGrantable grantable;

    public DevGranter(DevGrantable devGrantable) {
        this.grantable = devGrantable;
    }

    public final void requestAccess(boolean z) {
        this.grantable.onGrant();
    }

    public final void setContext(Context context) {
        this.context = context;
    }

    public final void cleanContext() {
        this.context = null;
    }
}
