package com.sdk

import com.galvevik.processingrestrictions.ApplicationUsageControl
import com.s.da.ProcessingRestrictionsData
import com.s.eb.ConstantSource
import com.s.eb.FlowJob
import com.s.eb.FlowJobRequest
import com.s.eb.StateListener
import com.sdk.afl.ApplicationFileLocatorCheck
import com.sdk.records.AflData
import com.sdk.records.ReadRecordParameter
import com.sdk.restrictions.FlagChecker
import com.sdk.restrictions.RestrictionsCheckData
import com.sdk.restrictions.RestrictionsSource
import com.sdk.restrictions.ToggleHandler
import com.sdk.session.TransactionSession
import com.talrolio.mpos.sdk.cardreader.config.ReaderConfiguration
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv
import com.talrolio.mpos.sdk.transaction.TransactionData
import com.talrolio.mpos.sdk.transaction.outcome.UiRequest
import com.talrolio.mpos.sdk.transaction.processing.ProcessingData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The kernel's usage-restriction and AFL checks, run as FlowJob steps over a session. */
class SdkChecksTest {
    private val processingData = ProcessingData()
    private val session = object : TransactionSession {
        override fun getConfig(): ReaderConfiguration? = null
        override fun getTransactionData(): TransactionData? = null
        override fun getProcessingData(): ProcessingData = this@SdkChecksTest.processingData
        override fun getCardChannel(): com.sdk.channel.CardChannel? = null
    }
    private var done: Array<Throwable?>? = null

    private fun <T> run(data: T, step: StateListener<T>): FlowJob<T> =
        FlowJob(ConstantSource(data), FlowJobRequest<T>().withRequest(step), session, null) { done = arrayOf(it); Unit }
            .also { it.execute() }

    private fun auc(vararg bytes: Int) = ApplicationUsageControl(Tlv("9F07", ByteArray(bytes.size) { bytes[it].toByte() }))

    /** TVR byte 2 bit 5: requested service not allowed for card product. */
    private fun serviceNotAllowed() = processingData.verificationResults.isSet(2, 5)

    @Test
    fun purchaseNeedsGoodsOrServicesValidForTheCardsCountry() {
        run(RestrictionsCheckData(true, auc(0x20, 0)), FlagChecker()) // domestic goods
        assertFalse(serviceNotAllowed())
        run(RestrictionsCheckData(true, auc(0x10, 0)), FlagChecker()) // international goods only
        assertTrue(serviceNotAllowed())
        run(RestrictionsCheckData(false, auc(0x04, 0)), FlagChecker()) // international services
        assertFalse(serviceNotAllowed())
    }

    @Test
    fun cashbackNeedsTheCashbackBitOfTheCardsCountry() {
        run(RestrictionsCheckData(true, auc(0, 0x80)), ToggleHandler())
        assertFalse(serviceNotAllowed())
        run(RestrictionsCheckData(false, auc(0, 0x80)), ToggleHandler())
        assertTrue(serviceNotAllowed())
    }

    @Test
    fun domesticWhenIssuerCountryEqualsTerminalCountry() {
        fun domestic(terminalCountry: String) = RestrictionsSource(
            ProcessingRestrictionsData(auc(0, 0), byteArrayOf(0x08, 0x40), terminalCountry, null, null, null)
        ).get(null).domestic
        assertTrue(domestic("0840"))
        assertFalse(domestic("0826"))
    }

    @Test
    fun aflEntriesBecomeReadRecordParameters() {
        val data = AflData(emptyList()).apply { aflTlv = Tlv("94", byteArrayOf(0x08, 0x01, 0x02, 0x01, 0x10, 0x03, 0x03, 0x00)) }
        run(data, ApplicationFileLocatorCheck())
        assertEquals(listOf(ReadRecordParameter(0x0C, 1, 2, 1, 1), ReadRecordParameter(0x14, 3, 3, 2, 0)), data.readRecords)
        assertNull(done!![0])
    }

    @Test
    fun missingAflAsksToRemoveTheCardAndLeavesTheJobRunning() {
        val job = run(AflData(emptyList()), ApplicationFileLocatorCheck())
        assertEquals(UiRequest.MessageIdentifier.CARD_READ_OK_REMOVE_CARD, job.uiRequest?.messageIdentifier)
        assertFalse(job.isFinished)
        assertNull(done)
    }
}
