package com.zaldanix.cryptohandlers

import com.s.es.CardProvider
import com.s.gt.Message
import com.s.gt.MessageBuilder
import com.s.gv.Context2
import com.s.gv.Handler2
import com.s.gv.RouterApi
import com.s.gw.StateMachineApi
import com.s.gx.CryptoContext
import com.s.ids.Identifier
import com.s.ids.Scope
import com.s.payload.DataPayload
import com.sdk.events.BytePair
import com.sdk.events.TriplePayload
import com.zaldanix.payloads.ByteRangePayload
import com.zaldanix.payloads.RevocationPayload
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.lang.reflect.Proxy
import java.security.MessageDigest

/** The crypto component's handlers: answers replied to the sender, the provider's keys and revocations, failures reported. */
class CryptoHandlersTest {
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
    private val rid = byteArrayOf(0xA0.toByte(), 0, 0, 0, 4)
    private val context = CryptoContext(null, null, null, object : CardProvider {
        override fun getCaPublicKey(r: ByteArray, index: ByteArray) = if (r.contentEquals(rid) && index[0] == 5.toByte()) byteArrayOf(1, 2, 3) else null
        override fun isRevoked(r: ByteArray, index: ByteArray, serialNumber: ByteArray) = serialNumber[0] == 9.toByte()
    })
    private val caller = Identifier(Scope.defaultScope(), "kernel")
    private val crypto = Identifier(Scope.defaultScope(), "crypto")
    private val command = Identifier(Scope.defaultScope(), "command")

    private fun answer(handler: CryptoHandler, payload: com.s.gt.Action): ByteArray? {
        sent.clear()
        handler.handle(MessageBuilder().apply { source = caller; target = crypto; header = command; this.payload = payload }.build(), context, machine)
        val reply = sent.singleOrNull() ?: return null
        assertEquals(caller, reply.target())
        assertEquals(crypto, reply.source())
        assertEquals(command, reply.header())
        return (reply.payload() as DataPayload).delegate.bytes()
    }

    @Test
    fun hashesAndRandomBytes() {
        val data = byteArrayOf(1, 2, 3, 4)
        assertArrayEquals(MessageDigest.getInstance("SHA-1").digest(byteArrayOf(1, 2)), answer(Sha1Handler(router), ByteRangePayload(data, 0, 2)))
        assertEquals(32, answer(Sha256Handler(router), ByteRangePayload(data, 0, 4))!!.size)
        assertEquals(4, answer(RandomNumberHandler(router), com.zaldanix.payloads.SizePayload(4))!!.size)
    }

    @Test
    fun caKeysAndRevocationComeFromTheProvider() {
        assertArrayEquals(byteArrayOf(1), answer(CaKeyPresentHandler(router), BytePair(rid, byteArrayOf(5))))
        assertArrayEquals(byteArrayOf(0), answer(CaKeyPresentHandler(router), BytePair(rid, byteArrayOf(6))))
        assertArrayEquals(byteArrayOf(1, 2, 3), answer(CaPublicKeyHandler(router), BytePair(rid, byteArrayOf(5))))
        assertArrayEquals(byteArrayOf(1), answer(IssuerRevokedHandler(router), RevocationPayload(rid, byteArrayOf(5), byteArrayOf(9, 0, 1))))
        assertArrayEquals(byteArrayOf(0), answer(IssuerRevokedHandler(router), RevocationPayload(rid, byteArrayOf(5), byteArrayOf(8, 0, 1))))
        assertEquals(null, answer(CaPublicKeyHandler(router), BytePair(rid, byteArrayOf(6))))
        assertTrue(errors.single() is IllegalStateException)
    }

    @Test
    fun decryptRecoversWithTheKey() {
        // n = 3233 (0x0CA1), e = 17: 65^17 mod 3233 = 2790 (0x0AE6)
        assertArrayEquals(byteArrayOf(0x0A, 0xE6.toByte()), answer(DecryptHandler(router), TriplePayload(byteArrayOf(65), byteArrayOf(0x0C, 0xA1.toByte()), byteArrayOf(17))))
    }
}
