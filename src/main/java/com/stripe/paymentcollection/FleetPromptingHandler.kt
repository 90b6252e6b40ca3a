package com.stripe.paymentcollection

import com.stripe.hardware.emv.FleetPromptRequirement
import com.stripe.hardware.emv.TlvMap.Companion.toTlvMap
import com.stripe.paymentcollection.fleet.FleetPromptingStatus
import com.stripe.paymentcollection.fleet.toFleetPromptTlvHex
import com.stripe.paymentcollection.log.PaymentCollectionLogger

/**
 * Handles the interactive fleet prompting step during an EMV transaction.
 *
 * The [FleetPromptRequirement] is parsed from the DF30 value in the online authorization TLV data.
 * Prompts whose tag is already present in that TLV data are skipped. The remaining prompts are
 * surfaced through [com.stripe.paymentcollection.fleet.FleetPromptingStatus]; once completed, the
 * encoded responses are appended to the online authorization data.
 *
 * Valid exits:
 * - No DF30 data or no fleet requirement → ONLINE_AUTHORIZATION
 * - DF30 was present but all prompts are card-provided → ONLINE_AUTHORIZATION
 * - Fleet prompts complete or not required → ONLINE_AUTHORIZATION
 */
internal class FleetPromptingHandler(
    timer: PaymentCollectionStateTimer,
    private val logger: PaymentCollectionLogger,
) : PaymentCollectionStateHandler(
    state = PaymentCollectionState.FLEET_PROMPTING,
    timer = timer,
    logger = logger,
) {

    override fun onEnter(data: PaymentCollectionData?, fromState: PaymentCollectionState?) {
        super.onEnter(data, fromState)

        // With null data only the base onEnter runs, and the handler stays in this state with no
        // transition.
        data ?: return

        val tlvMap = data.onlineAuthorizationData?.toTlvMap()
        val df30Value = tlvMap?.get("DF30")
        val fleetPromptRequirement = df30Value?.let { FleetPromptRequirement.from(it) }

        if (fleetPromptRequirement == null || !fleetPromptRequirement.hasAnyRequirement) {
            logger.w("Entered FLEET_PROMPTING with no DF30 data, skipping to online authorization")
            transitionTo(
                PaymentCollectionState.ONLINE_AUTHORIZATION,
                "No fleet prompts, proceeding to online auth.",
            )
            return
        }

        // Filter out prompts for values the card already provided
        val userInputPrompts = fleetPromptRequirement.prompts.filter { prompt ->
            val tag = prompt.type.tag
            // tlvMap cannot be null here, because a non-null requirement needs df30Value, which
            // came from tlvMap. A prompt with no tag can't be card-provided, so it always needs
            // user input.
            tag == null || tag !in tlvMap!!
        }

        logger.i(
            "Fleet prompting required",
            "prompts" to userInputPrompts.map { it.type },
            "skippedCardProvided" to (
                fleetPromptRequirement.prompts.map { it.type } -
                    userInputPrompts.map { it.type }.toSet()
                ),
            "df30" to df30Value,
        )

        if (userInputPrompts.isEmpty()) {
            // All prompts were satisfied by card-provided fleet data.
            updateDataWithoutCallback(
                data.copy(fleetPromptingStatus = FleetPromptingStatus.Completed(emptyMap())),
            )
            transitionTo(
                PaymentCollectionState.ONLINE_AUTHORIZATION,
                "All fleet data provided by card, no prompts needed.",
            )
            return
        }

        val pendingData = data.copy(fleetPromptingStatus = FleetPromptingStatus.Pending(userInputPrompts))
        updateDataWithoutCallback(pendingData)
        // Calling the update handler directly with the old data makes Pending differ from the
        // prior status. This makes the prompt event fire right on entry.
        onPaymentCollectionDataUpdate(pendingData, data)
    }

    override fun onPaymentCollectionDataUpdate(
        data: PaymentCollectionData,
        oldData: PaymentCollectionData?,
    ) {
        super.onPaymentCollectionDataUpdate(data, oldData)

        // A premature completion takes priority over any fleet status, so that check runs first.
        if (checkForPrematureTransactionCompletionAndTransitionIfNeeded(data)) {
            return
        }

        when (val status = data.fleetPromptingStatus) {
            is FleetPromptingStatus.NotRequired -> {
                transitionTo(
                    PaymentCollectionState.ONLINE_AUTHORIZATION,
                    "No fleet prompts, proceeding to online auth.",
                )
            }
            is FleetPromptingStatus.Pending -> {
                val oldStatus = oldData?.fleetPromptingStatus
                // The prompt event is yielded only when the status changes, so other data updates
                // while Pending don't re-present the same prompts.
                if (data.fleetPromptingStatus != oldStatus) {
                    yieldEvent(PresentFleetPromptingEvent(status.prompts))
                }
            }
            is FleetPromptingStatus.Completed -> {
                logger.i(
                    "Fleet prompting completed",
                    "responseTypes" to status.responses.keys,
                )
                val onlineAuthorizationData = data.onlineAuthorizationData
                val fleetTlvHexString = status.responses.toFleetPromptTlvHex()
                // An empty hex string means there is nothing to append. In every case the handler
                // still moves on to online authorization.
                if (onlineAuthorizationData != null && fleetTlvHexString.isNotEmpty()) {
                    updateDataWithoutCallback(
                        data.copy(onlineAuthorizationData = onlineAuthorizationData + fleetTlvHexString),
                    )
                } else if (onlineAuthorizationData == null && fleetTlvHexString.isNotEmpty()) {
                    logger.w("Fleet TLV dropped: onlineAuthorizationData is null at completion")
                }
                transitionTo(PaymentCollectionState.ONLINE_AUTHORIZATION, "Fleet prompts collected.")
            }
        }
    }
}
