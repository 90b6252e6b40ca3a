package com.stripe.discoverreaders

/**
 * Why a discovery in progress is stopped: the integration asked, or a newer discovery took its
 * place.
 */
sealed class CancelDiscoverReadersReason {
    data object MerchantRequestedCancellation : CancelDiscoverReadersReason()

    data object NewDiscoverReadersQueued : CancelDiscoverReadersReason()
}
