package com.sdk

import com.s.data.SecureBuffer
import com.s.ep.CipherOps
import com.s.gt.Message
import com.s.gt.MessageBuilder
import com.s.gv.RouterApi
import com.s.gw.StateMachineApi
import com.s.ids.Identifier
import com.s.payload.DataPayload
import com.sdk.commands.DecryptHandler
import com.sdk.commands.EncryptHandler
import com.sdk.context.HandlerContext
import com.sdk.crypto.CryptoServices
import com.sdk.events.CipherRequest
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import java.lang.reflect.Proxy
import java.security.GeneralSecurityException

/** The crypto command handlers send their result back (to the request header, with its reference as header), or report the failure to their state machine. */
class CryptoHandlersTest {
    private val sent = mutableListOf<Message>()
    private val errors = mutableListOf<Pair<Message, Exception>>()
    private val router = proxy<RouterApi> { name, args -> if (name == "dispatch") sent += args[0] as Message }
    private val fsm = proxy<StateMachineApi> { name, args -> if (name == "reportError") errors += args[0] as Message to args[1] as Exception }

    private val ciphers = object : CipherOps {
        override fun encrypt(key: ByteArray, keyOffset: Int, keyLength: Int) = key.copyOfRange(keyOffset, keyOffset + keyLength).reversedArray()
        override fun decrypt(key: ByteArray, keyOffset: Int, keyLength: Int): ByteArray = throw GeneralSecurityException("bad key")
        override fun sign(key: ByteArray, keyOffset: Int, keyLength: Int) = ByteArray(0)
    }
    private val context = HandlerContext(object : CryptoServices {
        override fun ciphers() = ciphers
        override fun keys() = throw UnsupportedOperationException()
        override fun hashing() = throw UnsupportedOperationException()
        override fun exchange() = throw UnsupportedOperationException()
    })

    private val requester = Identifier(1, "requester")
    private val crypto = Identifier(2, "crypto")
    private val command = Identifier(3, "command")
    private val reply = Identifier(4, "reply")
    private val request = MessageBuilder().apply {
        header = command; source = requester; target = crypto; reference = reply
        payload = CipherRequest(byteArrayOf(9, 1, 2, 3), 1, 3)
    }.build()

    @Suppress("UNCHECKED_CAST")
    private inline fun <reified T> proxy(crossinline call: (String, Array<Any?>) -> Unit): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            call(method.name, args ?: emptyArray()); null
        } as T

    @Test
    fun resultIsSentToTheRequestHeaderUnderItsReference() {
        EncryptHandler(router).handle(request, context, fsm)
        val answer = sent.single()
        assertEquals(command, answer.target())
        assertEquals(crypto, answer.source())
        assertEquals(reply, answer.header())
        assertArrayEquals(byteArrayOf(3, 2, 1), ((answer.payload() as DataPayload).delegate as SecureBuffer).bytes())
        assertTrue(errors.isEmpty())
    }

    @Test
    fun failureIsReportedAndNothingIsSent() {
        DecryptHandler(router).handle(request, context, fsm)
        assertTrue(sent.isEmpty())
        assertSame(request, errors.single().first)
        assertTrue(errors.single().second is GeneralSecurityException)
    }
}
