/*
 * Stores nothing and answers every lookup with null, so an activation fallback that relies on it
 * never finds a local session token.
 */
package com.stripe.stripeterminal.internal.common.resourcerepository

import com.stripe.stripeterminal.external.models.DeviceType

internal class NoopLocalSessionTokenRepository : LocalSessionTokenRepository {
    override suspend fun storeToken(
        serialNumber: String,
        deviceType: DeviceType?,
        token: String
    ) = Unit

    override suspend fun getToken(
        serialNumber: String,
        deviceType: DeviceType?
    ): String? = null
}
