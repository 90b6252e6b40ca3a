package com.s.cardhandlers

import com.s.cardreader.CardReaderContext
import com.s.cardreader.ReadResults
import com.s.codes.ErrorCode
import com.s.errors.CardReaderException
import com.s.es.CardReader
import com.s.gt.Message
import com.s.gt.MessageBuilder
import com.s.gv.Context2
import com.s.gv.Handler2
import com.s.gv.RouterApi
import com.s.ids.Identifier
import com.s.ids.Scope
import com.s.payload.CommandPayload
import com.s.payload.DataPayload
import com.s.payload.ErrorPayload
import com.talrolio.mpos.sdk.card.apdu.base.ApduRequest
import com.talrolio.mpos.sdk.card.apdu.base.RequestHeader
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** A READ RECORD reply carries the card's answer, a card error its code, any other failure no data. */
class ReadRecordHandlerTest {
    private val sent = mutableListOf<Message>()
    private val router = object : RouterApi {
        override fun dispatch(task: Message) { sent += task }
        override fun getContext(): Context2 = object : Context2 {}
        override fun awaitResult(task: Message): Message = task
        override fun allow(fromModel: Identifier, toModel: Identifier) = Unit
        override fun startAll() = Unit
        override fun alias(from: Identifier, to: Identifier) = Unit
        override fun register(element: Handler2) = Unit
    }
    private val caller = Identifier(Scope.defaultScope(), "caller")
    private val reader = Identifier(Scope.defaultScope(), "reader")
    private val request = Identifier(Scope.defaultScope(), "readRecord")

    private fun handle(answer: (ByteArray) -> ByteArray?): Message {
        val cardReader = object : CardReader {
            override fun prepare() = Unit
            override fun read(): ByteArray? = null
            override fun readRecord(command: ByteArray): ByteArray? = answer(command)
        }
        val message = MessageBuilder().apply {
            source = caller; target = reader; header = request
            payload = CommandPayload(ApduRequest<Any?>(RequestHeader(0, 0xB2, 1, 0x0C)))
        }.build()
        ReadRecordHandler(router, ReadResults()).handle(message, CardReaderContext(cardReader), null)
        val reply = sent.single()
        assertEquals(caller, reply.source())
        assertEquals(request, reply.target())
        assertEquals(reader, reply.header())
        return reply
    }

    @Test
    fun cardAnswerIsTheReplyData() {
        var command: ByteArray? = null
        val reply = handle { command = it; byteArrayOf(0x70, 0x00) }
        assertArrayEquals(byteArrayOf(0x00, 0xB2.toByte(), 0x01, 0x0C), command)
        assertArrayEquals(byteArrayOf(0x70, 0x00), (reply.payload() as DataPayload).delegate.bytes())
    }

    @Test
    fun cardErrorRepliesWithItsCode() {
        val code = ErrorCode(6)
        val reply = handle { throw CardReaderException(code) }
        assertEquals(code, (reply.payload() as ErrorPayload).errorCode)
    }

    @Test
    fun otherFailureRepliesWithoutData() {
        val reply = handle { throw IllegalStateException() }
        assertNull((reply.payload() as DataPayload).delegate)
    }
}
