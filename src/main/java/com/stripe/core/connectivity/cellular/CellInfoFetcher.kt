/*
 * Fetches cell information in a suspending call, returning null when none is obtained.
 */
package com.stripe.core.connectivity.cellular

import android.telephony.CellInfo

interface CellInfoFetcher {

    suspend fun fetchCellInfo(): CellInfo?
}
