package com.s.cd

import com.s.dq.StatusByte
import com.s.eb.ConstantSource
import com.s.eb.FlowJob
import com.s.eb.FlowJobRequest
import com.s.eb.StateListener
import com.sdk.session.TransactionSession
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv
import com.talrolio.mpos.sdk.data.external.TerminalCAPublicKey
import com.talrolio.mpos.sdk.transaction.processing.ProcessingData
import com.transaction.record.CardRecord
import com.transaction.recovered.KeyRecoveryData
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The CA key check needs all key data and a CA key; the card id check compares flags, then the card id. */
class KeyRecoveryChecksTest {
    private val data = ProcessingData()
    private var ended: Throwable? = null
    private val session = object : TransactionSession {
        override fun getConfig() = throw UnsupportedOperationException()
        override fun getTransactionData() = throw UnsupportedOperationException()
        override fun getProcessingData() = data
        override fun getCardChannel() = throw UnsupportedOperationException()
    }

    private fun recovery(caKey: TerminalCAPublicKey?, certificate: ByteArray? = byteArrayOf(1)) = KeyRecoveryData(
        "A000000004", Tlv("8F", byteArrayOf(5)), Tlv("90", certificate), Tlv("92", byteArrayOf(2)),
        Tlv("9F4B", byteArrayOf(3)), Tlv("9F47", byteArrayOf(3)), caKey, byteArrayOf(7))

    private fun run(step: Any, input: KeyRecoveryData) {
        @Suppress("UNCHECKED_CAST")
        val chain = FlowJobRequest<KeyRecoveryData>().withRequest(step as StateListener<KeyRecoveryData>)
        FlowJob(ConstantSource(input), chain, session, null) { ended = it }.execute()
    }

    @Test
    fun caKeyCheck() {
        run(CaKeyCheck(), recovery(TerminalCAPublicKey("AB", "03")))
        assertNull(ended)
        assertTrue(data.results.statusByte.isSet(StatusByte.Bit.EIGHTH))
        assertFalse(data.verificationResults.isSet(1, 3))
        run(CaKeyCheck(), recovery(null))
        assertNotNull(ended)
        assertTrue(data.verificationResults.isSet(1, 3) && data.verificationResults.isSet(1, 6))
    }

    @Test
    fun missingKeyDataFails() {
        run(CaKeyCheck(), recovery(TerminalCAPublicKey("AB", "03"), certificate = null))
        assertNotNull(ended)
    }

    @Test
    fun cardIdCheck() {
        run(CardIdCheck(), recovery(null))
        assertNull(ended)
        data.cardIdCheckRequired = true
        data.tlvs["9F63"] = Tlv("9F63", byteArrayOf(9))
        data.cardRecord = CardRecord(byteArrayOf(9))
        run(CardIdCheck(), recovery(null))
        assertNull(ended)
        data.flagsCheckRequired = true
        data.flags.flagsOne = byteArrayOf(6)
        run(CardIdCheck(), recovery(null))
        assertNotNull(ended)
        assertTrue(data.verificationResults.isSet(1, 3))
    }
}
