/*
 * Checks filterSupportedPaymentMethodTypes against a DefaultSettingsRepository whose stored LPM
 * config enables only wechat_pay. settings keeps its strings in an in-memory map, and requested
 * lists four types. Each call passes the repository, two flags, a logger and a third flag. Both
 * expected results keep the requested order.
 */
package com.stripe.transaction

import com.stripe.jvmcore.storage.SharedPrefs
import com.stripe.proto.terminal.terminal.pub.message.config.LpmConfigPb
import com.stripe.stripeterminal.dagger.StubLoggerFactoryModule
import com.stripe.stripeterminal.external.models.PaymentMethodType.CARD
import com.stripe.stripeterminal.external.models.PaymentMethodType.CARD_PRESENT
import com.stripe.stripeterminal.external.models.PaymentMethodType.GIFT_CARD
import com.stripe.stripeterminal.external.models.PaymentMethodType.WECHAT_PAY
import com.stripe.transaction.SettingsRepository.Companion.filterSupportedPaymentMethodTypes
import org.junit.Assert.assertEquals
import org.junit.Test

/** The payment methods a Tap to Pay collection (job 9) offers follow the stored LPM config. */
class SettingsRepositoryTest {
    private val settings = DefaultSettingsRepository(object : SharedPrefs {
        private val values = mutableMapOf<String, String>()

        override fun getString(key: String): String? = values[key]

        // A null value removes the key, so a later getString returns null, just as for a key that
        // was never set.
        override fun putString(key: String, value: String?) {
            if (value == null) values.remove(key) else values[key] = value
        }
    }).apply {
        // Set when the test instance is built; JUnit builds a new instance for each test, so no
        // test sees another's changes.
        lpmConfig = LpmConfigPb(
            enabled_payment_method_types = listOf("wechat_pay"),
            luxe_enabled_payment_method_types = listOf("wechat_pay"),
        )
    }
    private val logger = StubLoggerFactoryModule.provideLoggerFactory().create(SettingsRepositoryTest::class)
    private val requested = listOf(CARD_PRESENT, CARD, WECHAT_PAY, GIFT_CARD)

    @Test
    fun filtersByManualEntryGiftCardAndOfflineMode() {
        // With false, false and true, CARD is dropped and GIFT_CARD stays; with true, true and
        // false, WECHAT_PAY and GIFT_CARD are dropped and CARD stays.
        assertEquals(
            listOf(CARD_PRESENT, WECHAT_PAY, GIFT_CARD),
            requested.filterSupportedPaymentMethodTypes(settings, false, false, logger, true),
        )
        assertEquals(
            listOf(CARD_PRESENT, CARD),
            requested.filterSupportedPaymentMethodTypes(settings, true, true, logger, false),
        )
    }
}
