package com.stripe.stripeterminal.internal.common.resourcerepository

/**
 * The in-app way to the payment API, for readers that don't call it themselves (Tap to Pay,
 * Bluetooth, USB): each call goes to [onlineRepository], the repository that calls the API with
 * the integration's connection token. That repository (OnlineDirectResourceRepository, with the
 * ApiClient it calls through) is not in this tree; without it each call ends in
 * UNSUPPORTED_OPERATION.
 */
internal class DirectResourceRepositoryRouter(
    private val onlineRepository: ResourceRepository? = null,
) : ResourceRepository
