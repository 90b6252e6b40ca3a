package com.stripe.stripeterminal.internal.common.tokenrepositories

import com.stripe.stripeterminal.external.models.ConnectionTokenException
import java.util.concurrent.ExecutionException
import kotlinx.coroutines.TimeoutCancellationException

/**
 * Outcome of fetching a connection token: either a success holding the token or one of a closed
 * set of errors, so a `when` over it is exhaustive.
 */
internal sealed interface FetchConnectionTokenResult {

    /**
     * Class to represent a successful fetch of a connection token
     */
    class FetchConnectionTokenResultSuccess(
        val token: String
    ) : FetchConnectionTokenResult

    /**
     * Every error keeps the original throwable and a fixed human-readable message; the message
     * does not come from the throwable.
     */
    sealed class FetchConnectionTokenResultError(
        val throwable: Throwable,
        val message: String
    ) : FetchConnectionTokenResult

    /**
     * Catch-all for any throwable that none of the more specific error classes covers.
     */
    class FetchConnectionTokenResultUnhandledException(throwable: Throwable) :
        FetchConnectionTokenResultError(
            throwable,
            "Unexpected error while fetching connection token"
        )

    /**
     * Class to represent a TimeoutCancellationException thrown
     * while waiting for a connection token
     */
    class FetchConnectionTokenResultTimeoutCancellationException(
        timeoutCancellationException: TimeoutCancellationException
    ) : FetchConnectionTokenResultImplicitError(
        timeoutCancellationException,
        "Timed out waiting for connection token"
    )

    /**
     * Class to represent a [ConnectionTokenException] raised by the connection token provider.
     */
    class FetchConnectionTokenResultConnectionTokenException(
        val connectionTokenException: ConnectionTokenException
    ) : FetchConnectionTokenResultError(
        connectionTokenException,
        "Error retrieving connection token"
    )

    /**
     *  Class to represent an internal implicit error throwable
     */
    sealed class FetchConnectionTokenResultImplicitError(
        val exception: Exception,
        message: String
    ) : FetchConnectionTokenResultError(exception, message)

    /**
     * Class to represent an InterruptedException
     */
    class FetchConnectionTokenResultInterruptedException(
        interruptedException: InterruptedException
    ) : FetchConnectionTokenResultImplicitError(
        interruptedException,
        "Fetching connection token was interrupted"
    )

    /**
     * Class to represent an ExecutionException
     */
    class FetchConnectionTokenResultExecutionException(
        executionException: ExecutionException
    ) : FetchConnectionTokenResultImplicitError(
        executionException,
        "Execution error while fetching connection token"
    )

    /**
     * Helper method to convert a [FetchConnectionTokenResult] to its associated log string.
     */
    fun toResultLogString(): String {
        /**
         * No else branch: the sealed hierarchy makes this exhaustive, so adding a new result class
         * fails to compile until it gets a log string here.
         */
        return when (this) {
            is FetchConnectionTokenResultSuccess -> "SUCCESS"
            is FetchConnectionTokenResultExecutionException -> "EXECUTION_EXCEPTION"
            is FetchConnectionTokenResultInterruptedException -> "INTERRUPTED"
            is FetchConnectionTokenResultConnectionTokenException -> "PROVIDER_EXCEPTION"
            is FetchConnectionTokenResultTimeoutCancellationException -> "TIMEOUT"
            is FetchConnectionTokenResultUnhandledException -> "UNHANDLED_EXCEPTION"
        }
    }
}
