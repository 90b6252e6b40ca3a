/*
 * Resolves a reader to an HTTPS host under baseUrl on port 4443.
 */
package com.stripe.terminal.crpc

import com.stripe.crpcclient.CrpcServiceResolver

internal object LocalIpReaderResolutionStrategy : CrpcServiceResolver.ResolutionStrategy {
    override fun resolve(
        ipAddress: String?,
        baseUrl: String?
    ): String {
        return "https://" + ipAddress?.replace('.', '-') + "." + baseUrl + ":4443"
    }
}
