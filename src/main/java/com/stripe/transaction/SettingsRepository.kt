/*
 * Holds the reader's mutable configuration (LPM, checkout apps, tipping, magstripe, postal-code
 * locales, general settings) and doubles as a PaymentMethodSpecsRepository whose load finds the
 * stored spec whose type equals the requested type's typeName, or null when specs are unset or
 * none match. Its companion adds a list extension that narrows requested payment method types to
 * those the LPM config, reader gift-card support, manual-entry setting and offline state allow,
 * applying each check as a successive filter.
 */
package com.stripe.transaction

import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.payserver.lib.lpm_ui_platform.terminal.PaymentMethodSpec
import com.stripe.payserver.lib.lpm_ui_platform.terminal.PaymentMethodSpecs
import com.stripe.proto.model.config.MagstripeConfig
import com.stripe.proto.terminal.terminal.pub.message.config.ApiCheckoutAppsConfig
import com.stripe.proto.terminal.terminal.pub.message.config.LpmConfigPb
import com.stripe.proto.terminal.terminal.pub.message.config.PostalCodeLocalesConfigPb
import com.stripe.proto.terminal.terminal.pub.message.config.TippingConfigPb
import com.stripe.stripeterminal.external.models.PaymentMethodType
import com.stripe.transaction.lpmuiplatform.PaymentMethodSpecsRepository

interface SettingsRepository : PaymentMethodSpecsRepository {
  var paymentMethodSpecs: PaymentMethodSpecs?

  var lpmConfig: LpmConfigPb
  var checkoutAppsConfig: ApiCheckoutAppsConfig
  var tippingConfig: TippingConfigPb
  var magstripeConfig: MagstripeConfig
  var settings: Settings
  var keyProfileName: String
  var merchantDetailsForEdgeHeadersOnly: String
  var postalCodeLocalesConfig: PostalCodeLocalesConfigPb

  var encryptedAccountOfflineConfig: Pair<ByteArray, ByteArray>?

  override suspend fun load(paymentMethodType: PaymentMethodType): PaymentMethodSpec? =
      paymentMethodSpecs?.payment_method_specs?.find { it.type == paymentMethodType.typeName }

  companion object {
    fun List<PaymentMethodType>.filterSupportedPaymentMethodTypes(
        settingsRepository: SettingsRepository,
        isOffline: Boolean,
        manualEntry: Boolean,
        logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
        supportsGiftCard: Boolean,
    ): List<PaymentMethodType> {
      // Luxe-enabled names are upper-cased and matched to enum constants, so "gift_card" maps to
      // GIFT_CARD; names with no matching constant are silently dropped.
      val luxePaymentMethodTypes =
          settingsRepository.lpmConfig.luxe_enabled_payment_method_types.mapNotNull { name ->
            runCatching { PaymentMethodType.valueOf(name.uppercase()) }.getOrNull()
          }
      val supportedByLuxe = luxePaymentMethodTypes.toSet()
      val supportedPaymentMethodTypes =
          settingsRepository.lpmConfig.enabled_payment_method_types
              .mapNotNull { name ->
                runCatching { PaymentMethodType.valueOf(name.uppercase()) }
                    .onFailure {
                      // Unlike the Luxe list, unknown names from enabled_payment_method_types are
                      // logged as warnings before being skipped.
                      logger.w(it, "Attempted to parse invalid LPMConfig Payment Method Type: $it")
                    }
                    .getOrNull()
              }
              .toSet()
      // Candidate pool: config-enabled types, Luxe types, GIFT_CARD and every type that is not a
      // non-card method, so card types pass this step regardless of config.
      val alwaysIncluded =
          supportedPaymentMethodTypes +
              supportedByLuxe +
              PaymentMethodType.GIFT_CARD +
              PaymentMethodType.entries.filter { !it.isNonCardPaymentMethod() }

      // intersect keeps the receiver's order and removes duplicates; the filters then run in
      // sequence, so GIFT_CARD is dropped when supportsGiftCard is false, CARD when manualEntry is
      // false, and every non-card type when isOffline is true.
      return intersect(alwaysIncluded)
          .filter {
            // Gift card is not enabled on this reader.
            !(it == PaymentMethodType.GIFT_CARD && (!supportsGiftCard || !contains(it)))
          }
          .filter {
            // Non-card methods need on-device resources or Luxe support.
            !(it.isNonCardPaymentMethod() && !isOnDeviceResourceSupported(it)) ||
                supportedByLuxe.contains(it)
          }
          .filter {
            // Manual card entry is not enabled on this reader.
            !(it == PaymentMethodType.CARD && !manualEntry)
          }
          .filter {
            // Descoped by offline mode.
            !(isOffline && it.isNonCardPaymentMethod())
          }
    }

    /**
     * Only GIFT_CARD counts as having on-device resources; any other non-card type must appear in
     * the Luxe list to survive the second filter.
     */
    private fun isOnDeviceResourceSupported(paymentMethodType: PaymentMethodType): Boolean {
      return when (paymentMethodType) {
        // Add additional LPMs that require on-device resources once it's supported on the device
        PaymentMethodType.GIFT_CARD -> true
        else -> false
      }
    }
  }
}
