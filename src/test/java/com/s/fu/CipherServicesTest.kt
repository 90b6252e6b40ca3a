package com.s.fu

import com.gardatia.tags.CardFactory
import com.gardatia.tags.CardStore
import com.gardatia.tags.FlagsRequest
import com.gardatia.tags.FlaggedSession
import com.s.cvm.SignatureRule
import com.s.data.SecureBuffer
import com.s.er.CvmMethod
import com.s.errors.CipherException
import com.s.exchange.ExchangeException
import com.s.gt.Action
import com.s.gt.ExceptionRethrower
import com.s.gt.Message
import com.s.gt.MessageBuilder
import com.s.gv.Context2
import com.s.gv.Handler2
import com.s.gv.RouterApi
import com.s.ids.Identifier
import com.s.ids.Scope
import com.s.payload.DataPayload
import com.s.payment.PaymentRequest
import com.s.payment.PaymentSession
import com.s.requests.CipherMessageBuilder
import com.s.responses.ResultPayload
import com.zaldanix.values.TagValue
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The cipher services send their request through the session's builder and read the reply. */
class CipherServicesTest {
    private val keyHandle = Identifier(Scope.defaultScope(), "key")
    private val sent = mutableListOf<Message>()

    private fun router(reply: Action) = object : RouterApi {
        override fun awaitResult(task: Message): Message {
            sent += task
            return MessageBuilder().apply { header = task.header(); source = task.target(); target = task.source(); payload = reply }.build()
        }
        override fun dispatch(task: Message) = Unit
        override fun getContext(): Context2 = object : Context2 {}
        override fun allow(fromModel: Identifier, toModel: Identifier) = Unit
        override fun startAll() = Unit
        override fun alias(from: Identifier, to: Identifier) = Unit
        override fun register(element: Handler2) = Unit
    }

    private fun session(registered: Boolean): PaymentSession {
        val handle = Identifier(Scope.defaultScope(), "session")
        if (registered) CipherMessageBuilder(handle)
        return PaymentSession(PaymentRequest(handle))
    }

    @Test
    fun processSendsTypedRequestAndReturnsReplyBytes() {
        val processor = MessageProcessorImpl(session(true), keyHandle, router(DataPayload(SecureBuffer.wrap(byteArrayOf(7, 8)))))
        assertArrayEquals(byteArrayOf(7, 8), processor.process(byteArrayOf(1, 2, 3), 2))
        assertEquals(CipherMessageBuilder.PROCESS, sent.single().header())
        assertEquals(keyHandle, sent.single().target())
    }

    @Test
    fun verifyReadsTheResultFlag() {
        val verified = FlaggedSession(0, TagValue.of(byteArrayOf(1)))
        assertTrue(ContactlessCipherImpl(session(true), keyHandle, router(ResultPayload(verified))).verify(byteArrayOf(), byteArrayOf()))
        val refused = FlaggedSession(0, TagValue.of(byteArrayOf(0)))
        assertFalse(ContactlessCipherImpl(session(true), keyHandle, router(ResultPayload(refused))).verify(byteArrayOf(), byteArrayOf()))
    }

    @Test
    fun errorsBecomeCipherExceptions() {
        val failed = IllegalStateException("card")
        val error = runCatching { NonceGeneratorImpl(session(true), keyHandle, router(ExceptionRethrower(failed))).generateNonce() }.exceptionOrNull()
        assertTrue(error is CipherException && error.cause is ExchangeException && error.cause!!.cause === failed)
        val unregistered = runCatching { NonceGeneratorImpl(session(false), keyHandle, router(ExceptionRethrower(failed))).generateNonce() }.exceptionOrNull()
        assertTrue(unregistered is CipherException && unregistered.cause is SecurityException)
    }

    @Test
    fun signatureLimitIsSetWithoutOnDeviceCvmOrForNoCvm() {
        fun store(config: Int) = CardStore().apply { put(FlagsRequest(14647579, TagValue.of(byteArrayOf(config.toByte())))) }
        val withoutOnDevice = store(0).also { SignatureRule(CvmMethod.SIGNATURE).apply(it) }
        assertArrayEquals(ByteArray(6), withoutOnDevice.getItem(14647589).card.toArray())
        assertFalse(store(0x20).also { SignatureRule(CvmMethod.SIGNATURE).apply(it) }.contains(14647589))
        assertTrue(store(0x20).also { SignatureRule(CvmMethod.NO_CVM).apply(it) }.contains(14647589))
        assertFalse(CardStore().also { SignatureRule(CvmMethod.NO_CVM).apply(it) }.contains(14647589))
        val preset = store(0).apply { put(CardFactory.create(14647589, byteArrayOf(1))) }
        SignatureRule(CvmMethod.NO_CVM).apply(preset)
        assertArrayEquals(byteArrayOf(1), preset.getItem(14647589).card.toArray())
    }
}
