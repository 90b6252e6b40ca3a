package com.stripe.stripeterminal.external.callable

import com.stripe.stripeterminal.external.models.ScannerInfo

/** A callback that receives the result of scanner discovery. */
public interface DiscoverScannersCallback : ErrorCallback {
    /**
     * Called when discovery finishes successfully.
     *
     * @param scanners A list of scanners that were discovered
     */
    public fun onSuccess(scanners: List<ScannerInfo>)
}
