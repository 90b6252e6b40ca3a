package com.s.dk

import com.gardatia.tags.CardSessionBase
import com.gardatia.tags.CryptogramRequest
import com.s.cardsession.TagSession40800
import com.s.dn.Session
import com.s.dn.SessionFactory
import com.s.eb.FlowJob
import com.s.eb.FlowJobRequest
import com.s.eb.Source
import com.s.eb.StateListener
import com.s.eh.TlvItemList
import com.s.factory.CardSessionFactory
import com.sdk.session.TransactionSession
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv
import com.talrolio.mpos.sdk.data.external.readdatarecord.PdolUpdate
import com.talrolio.mpos.sdk.data.readdatarecord.DataStorage
import com.talrolio.mpos.sdk.transaction.processing.ProcessingData
import com.zalratec.tags.AipTag
import com.zaldanix.values.TagValue
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

/** The record update pass: its session from the processing data, the PDOL update copied in, the rebuild; the tag factory. */
class RecordUpdateTest {
    private val data = ProcessingData()
    private val session = object : TransactionSession {
        override fun getConfig() = throw UnsupportedOperationException()
        override fun getTransactionData() = throw UnsupportedOperationException()
        override fun getProcessingData() = data
        override fun getCardChannel() = throw UnsupportedOperationException()
    }
    private var runs = 0
    private var ended: Throwable? = IllegalStateException("not finished")

    private fun <T> job(source: Source<T>, vararg steps: StateListener<T>): FlowJob<T> {
        val chain = FlowJobRequest<T>().apply { steps.forEach { withRequest(it) } }
        chain.withRequest(object : StateListener<T> {
            override fun handle(job: FlowJob<T>) { runs++; job.proceed() }
            override fun handle(chain: com.sdk.chain.Chain<FlowJob<T>>, job: FlowJob<T>) = handle(job)
        })
        return FlowJob(source, chain, session, null) { e -> ended = e }
    }

    private fun hex(s: String) = ByteArray(s.length / 2) { s.substring(it * 2, it * 2 + 2).toInt(16).toByte() }

    @Test
    fun pdolUpdateFillsOnlyListedTags() {
        val pdol = TlvItemList(hex("9F02069F1A02"))
        val storage = DataStorage(Tlv("9F5C"), 0, PdolUpdate(hex("9F0206000000001000" + "5F2A020978")))
        @Suppress("UNCHECKED_CAST")
        job(Source { Session(storage, pdol) }, TlvApply() as StateListener<Session>).execute()
        assertNull(ended)
        assertEquals(1, runs)
        assertArrayEquals(hex("000000001000"), pdol.findItem("9F02")!!.content)
        assertNull(pdol.findItem("9F1A")!!.content)
        assertNull(pdol.findItem("5F2A"))
    }

    @Test
    fun noDataStorageStillProceeds() {
        val pdol = TlvItemList(hex("9F0206"))
        @Suppress("UNCHECKED_CAST")
        job(Source { Session(null, pdol) }, TlvApply() as StateListener<Session>).execute()
        assertNull(ended)
        assertEquals(1, runs)
        assertNull(pdol.findItem("9F02")!!.content)
    }

    @Test
    fun sessionComesFromProcessingData() {
        val storage = DataStorage(Tlv("9F5C"), 0, PdolUpdate(ByteArray(0)))
        data.dataStorage = storage
        data.tlvs["9F38"] = Tlv("9F38", hex("9F0206"))
        val made = SessionFactory().get(job(Source { null })) as Session
        assertSame(storage, made.dataStorage)
        assertEquals(listOf("9F02"), made.tlvList.items.map { it.header.tag })
    }

    @Test
    fun resetAndBuildClearsTheFlagAndRunsAgain() {
        data.stillRemovalWaiting = true
        var rebuilt = false
        val first = object : StateListener<Any?> {
            override fun handle(job: FlowJob<Any?>) {
                if (!rebuilt) { rebuilt = true; RecordListener.DefaultImpls.resetAndBuild(job) } else job.proceed()
            }
            override fun handle(chain: com.sdk.chain.Chain<FlowJob<Any?>>, job: FlowJob<Any?>) = handle(job)
        }
        job(Source { null }, first).execute()
        assertTrue(!data.stillRemovalWaiting)
        assertEquals(1, runs)
        assertNull(ended)
    }

    @Test
    fun factoryMakesEachTagsClass() {
        val factory = CardSessionFactory()
        val value = TagValue.of("3900")
        assertTrue(factory.create(0x82, value, null) is AipTag)
        assertTrue(factory.create(0x9F27, value, null) is CryptogramRequest)
        val cvc3 = factory.create(0x9F61, value, null)
        assertTrue(cvc3 is TagSession40800)
        assertEquals(0x9F61, cvc3.tag)
        assertSame(value, cvc3.card)
        val unknown = factory.create(0x9F99, value, null)
        assertEquals(CardSessionBase::class.java, unknown.javaClass)
        assertEquals(0x9F99, unknown.tag)
    }
}
