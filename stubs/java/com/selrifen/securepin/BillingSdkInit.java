// Stand-in for the secure-PIN billing service's SDK start-up, which is not available here: it only
// records the application context that BillingSession checks for.
package com.selrifen.securepin;

import android.content.Context;

public final class BillingSdkInit {
    static Context context;

    private BillingSdkInit() {
    }

    public static void init(Context context) {
        BillingSdkInit.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }
}
