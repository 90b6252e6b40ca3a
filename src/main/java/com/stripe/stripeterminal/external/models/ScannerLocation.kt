/*
 * Lists the positions a ScannerInfo can report for its scanner.
 */
package com.stripe.stripeterminal.external.models

enum class ScannerLocation {
    BOTTOM,
    FRONT,
    REAR,
    TOP
}
