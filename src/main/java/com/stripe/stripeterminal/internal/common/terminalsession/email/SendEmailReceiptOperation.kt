/*
 * Sends an email receipt for a payment intent after checking the request locally. execute
 * validates the request, passes it to ResourceRepository.sendEmailReceipt, and hands the returned
 * response to onSuccess. onSuccess reports a generic success to the ExternalOperation base before
 * giving the full response to the SendEmailReceiptCallback. Validation throws TerminalException
 * with INVALID_REQUIRED_PARAMETER, so a rejected request never reaches the repository.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.email

import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.proto.api.sdk.SendEmailReceiptRequest
import com.stripe.proto.api.sdk.SendEmailReceiptResponse
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.log.SdkRequest
import com.stripe.stripeterminal.internal.common.log.SdkResponse
import com.stripe.stripeterminal.internal.common.resourcerepository.ResourceRepository
import com.stripe.stripeterminal.internal.common.terminalsession.ExternalOperation
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalOperationExceptionHandler
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalSessionRepository

/**
 * Operation for sending email receipts
 */
internal class SendEmailReceiptOperation(
    private val request: SendEmailReceiptRequest,
    callback: SendEmailReceiptCallback,
    private val resourceRepository: ResourceRepository,
    override val exceptionHandler: TerminalOperationExceptionHandler,
    override val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
    override val repository: TerminalSessionRepository
) : ExternalOperation<SendEmailReceiptCallback>(callback) {

    /**
     * Any exception from validation or from the repository leaves this method before onSuccess, so
     * the callback's onSuccess fires only after a response has been returned.
     */
    override fun execute() {
        // Validate request
        validateRequest(request)

        // Send email receipt
        val response = resourceRepository.sendEmailReceipt(request)
        onSuccess(response)
    }

    override fun sdkRequest(): SdkRequest {
        return SdkRequest.sendEmailReceipt()
    }

    /**
     * The base class is told of success with an empty SdkResponse first; only then does the
     * caller's callback receive the actual response.
     */
    fun onSuccess(response: SendEmailReceiptResponse) {
        super.onSuccess(SdkResponse.success())
        callback.onSuccess(response)
    }

    private fun validateRequest(request: SendEmailReceiptRequest) {
        // The require message lambda throws TerminalException itself, so that exception escapes
        // instead of the IllegalArgumentException require would raise; the same holds for all
        // three checks. A blank id such as "  " fails here.
        require(request.payment_intent_id.isNotBlank()) {
            throw TerminalException(
                errorCode = TerminalErrorCode.INVALID_REQUIRED_PARAMETER,
                errorMessage = "Payment intent ID cannot be empty"
            )
        }

        require(request.email_to.isNotEmpty()) {
            throw TerminalException(
                errorCode = TerminalErrorCode.INVALID_REQUIRED_PARAMETER,
                errorMessage = "At least one email address is required"
            )
        }

        // Basic email validation
        val invalidEmails = request.email_to.filter { email ->
            !isValidEmail(email)
        }

        // Every failing address goes into one message, e.g. ["a@b", "x"] yields "Invalid email
        // format: a@b, x".
        require(invalidEmails.isEmpty()) {
            throw TerminalException(
                errorCode = TerminalErrorCode.INVALID_REQUIRED_PARAMETER,
                errorMessage = "Invalid email format: ${invalidEmails.joinToString()}"
            )
        }
    }

    private fun isValidEmail(email: String): Boolean {
        val atIndex = email.lastIndexOf('@')
        // atIndex -1 means there is no '@', 0 means the '@' starts the string, and an '@' as the
        // last character would leave an empty domain.
        if (atIndex <= 0 || atIndex == email.length - 1) {
            return false
        }
        
        val localPart = email.substring(0, atIndex)
        val domainPart = email.substring(atIndex + 1)
        
        return localPart.isNotEmpty() && domainPart.contains('.')
    }
}
