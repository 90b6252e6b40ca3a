package com.s.gp

import com.gardatia.tags.CardStore
import com.s.core.ProcessorState
import com.s.engine.TransactionEngine
import com.s.errors.SessionException
import com.s.es.CardReader
import com.s.execution.Performer
import com.s.gv.Mode
import com.s.record.TlvBlock
import com.s.tasks.TaskRunner
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

/** Reader building, the transaction engine's run over its stores, and TLV block children. */
class ReaderPartsTest {
    private class Reader(private val card: ByteArray?) : CardReader {
        var prepared = false
        override fun prepare() { prepared = true }
        override fun read() = card
        override fun readRecord(command: ByteArray) = null
    }

    private fun engine(reader: Reader, state: ProcessorState) =
        TransactionEngine(Performer(TaskRunner()), state, null, reader, null, null, null, null, Mode.SYNC)

    @Test
    fun builderNeedsEveryDependencyAndAHandler() {
        val reader = Reader(null)
        assertThrows(IllegalArgumentException::class.java) { ReaderFactory.create().setCardReader(reader).build() }
        assertThrows(IllegalArgumentException::class.java) {
            ReaderFactory.create().setCardReader(reader).setHandlers(emptyList()).setTerminalFactory(PaymentSdk()).build()
        }
    }

    @Test
    fun engineRunsOverTerminalProfileAndTransactionTags() {
        val state = ProcessorState()
        val reader = Reader(byteArrayOf(1, 2))
        val engine = engine(reader, state)
        assertThrows(SessionException::class.java) { engine.process(TransactionTags()) }
        engine.configure(PaymentSdk().apply { put(0x5F2A, byteArrayOf(9, 0x78)) },
            listOf(ProfileStore().apply { put(0xDF8126, byteArrayOf(0, 1)) }))
        engine.process(TransactionTags().apply { put(0x9F02, byteArrayOf(5)) })
        val store = state.transaction
        assertTrue(reader.prepared)
        listOf(0x5F2A, 0xDF8126, 0x9F02).forEach { assertNotNull(store.getItem(it)) }
        assertArrayEquals(byteArrayOf(1, 2), store.getItem(0xFF00000B.toInt()).card.toArray())
        engine.process(TransactionTags())
        assertNull(state.transaction.getItem(0x9F02))
        engine.disconnect()
        assertThrows(SessionException::class.java) { engine.process(TransactionTags()) }
    }

    @Test
    fun blockChildrenFollowTheirLengthBytes() {
        val header = ByteArray(10) { 7 }
        val first = byteArrayOf(1, 1, 1, 1, 0x5A, 2, 0, 0, 0x11, 0x22)
        val second = byteArrayOf(2, 2, 2, 2, 0x50, 0, 0, 0)
        val block = TlvBlock(header + first + second, byteArrayOf(3), { d, from, to -> d.copyOfRange(from, to) })
        assertEquals(2, block.children.size)
        assertArrayEquals(byteArrayOf(0x11, 0x22), block.children[0].trailerBytes)
        assertArrayEquals(ByteArray(8) { 7 }, block.valueLazy)
        block.clear()
        assertTrue(block.data.all { it == 0.toByte() })
        assertTrue(block.childHeads.all { h -> h.all { it == 0.toByte() } })
    }
}
