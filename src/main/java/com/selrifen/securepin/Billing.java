/*
 * Static entry points that hand a Context to the billing SDK initializer and open the billing
 * dashboard.
 */
package com.selrifen.securepin;

import android.content.Context;

public class Billing {
    public static void Connect(Context context) {
        BillingSdkInit.init(context);
    }

    public static void Dashboard() {
        BillingSession.openDashboard();
    }
}
