package com.sdk

import com.payment.bytes.ByteSlicer
import com.s.cd.CryptogramMatcher
import com.s.eb.ConstantSource
import com.s.eb.FlowJob
import com.s.eb.FlowJobRequest
import com.s.eb.StateListener
import com.s.emv.CardApplication
import com.s.emv.DirectoryEntry
import com.s.emv.FciIssuerDataPpse
import com.s.emv.FciTemplate
import com.s.emv.ProprietaryTemplateDataPpse
import com.sdk.directory.DirectoryResponse
import com.sdk.processing.ProcessingStateListener
import com.sdk.selectppse.SelectPPSEResponseContent
import com.sdk.session.TransactionSession
import com.sdk.state.CombinationData
import com.sdk.verification.RecoveredData
import com.talrolio.mpos.sdk.card.apdu.error.ApduError
import com.talrolio.mpos.sdk.cardreader.config.CombinationConfiguration
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv
import com.talrolio.mpos.sdk.transaction.processing.PreProcessingIndicators
import com.talrolio.mpos.sdk.transaction.processing.ProcessingData
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The entry point builds candidates from the PPSE directory; signed dynamic data splits by EMV Book 2. */
class SelectionAndSignedDataTest {
    private val data = ProcessingData()
    private var ended: Throwable? = null
    private val session = object : TransactionSession {
        override fun getConfig() = throw UnsupportedOperationException()
        override fun getTransactionData() = throw UnsupportedOperationException()
        override fun getProcessingData() = data
        override fun getCardChannel() = throw UnsupportedOperationException()
    }
    private val visa = CombinationConfiguration("A0000000031010", "03", null, false, false, false, false, null)

    private fun entry(aid: String, priority: Int) = DirectoryEntry(
        Tlv("4F", aid.chunked(2).map { it.toInt(16).toByte() }.toByteArray()),
        CardApplication(Tlv("50"), Tlv("87", byteArrayOf(priority.toByte()))), Tlv("9F2A"), Tlv("9F29"), 0)

    private fun run(disabled: Boolean, response: DirectoryResponse) {
        val combination = CombinationData(listOf(visa to PreProcessingIndicators(contactless = disabled)))
        combination.connectedBilling = response
        @Suppress("UNCHECKED_CAST")
        val chain = FlowJobRequest<CombinationData>().withRequest(ProcessingStateListener() as StateListener<CombinationData>)
        FlowJob(ConstantSource(combination), chain, session, null) { ended = it }.execute()
    }

    private fun directory(vararg entries: DirectoryEntry) = DirectoryResponse(SelectPPSEResponseContent(
        FciTemplate(Tlv("84"), ProprietaryTemplateDataPpse(FciIssuerDataPpse(entries.toList())))), null)

    @Test
    fun noCandidateFails() {
        // a matching entry runs StringDecoder, which needs the Android runtime; these end before it
        run(true, directory(entry("A0000000031010", 1)))
        assertNotNull(ended)
        ended = null
        run(false, directory(entry("A0000000041010", 1)))
        assertNotNull(ended)
        ended = null
        run(false, DirectoryResponse(null, ApduError(byteArrayOf(0x6A, 0x82.toByte()))))
        assertNotNull(ended)
        assertNull(data.candidateList)
    }

    @Test
    fun recoveredDataFields() {
        val bytes = byteArrayOf(0x6A, 0x05, 0x01, 0x02, 0x11, 0x22, 0xBB.toByte(), 0xBB.toByte()) +
            ByteArray(20) { 7 } + byteArrayOf(0xBC.toByte())
        val recovered = RecoveredData(bytes, ByteSlicer(), false)
        assertArrayEquals(byteArrayOf(0x11, 0x22), recovered.dynamicData.raw)
        assertArrayEquals(byteArrayOf(0xBB.toByte(), 0xBB.toByte()), recovered.padPattern)
        assertArrayEquals(ByteArray(20) { 7 }, recovered.hash)
        assertTrue(CryptogramMatcher(5).matches(recovered))
        assertFalse(CryptogramMatcher(5).matches(RecoveredData(ByteArray(0), ByteSlicer(), false)))
    }
}
