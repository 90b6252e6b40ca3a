package com.stripe.stripeterminal.external.callable

import com.stripe.stripeterminal.external.models.ScanResult

/**
 * Scan failures are reported through the onFailure method inherited from ErrorCallback.
 */
public interface ScanBarcodeResultCallback : ErrorCallback {

    /**
     * Called when the barcode is successfully scanned.
     *
     * @param scanResult the scan result
     */
    public fun onSuccess(scanResult: ScanResult)
}
