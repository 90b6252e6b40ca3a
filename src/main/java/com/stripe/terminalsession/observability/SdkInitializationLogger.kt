package com.stripe.terminalsession.observability

/**
 * Logs SDK initialization and tracks the last operation started, so that an operation
 * which never completed can be reported later
 */
internal interface SdkInitializationLogger {
    fun logSdkInitialization()
    /**
     * Reports an operation left running by a previous run, if any.
     */
    fun logIncompleteSdkOperation()
    fun onOperationStart(operationName: String)
    fun onOperationComplete()
}
