package com.s.cb

import com.lorlatec.carddata.CardData
import com.s.eb.FlowJob
import com.s.eb.FlowJobRequest
import com.s.eb.Source
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv
import com.talrolio.mpos.sdk.transaction.outcome.UiRequest.MessageIdentifier
import com.talrolio.mpos.sdk.transaction.processing.ProcessingData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The cryptogram and signed data checks let a card without the tag go on; a failed check fails the job. */
class CardDataChecksTest {
    private var ended: Throwable? = null
    private var done = false

    private fun job(vararg steps: com.lorlatec.validation.TlvCheckStep<CardData>): FlowJob<CardData> {
        val chain = FlowJobRequest<CardData>().apply { steps.forEach { withRequest(it) } }
        return FlowJob(Source { CardData(ProcessingData(), emptyList()) }, chain, null, null) { e -> done = true; ended = e }
    }

    @Test
    fun missingTagsProceed() {
        job(ApplicationCryptogramCheck(), SignedDataCheck()).execute()
        assertTrue(done)
        assertNull(ended)
    }

    @Test
    fun failedChecksFailTheJob() {
        val signed = job()
        SignedDataCheck().onCheckFailed(Tlv("9F4B"), signed)
        assertTrue(ended != null)
        assertEquals(MessageIdentifier.INSERT_SWIPE_OR_TRY_ANOTHER_CARD, signed.failureMessage)
        ended = null
        val cryptogram = job()
        ApplicationCryptogramCheck().onCheckFailed(Tlv("9F26"), cryptogram)
        assertTrue(ended != null)
        assertNull(cryptogram.failureMessage)
    }
}
