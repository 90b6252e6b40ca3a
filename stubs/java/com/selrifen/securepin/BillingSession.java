// Stand-in for the secure-PIN billing service's session, which is not available here: opening its
// dashboard fails with a clear error instead of reaching a service.
package com.selrifen.securepin;

public final class BillingSession {
    private BillingSession() {
    }

    public static void openDashboard() {
        if (BillingSdkInit.context == null) {
            throw new IllegalStateException("Billing SDK not initialised");
        }
        throw new UnsupportedOperationException("Billing service not available");
    }
}
