package com.lorlatec

import com.lorlatec.mandatory.MandatoryCheckTagValidationStep
import com.lorlatec.onlinepin.OnlinePinHandler
import com.lorlatec.transaction.TransactionData
import com.s.bd.CvmData
import com.s.bd.CvmRequirements
import com.s.dm.JobSource
import com.s.dm.Task
import com.s.eb.ConstantSource
import com.s.eb.FlowJob
import com.s.eb.FlowJobRequest
import com.s.x.TlvList
import com.sdk.session.TransactionSession
import com.talrolio.mpos.sdk.cardreader.config.TerminalTransactionQualifiers
import com.talrolio.mpos.sdk.core.emv.tlv.EmvTag
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv
import com.talrolio.mpos.sdk.transaction.outcome.CardholderVerificationMethod
import com.talrolio.mpos.sdk.transaction.processing.ProcessingData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import com.lorlatec.gposession.GpoSession
import com.lorlatec.gposession.GpoSessionData
import com.lorlatec.outcome.OutcomeState
import com.lorlatec.outcome.OutcomeStateSource
import com.lorlatec.outcomesteps.OutcomeListenerStep
import com.lorlatec.outcomesteps.OutcomeUiRequestStep
import com.lorlatec.statusupdate.StatusByteUpdateStep
import com.s.dq.StatusByte
import com.s.x.GpoApduResponse
import com.talrolio.mpos.sdk.transaction.outcome.OutcomeParameters
import com.talrolio.mpos.sdk.transaction.outcome.UiRequest

/** The lorlatec mandatory tag check and the online PIN branch of the CVM steps. */
class LorlatecStepsTest {
    private val data = ProcessingData()
    private val session = object : TransactionSession {
        override fun getConfig() = throw UnsupportedOperationException()
        override fun getTransactionData() = throw UnsupportedOperationException()
        override fun getProcessingData() = data
        override fun getCardChannel() = throw UnsupportedOperationException()
    }
    private val jobs = object : JobSource {
        override fun <R> newJob(delay: Long): Task<R> = throw UnsupportedOperationException()
        override fun cancelAll() {}
    }
    private var nextRan = false

    /** Runs step then a marker step over value; returns the job's error (null when it ended well). */
    private fun <T> run(value: T, step: com.s.eb.StateListener<T>): Throwable? {
        var result: Throwable? = IllegalStateException("not finished")
        nextRan = false
        val chain = FlowJobRequest<T>().withRequest(step)
            .withRequest(object : com.s.eb.StateListener<T> {
                override fun handle(chain: com.sdk.chain.Chain<FlowJob<T>>, job: FlowJob<T>) = handle(job)
                override fun handle(job: FlowJob<T>) { nextRan = true; job.proceed() }
            })
        FlowJob(ConstantSource(value), chain, session, jobs) { result = it; Unit }.execute()
        return result
    }

    private fun tlvs(vararg tlv: Tlv) = object : TransactionData {
        override fun tlvStore() = TlvList(tlv.toList())
    }

    @Test
    fun mandatoryTagCompletesWhenPresentProceedsWhenAbsentFailsOnLength() {
        val step = MandatoryCheckTagValidationStep(EmvTag.APPLICATION_LABEL, 1..16)
        assertNull(run(tlvs(Tlv(EmvTag.APPLICATION_LABEL.tag(), byteArrayOf(0x41))), step))
        assertFalse("present tag ends the chain", nextRan)
        assertNull(run(tlvs(), step))
        assertTrue("absent tag hands on", nextRan)
        assertNotNull(run(tlvs(Tlv(EmvTag.APPLICATION_LABEL.tag(), ByteArray(17))), step))
        assertFalse(nextRan)
    }

    @Test
    fun onlinePinRequiredAndSupportedSetsTvrAndOutcome() {
        val cvm = CvmData(TerminalTransactionQualifiers("04000000"), CvmRequirements(byteArrayOf(0x80.toByte(), 0)),
            null, data.verificationResults)
        assertNull(run(cvm, OnlinePinHandler()))
        assertTrue(nextRan)
        assertTrue("TVR byte 3 bit 3: online PIN entered", data.verificationResults.isSet(3, 3))
        assertEquals(CardholderVerificationMethod.ONLINE_PIN, data.outcomeParameters!!.cvm)
    }

    @Test
    fun statusByteEighthBitFollowsTerminalSettingOutcomeFlagAlwaysSet() {
        for (enabled in listOf(true, false)) {
            data.terminalSettings.isEnabled = enabled
            val gpo = GpoSession(GpoApduResponse())
            var session: GpoSessionData? = null
            FlowJob(gpo, FlowJobRequest<Any>().withRequest { _, job -> session = job.data() as GpoSessionData; job.proceed() },
                this.session, jobs) { Unit }.execute()
            assertNull(run(session!!, StatusByteUpdateStep()))
            assertTrue(nextRan)
            assertTrue(data.outcomeData.isEighth)
            assertEquals(enabled, data.outcomeData.statusByte.isSet(StatusByte.Bit.EIGHTH))
        }
    }

    @Test
    fun outcomeStepsTellListenerOnceAndChooseUiRequest() {
        var told = 0
        val restartRequest = UiRequest(UiRequest.MessageIdentifier.APPROVED)
        data.entryPointListener = com.talrolio.mpos.sdk.cardreader.entrypoint.model.Billing { told++ }
        data.outcomeParameters = OutcomeParameters(uiRequestOnRestart = restartRequest)
        val state = OutcomeStateSource().get(FlowJob(ConstantSource(0), FlowJobRequest<Int>(), session, jobs) { Unit }) as OutcomeState
        assertEquals(restartRequest, state.confirmRequest)
        assertNull(run(state, OutcomeListenerStep()))
        assertEquals("not a restart: the listener is told", 1, told)
        data.restart = true
        run(OutcomeStateSource().get(FlowJob(ConstantSource(0), FlowJobRequest<Int>(), session, jobs) { Unit }) as OutcomeState,
            OutcomeListenerStep())
        assertEquals("a restart told it already", 1, told)

        val approved = UiRequest(UiRequest.MessageIdentifier.APPROVED)
        var shown: UiRequest? = null
        for ((restart, expected) in listOf(true to approved, false to null)) {
            @Suppress("UNCHECKED_CAST")
            val chain = FlowJobRequest<OutcomeState>().withRequest(OutcomeUiRequestStep() as com.sdk.chain.ChainHandler<FlowJob<OutcomeState>>)
                .withRequest { _, job -> shown = job.uiRequest; job.proceed() }
            FlowJob(ConstantSource(OutcomeState(null, approved, null, restart)), chain, session, jobs) { Unit }.execute()
            if (expected != null) assertEquals(expected, shown)
            else assertEquals(UiRequest.MessageIdentifier.PRESENT_CARD, shown!!.messageIdentifier)
        }
    }
}
