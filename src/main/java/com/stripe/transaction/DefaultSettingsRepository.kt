/*
 * Persists reader configuration messages and a few strings through one SharedPrefs instance. Each
 * protobuf property routes through the private read and write helpers with its own key and Wire
 * adapter, so every getter decodes afresh from storage and nothing is cached here. The plain
 * strings and the offline config pair bypass those helpers and have their own encoding in their
 * accessors.
 */
package com.stripe.transaction

import com.squareup.wire.ProtoAdapter
import com.stripe.jvmcore.storage.SharedPrefs
import com.stripe.payserver.lib.lpm_ui_platform.terminal.PaymentMethodSpecs
import com.stripe.proto.model.config.MagstripeConfig
import com.stripe.proto.terminal.terminal.pub.message.config.ApiCheckoutAppsConfig
import com.stripe.proto.terminal.terminal.pub.message.config.LpmConfigPb
import com.stripe.proto.terminal.terminal.pub.message.config.PostalCodeLocalesConfigPb
import com.stripe.proto.terminal.terminal.pub.message.config.TippingConfigPb
import okio.ByteString.Companion.decodeBase64
import okio.ByteString.Companion.toByteString

/**
 * Keeps the reader's configuration in [sharedPrefs] so it outlives the process: each message is
 * stored as the base64 of its encoding. A value never stored, or one that no longer decodes, reads
 * as the message's empty default. [settings] lives in memory only.
 */
class DefaultSettingsRepository(
    private val sharedPrefs: SharedPrefs,
) : SettingsRepository {
    /**
     * This is the only protobuf property left nullable: a missing or undecodable value reads as
     * null here, not as a default message.
     */
    override var paymentMethodSpecs: PaymentMethodSpecs?
        get() = read(KEY_PAYMENT_METHOD_SPECS, PaymentMethodSpecs.ADAPTER)
        set(value) = write(KEY_PAYMENT_METHOD_SPECS, PaymentMethodSpecs.ADAPTER, value)

    /**
     * Each access re-reads and decodes from sharedPrefs, so two reads in a row cost two decodes
     * and see any write made between them.
     */
    override var lpmConfig: LpmConfigPb
        get() = read(KEY_LPM_CONFIG, LpmConfigPb.ADAPTER) ?: LpmConfigPb()
        set(value) = write(KEY_LPM_CONFIG, LpmConfigPb.ADAPTER, value)

    override var checkoutAppsConfig: ApiCheckoutAppsConfig
        get() = read(KEY_CHECKOUT_APPS_CONFIG, ApiCheckoutAppsConfig.ADAPTER) ?: ApiCheckoutAppsConfig()
        set(value) = write(KEY_CHECKOUT_APPS_CONFIG, ApiCheckoutAppsConfig.ADAPTER, value)

    override var tippingConfig: TippingConfigPb
        get() = read(KEY_TIPPING_CONFIG, TippingConfigPb.ADAPTER) ?: TippingConfigPb()
        set(value) = write(KEY_TIPPING_CONFIG, TippingConfigPb.ADAPTER, value)

    override var magstripeConfig: MagstripeConfig
        get() = read(KEY_MAGSTRIPE_CONFIG, MagstripeConfig.ADAPTER) ?: MagstripeConfig()
        set(value) = write(KEY_MAGSTRIPE_CONFIG, MagstripeConfig.ADAPTER, value)

    override var postalCodeLocalesConfig: PostalCodeLocalesConfigPb
        get() = read(KEY_POSTAL_CODE_LOCALES_CONFIG, PostalCodeLocalesConfigPb.ADAPTER) ?: PostalCodeLocalesConfigPb()
        set(value) = write(KEY_POSTAL_CODE_LOCALES_CONFIG, PostalCodeLocalesConfigPb.ADAPTER, value)

    @Volatile
    override var settings: Settings = Settings()

    /**
     * A missing key reads as an empty string through orEmpty, so a caller cannot tell unset from
     * set to empty.
     */
    override var keyProfileName: String
        get() = sharedPrefs.getString(KEY_KEY_PROFILE_NAME).orEmpty()
        set(value) = sharedPrefs.putString(KEY_KEY_PROFILE_NAME, value)

    override var merchantDetailsForEdgeHeadersOnly: String
        get() = sharedPrefs.getString(KEY_MERCHANT_DETAILS).orEmpty()
        set(value) = sharedPrefs.putString(KEY_MERCHANT_DETAILS, value)

    /** Stored as the two parts in base64, joined by a colon (not in the base64 alphabet). */
    override var encryptedAccountOfflineConfig: Pair<ByteArray, ByteArray>?
        get() {
            // A missing key returns null at once; otherwise the stored text is split on every
            // colon.
            val parts = sharedPrefs.getString(KEY_ENCRYPTED_OFFLINE_CONFIG)?.split(':') ?: return null
            // Anything but exactly one colon gives a part count other than two; for example,
            // "a:b:c" splits into three parts and reads as null.
            if (parts.size != 2) return null
            // If either part is not valid base64, decodeBase64 gives null and the whole pair reads
            // as null rather than one half.
            val first = parts[0].decodeBase64() ?: return null
            val second = parts[1].decodeBase64() ?: return null
            return first.toByteArray() to second.toByteArray()
        }
        set(value) = sharedPrefs.putString(
            KEY_ENCRYPTED_OFFLINE_CONFIG,
            value?.let { (first, second) -> "${first.toByteString().base64()}:${second.toByteString().base64()}" },
        )

    /**
     * A missing key or invalid base64 returns null before decoding is tried; an exception from
     * adapter.decode is caught by runCatching and also becomes null, so a corrupt entry does not
     * throw to the caller.
     */
    private fun <M : Any> read(key: String, adapter: ProtoAdapter<M>): M? {
        val bytes = sharedPrefs.getString(key)?.decodeBase64() ?: return null
        return runCatching { adapter.decode(bytes) }.getOrNull()
    }

    /**
     * A null value passes null to putString; otherwise the message is encoded by its adapter,
     * wrapped as an okio ByteString and stored as base64 text.
     */
    private fun <M : Any> write(key: String, adapter: ProtoAdapter<M>, value: M?) {
        sharedPrefs.putString(key, value?.let { adapter.encode(it).toByteString().base64() })
    }

    /**
     * These keys must stay unchanged, since a renamed key would read as never stored and fall back
     * to null, an empty string or a default message.
     */
    private companion object {
        const val KEY_PAYMENT_METHOD_SPECS = "settings.payment_method_specs"
        const val KEY_LPM_CONFIG = "settings.lpm_config"
        const val KEY_CHECKOUT_APPS_CONFIG = "settings.checkout_apps_config"
        const val KEY_TIPPING_CONFIG = "settings.tipping_config"
        const val KEY_MAGSTRIPE_CONFIG = "settings.magstripe_config"
        const val KEY_POSTAL_CODE_LOCALES_CONFIG = "settings.postal_code_locales_config"
        const val KEY_KEY_PROFILE_NAME = "settings.key_profile_name"
        const val KEY_MERCHANT_DETAILS = "settings.merchant_details_for_edge_headers_only"
        const val KEY_ENCRYPTED_OFFLINE_CONFIG = "settings.encrypted_account_offline_config"
    }
}
