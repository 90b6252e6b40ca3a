package com.billing.setup

import com.s.dm.JobSource
import com.s.dm.Task
import com.s.eb.ConstantSource
import com.s.eb.FlowJob
import com.s.eb.FlowJobRequest
import com.s.emv.CardApplication
import com.s.emv.FciTemplate
import com.s.emv.ProprietaryTemplateDataSelect
import com.sdk.selection.SelectResult
import com.sdk.session.TransactionSession
import com.talrolio.mpos.sdk.cardreader.config.TerminalTransactionQualifiers
import com.talrolio.mpos.sdk.cardreader.entrypoint.model.Candidate
import com.talrolio.mpos.sdk.core.emv.tlv.EmvTag
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv
import com.talrolio.mpos.sdk.transaction.processing.ProcessingData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The select-data checks of the billing kernel: DF name, application label, PDOL, online cryptogram flag. */
class DataFlowSetupTest {
    private val data = ProcessingData().apply {
        terminalTransactionQualifiers = TerminalTransactionQualifiers("36000000")
        basicFeatureActive = true
    }
    private val session = object : TransactionSession {
        override fun getConfig() = throw UnsupportedOperationException()
        override fun getTransactionData() = throw UnsupportedOperationException()
        override fun getProcessingData() = data
        override fun getCardChannel() = throw UnsupportedOperationException()
    }

    private fun select(label: ByteArray? = byteArrayOf(0x44), pdol: ByteArray? = byteArrayOf(0x9F.toByte(), 0x66, 4)) {
        val template = ProprietaryTemplateDataSelect(
            CardApplication(Tlv(EmvTag.APPLICATION_LABEL.tag(), label), Tlv(EmvTag.APPLICATION_PRIORITY_INDICATOR.tag())),
            Tlv(EmvTag.PROCESSING_OPTIONS_DATA_OBJECT_LIST_PDOL.tag(), pdol))
        data.selectResult = SelectResult(FciTemplate(Tlv(EmvTag.DEDICATED_FILE_DF_NAME.tag(), byteArrayOf(0xA0.toByte(), 0, 0, 1, 0x52)), template))
    }

    private fun candidate(deferred: Boolean) = Candidate("A0000001523010", "A0000001523010", "06",
        Tlv(EmvTag.APPLICATION_PRIORITY_INDICATOR.tag()), false, Tlv(EmvTag.EXTENDED_SELECTION.tag()),
        deferred, false, false, false, emptyList())

    /** Runs the setup step in a chain; returns the job's error (null when it ran to its end). */
    private fun run(): Throwable? {
        var result: Throwable? = IllegalStateException("not finished")
        val jobs = object : JobSource {
            override fun <R> newJob(delay: Long): Task<R> = throw UnsupportedOperationException()
            override fun cancelAll() {}
        }
        FlowJob<Any?>(ConstantSource(null), FlowJobRequest<Any?>().withRequest(DataFlowSetup()), session, jobs) {
            result = it
            Unit
        }.execute()
        return result
    }

    @Test
    fun completeSelectPassesAndResetsFlags() {
        select()
        data.selectedCandidate = candidate(deferred = false)
        assertNull(run())
        assertFalse(data.basicFeatureActive)
        assertFalse(data.terminalTransactionQualifiers!!.isOnlineCryptogramRequired)
    }

    @Test
    fun deferredAuthorisationAsksForOnlineCryptogram() {
        select()
        data.selectedCandidate = candidate(deferred = true)
        assertNull(run())
        assertTrue(data.terminalTransactionQualifiers!!.isOnlineCryptogramRequired)
    }

    @Test
    fun missingSelectResultLabelOrPdolFails() {
        assertNotNull("no select result", run())
        select(label = null)
        assertNotNull("no application label", run())
        select(pdol = null)
        assertNotNull("no PDOL", run())
        assertEquals(false, data.terminalTransactionQualifiers!!.isOnlineCryptogramRequired)
    }
}
