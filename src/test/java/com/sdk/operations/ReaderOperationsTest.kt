package com.sdk.operations

import com.s.es.CardReader
import com.s.gt.Message
import com.s.gt.MessageBuilder
import com.s.gt.NoOpAction
import com.s.gv.Context2
import com.s.gv.Handler2
import com.s.gv.RouterApi
import com.s.gw.StateMachineApi
import com.s.hc.CommandKeys
import com.s.hc.InfoReplies
import com.s.hc.ReaderContext
import com.s.ids.Identifier
import com.s.ids.Scope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.lang.reflect.Proxy

/** The reader plugin's power-on and APDU handlers: the reply's addressing, and failures reported, not replied. */
class ReaderOperationsTest {
    private val sent = mutableListOf<Message>()
    private val errors = mutableListOf<Any?>()
    private val router = object : RouterApi {
        override fun dispatch(task: Message) { sent += task }
        override fun getContext(): Context2 = object : Context2 {}
        override fun awaitResult(task: Message): Message = task
        override fun allow(fromModel: Identifier, toModel: Identifier) = Unit
        override fun startAll() = Unit
        override fun alias(from: Identifier, to: Identifier) = Unit
        override fun register(element: Handler2) = Unit
    }
    private val machine = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(StateMachineApi::class.java)) { _, m, args ->
        if (m.name == "reportError") errors += args[1]
        null
    } as StateMachineApi
    private val caller = Identifier(Scope.defaultScope(), "caller")
    private val plugin = Identifier(Scope.defaultScope(), "reader")
    private val request = Identifier(Scope.defaultScope(), "request")
    private val message = MessageBuilder().apply {
        source = caller; target = plugin; header = Identifier(Scope.defaultScope(), "POWER_ON"); reference = request
        payload = NoOpAction()
    }.build()

    private fun context(failing: Boolean) = ReaderContext(null, CommandKeys(), null, object : CardReader {
        override fun prepare() { if (failing) throw IllegalStateException("no field") }
        override fun read(): ByteArray? = null
        override fun readRecord(command: ByteArray): ByteArray? = null
    })

    @Test
    fun powerOnRepliesToTheRequest() {
        PowerOnHandler(router, InfoReplies()).handle(message, context(false), machine)
        val reply = sent.single()
        assertEquals(plugin, reply.source())
        assertEquals(request, reply.header())
        assertTrue(reply.payload() is NoOpAction)
        assertTrue(errors.isEmpty())
    }

    @Test
    fun failuresAreReportedWithoutReply() {
        PowerOnHandler(router, InfoReplies()).handle(message, context(true), machine)
        ApduCommandHandler(router, InfoReplies()).handle(message, context(false), machine)
        assertTrue(sent.isEmpty())
        assertEquals(2, errors.size)
        assertTrue(errors.all { it is IllegalStateException })
    }
}
