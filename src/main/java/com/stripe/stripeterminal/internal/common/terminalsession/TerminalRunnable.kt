package com.stripe.stripeterminal.internal.common.terminalsession

import com.stripe.stripeterminal.external.models.TerminalException

/**
 * A unit of work run from the terminal operation queue.
 *
 * Implementations report completion of an instruction through onSuccess() or onFailure().
 */
interface TerminalRunnable {
    /**
     * Indicates whether the operation has completed
     */
    val isCompleted: Boolean

    /**
     * Indicates successful completion
     */
    fun onSuccess()

    /**
     * Performs the work; completion is signalled later through onSuccess() or onFailure().
     */
    fun run()

    /**
     * onFailure calls the onFailure callback.
     *
     * @param[e] - TerminalException - the thrown exception object.
     */
    fun onFailure(e: TerminalException)

    /**
     * A string name of this runnable.
     * By default this is simply the simple runnable class name.
     */
    val name: String
        // Anonymous and local classes have no simple name, so the fixed fallback name is used for
        // them.
        get() = this::class.simpleName ?: "TerminalRunnable"

    /**
     * Adds a new piece of metadata to this runnable
     */
    fun addMetadata(key: String, value: String)
}
