package com.stripe.stripeterminal.internal.common.resourcerepository

/**
 * The SDK's way to the payment API for the connected reader: in the app itself
 * ([DirectResourceRepositoryRouter]), or through a reader that calls the API on its own.
 * Calls block until the API answers and fail with TerminalException.
 */
internal interface ResourceRepository
