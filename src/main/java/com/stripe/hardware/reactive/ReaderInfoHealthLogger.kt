package com.stripe.hardware.reactive

import com.stripe.hardware.status.ReaderInfo
import com.stripe.loggingmodels.Outcome
import kotlin.Result
import kotlin.time.TimedValue

/**
 * Receives reader health events.
 */
interface ReaderInfoHealthLogger {
    fun onEvent(event: Event)
    
    sealed interface Event {
        /**
         * Result of a reader info request, with its outcome and duration.
         */
        data class RequestReaderInfo(val timedValue: TimedValue<Result<ReaderInfo>>) : Event {
            /**
             * Any failure maps to GenericError; the exception type is not distinguished.
             */
            val outcome: Outcome = if (timedValue.value.isSuccess) Outcome.Ok else Outcome.GenericError
            /**
             * Truncates toward zero, so a 1.9 ms request reports 1.
             */
            val durationMillis: Long = timedValue.duration.inWholeMilliseconds
        }
    }
}
