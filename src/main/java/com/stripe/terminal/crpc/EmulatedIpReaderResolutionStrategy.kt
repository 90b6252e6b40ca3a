package com.stripe.terminal.crpc

import com.stripe.crpcclient.CrpcServiceResolver

/**
 * Builds a plaintext URL straight from the reader IP on port 4443.
 */
internal object EmulatedIpReaderResolutionStrategy : CrpcServiceResolver.ResolutionStrategy {
    /**
     * A null ipAddress is interpolated as the text "null".
     */
    override fun resolve(
        ipAddress: String?,
        baseUrl: String?
    ): String {
        // baseUrl is not required for emulated readers
        return "http://$ipAddress:4443"
    }
}
