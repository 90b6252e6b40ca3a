package com.stripe.crpcclient

/** Resolves the URL of an RPC service on a reader reached by IP address. */
object CrpcServiceResolver {
    /** One way of building a reader's service URL from its IP address and a base domain. */
    interface ResolutionStrategy {
        fun resolve(ipAddress: String?, baseUrl: String?): String
    }
}
