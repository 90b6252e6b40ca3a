/*
 * Lists the kinds of scanner a ScannerInfo can have; only a camera is defined.
 */
package com.stripe.stripeterminal.external.models

enum class ScannerType {
    CAMERA
}
