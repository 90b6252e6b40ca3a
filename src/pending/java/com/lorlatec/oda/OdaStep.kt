/*
 * Runs a chain of ODA steps only when the TLV database holds signed dynamic application data.
 * Otherwise it lets the flow proceed at once.
 */
package com.lorlatec.oda

import com.talrolio.mpos.sdk.core.emv.tlv.EmvTag
import com.lorlatec.flow.FlowContext
import com.s.eb.StateListener
import com.s.eb.StripeRequest
import com.s.ch.OdaDataAssembler
import com.lorlatec.odastage.OdaFinishStep
import com.lorlatec.odastage.OdaStartStep
import com.lorlatec.odaverify.OdaVerificationStep
import com.sdk.authentication.PaymentFlow
import com.s.cj.RuleChecker

class OdaStep : StateListener {
    override fun handle(context: FlowContext<Any>) {
        val tlv = context.tlvDatabase().find(EmvTag.SIGNED_DYNAMIC_APPLICATION_DATA.tag())

        if (tlv != null) {
            // Start, verification, payment flow, rule check and finish are added in that order.
            // Once the chain completes, the job it hands back is told to proceed.
            val request = StripeRequest<Any>()
                .add(OdaStartStep())
                .add(OdaVerificationStep())
                .add(PaymentFlow())
                .add(RuleChecker())
                .add(OdaFinishStep())
                .onComplete { it.proceed() }
                .build()

            context.run(OdaDataAssembler(), request)
        } else {
            context.proceed()
        }
    }
}
