/*
 * Resolves a reader to a plaintext HTTP address on port 4443, with its dashed IP as a label under
 * baseUrl.
 */
package com.stripe.terminal.crpc

import com.stripe.crpcclient.CrpcServiceResolver

internal object LocalPlaintextIpReaderResolutionStrategy : CrpcServiceResolver.ResolutionStrategy {
    override fun resolve(
        ipAddress: String?,
        baseUrl: String?
    ): String {
        return "http://" + ipAddress?.replace('.', '-') + "." + baseUrl + ":4443"
    }
}
