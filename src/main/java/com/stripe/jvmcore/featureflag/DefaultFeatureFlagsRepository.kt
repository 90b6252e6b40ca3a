package com.stripe.jvmcore.featureflag

import com.stripe.jvmcore.factoryimage.FactoryImageHelper
import com.stripe.jvmcore.storage.SharedPrefs
import com.stripe.proto.model.config.ReaderFeatureFlags
import okio.ByteString.Companion.decodeBase64
import okio.ByteString.Companion.toByteString

/**
 * Keeps the reader's feature flags in [sharedPrefs] (the base64 of their encoding), so they outlive
 * the process; flags never stored, or no longer decodable, read as all off. Each flag of
 * [debugOnlyFeatureFlags] is held at its Prod value whatever the backend sent.
 */
class DefaultFeatureFlagsRepository(
    private val sharedPrefs: SharedPrefs,
    private val factoryImageHelper: FactoryImageHelper,
    private val debugOnlyFeatureFlags: List<DebugOnlyFeatureFlags>,
) : FeatureFlagsRepository {
    @Volatile
    private var cached: ReaderFeatureFlags? = null

    override val featureFlags: ReaderFeatureFlags
        get() = cached ?: withProdValues(read()).also { cached = it }

    override fun updateFeatureFlags(featureFlags: ReaderFeatureFlags) {
        val flags = withProdValues(featureFlags)
        sharedPrefs.putString(KEY_FEATURE_FLAGS, ReaderFeatureFlags.ADAPTER.encode(flags).toByteString().base64())
        cached = flags
    }

    private fun read(): ReaderFeatureFlags {
        val bytes = sharedPrefs.getString(KEY_FEATURE_FLAGS)?.decodeBase64() ?: return ReaderFeatureFlags()
        return runCatching { ReaderFeatureFlags.ADAPTER.decode(bytes) }.getOrDefault(ReaderFeatureFlags())
    }

    private fun withProdValues(flags: ReaderFeatureFlags): ReaderFeatureFlags =
        debugOnlyFeatureFlags.fold(flags.newBuilder()) { builder, flag -> flag.setProdValue(builder) }.build()

    private companion object {
        const val KEY_FEATURE_FLAGS = "reader_feature_flags"
    }
}
