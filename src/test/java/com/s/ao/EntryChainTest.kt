package com.s.ao

import com.s.eb.ConstantSource
import com.s.eb.FlowJob
import com.s.eb.FlowJobRequest
import com.s.eb.StateListener
import com.sdk.context.EntryContext
import com.sdk.emv.ApplicationRecord
import com.talrolio.mpos.sdk.cardreader.config.CombinationConfiguration
import com.talrolio.mpos.sdk.cardreader.entrypoint.model.Candidate
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The entry chain builds one candidate per directory entry that passes, with the resolved kernel id. */
class EntryChainTest {
    private fun run(adfName: String, kernelId: ByteArray?, aid: String = adfName, configKernel: String = ""): List<Candidate> {
        val entries = ArrayList<Candidate>()
        val config = CombinationConfiguration(aid, configKernel, null, false, false, false, false, null)
        val record = ApplicationRecord(Tlv("4F", adfName.chunked(2).map { it.toInt(16).toByte() }.toByteArray()),
            Tlv("9F2A", kernelId), Tlv("9F29"), Tlv("87"))
        val chain = FlowJobRequest<EntryContext>()
        listOf<StateListener<EntryContext>>(LengthChecker() as StateListener<EntryContext>, AidCheck(),
            ContentResolver() as StateListener<EntryContext>, TlvEntryBuilder() as StateListener<EntryContext>)
            .forEach { chain.withRequest(it) }
        FlowJob(ConstantSource(EntryContext(entries, config, record)), chain, null, null) { }.execute()
        return entries
    }

    @Test
    fun missingKernelIdFallsBackToTheDefaultOfTheRid() {
        val entries = run("A0000000041010", null)
        assertEquals(1, entries.size)
        assertEquals("02", entries[0].kernelId)
        assertEquals("A0000000041010", entries[0].adfName)
    }

    @Test
    fun configuredKernelIdWinsWhenTheCardNamesNone() {
        assertEquals("03", run("A0000000041010", null, configKernel = "03")[0].kernelId)
    }

    @Test
    fun entriesThatFailACheckAddNothing() {
        assertTrue(run("A0", null).isEmpty())
        assertTrue(run("A0000009991010", null, aid = "A000000999").isEmpty())
        assertTrue(run("A0000000041010", null, aid = "A0000000031010").isEmpty())
        assertTrue(run("A0000000041010", null, aid = "A000000004").isEmpty())
        assertTrue(run("A0000000041010", byteArrayOf(0x81.toByte())).isEmpty())
    }

    @Test
    fun shortKernelIdIsKept() {
        assertEquals("04", run("A0000000041010", byteArrayOf(4))[0].kernelId)
        assertEquals("02", run("A0000000041010", byteArrayOf(0x81.toByte(), 1))[0].kernelId)
        assertEquals("810102", run("A0000000041010", byteArrayOf(0x81.toByte(), 1, 2))[0].kernelId)
    }
}
