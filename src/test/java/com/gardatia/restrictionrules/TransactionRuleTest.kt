package com.gardatia.restrictionrules

import com.galvevik.processingrestrictions.ApplicationUsageControl
import com.s.da.ProcessingRestrictionsData
import com.s.dq.StatusByte
import com.s.eb.ConstantSource
import com.s.eb.FlowJob
import com.s.eb.FlowJobRequest
import com.sdk.chain.Chain
import com.sdk.session.TransactionSession
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv
import com.talrolio.mpos.sdk.transaction.TransactionType
import com.talrolio.mpos.sdk.transaction.processing.ProcessingData
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Application usage control (9F07) checks of the processing restrictions, on the TVR and kernel flags. */
class TransactionRuleTest {
    private fun run(auc: ByteArray?, issuerCountry: ByteArray?): ProcessingData {
        val data = ProcessingData()
        val session = object : TransactionSession {
            override fun getConfig() = throw UnsupportedOperationException()
            override fun getTransactionData() = throw UnsupportedOperationException()
            override fun getProcessingData() = data
            override fun getCardChannel() = throw UnsupportedOperationException()
        }
        val restrictions = ProcessingRestrictionsData(
            ApplicationUsageControl(auc?.let { Tlv("9F07", it) }), issuerCountry, "0840",
            TransactionType.PURCHASE, "", "")
        @Suppress("UNCHECKED_CAST")
        val chain = FlowJobRequest<ProcessingRestrictionsData>().withRequest(TransactionRule() as com.sdk.chain.ChainHandler<FlowJob<ProcessingRestrictionsData>>) as Chain<FlowJob<ProcessingRestrictionsData>>
        FlowJob(ConstantSource(restrictions), chain, session, null) { Unit }.execute()
        return data
    }

    @Test
    fun missingUsageControlOrCountrySkipsChecks() {
        for (data in listOf(run(null, byteArrayOf(0x08, 0x40)), run(byteArrayOf(0x21, 0), null))) {
            assertTrue(data.restrictionDataMissing)
            assertTrue(data.kernelResults.statusFlags.isSet(StatusByte.Bit.FOURTH))
            assertFalse(data.verificationResults.isSet(2, 5))
        }
    }

    @Test
    fun serviceNotAllowedUnlessValidAtNonAtmTerminalsAndForGoods() {
        // b1 clear: not valid at terminals other than ATMs.
        assertTrue(run(byteArrayOf(0x20, 0), byteArrayOf(0x08, 0x40)).verificationResults.isSet(2, 5))
        // b1 and domestic goods (b6) set, domestic purchase: allowed.
        val allowed = run(byteArrayOf(0x21, 0), byteArrayOf(0x08, 0x40))
        assertFalse(allowed.verificationResults.isSet(2, 5))
        assertFalse(allowed.restrictionDataMissing)
        // b1 set, only international goods (b5): a domestic purchase is not allowed.
        assertTrue(run(byteArrayOf(0x11, 0), byteArrayOf(0x08, 0x40)).verificationResults.isSet(2, 5))
    }
}
