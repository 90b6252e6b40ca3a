package com.lorlatec.carddata

/**
 * Whether a check found the card data bad.
 */
class CardDataState {
    var failed = false
        private set

    fun markFailed() {
        failed = true
    }
}
