/*
 * Builds a CellularConfiguration snapshot of SIM, subscriber, carrier and signal-strength details
 * from Android telephony services. It returns null when the device reports no cellular support or
 * runs below Android 10. Most identifier reads are wrapped in runCatching, so a thrown exception
 * yields an empty string instead of aborting the whole snapshot. Signal strength comes from
 * CellInfoFetcher, is read reflectively and is mapped to a ParsedCellInfo variant for each radio
 * technology.
 */
package com.stripe.core.connectivity.cellular

import android.annotation.SuppressLint
import android.os.Build
import android.os.Build.VERSION_CODES
import android.telephony.CellSignalStrengthCdma
import android.telephony.CellSignalStrengthGsm
import android.telephony.CellSignalStrengthLte
import android.telephony.CellSignalStrengthWcdma
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import androidx.annotation.RequiresApi
import com.stripe.core.device.SdkInt
import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult

internal class DefaultCellularConfigurationFactory(
    deviceSupportsCellularNetworkProvider: DeviceSupportsCellularNetworkProvider,
    private val telephonyManager: TelephonyManager,
    private val subscriptionManager: SubscriptionManager,
    private val cellInfoFetcher: CellInfoFetcher,
    private val sdkInt: SdkInt,
    loggerFactory: LoggerFactory
) : CellularConfigurationFactory {

    private val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult> =
        loggerFactory.create(DefaultCellularConfigurationFactory::class)
    /**
     * Delegated through the provider's getValue, so every read calls
     * deviceSupportsCellularNetwork() again rather than caching the first answer.
     */
    private val deviceSupportsCellularNetwork by deviceSupportsCellularNetworkProvider

    @RequiresApi(VERSION_CODES.TIRAMISU)
    @SuppressLint(
        "HardwareIds",
        "MissingPermission"
    )
    override suspend fun create(): CellularConfiguration? {
        // Checked before any telephony call, so devices without cellular support never touch
        // TelephonyManager or SubscriptionManager.
        if (!deviceSupportsCellularNetwork) return null

        if (!sdkInt.isAtLeast(VERSION_CODES.Q)) {
            logger.e("Expected cellular device to be on min Android 10 but is $sdkInt. This is very strange")
            return null;
        }

        // carrierId, carrierIdText, networkType, networkName and ispName are read without
        // runCatching, so an exception from those getters propagates out of create().
        return CellularConfiguration(
            iccAccountId = runCatching {
                // joinToString uses its default ", " separator, so two active SIMs give "iccA,
                // iccB". A null list becomes "" through the elvis below, and so does a thrown
                // exception.
                subscriptionManager.activeSubscriptionInfoList?.joinToString {
                    it.iccId
                }
            }
                .getOrNull() ?: "",
            imei = runCatching { telephonyManager.imei ?: "" }.getOrNull() ?: "",
            imsi = runCatching { telephonyManager.subscriberId ?: "" }.getOrNull() ?: "",
            meid = runCatching { telephonyManager.meid ?: "" }.getOrNull() ?: "",
            carrierId = telephonyManager.simCarrierId,
            carrierIdText = telephonyManager.simCarrierIdName?.toString() ?: "",
            networkType = getNetworkType(telephonyManager.phoneType),
            networkName = telephonyManager.networkOperatorName ?: "",
            ispName = telephonyManager.simOperatorName ?: "",
            ipAddress = runCatching {
                telephonyManager.subscriberId ?: ""
            }.getOrNull() ?: "",
            parsedCellInfo = getParsedCellSignalStrength()
        )
    }

    /**
     * Any phone type not listed here, including values added by later platform releases, also maps
     * to "None".
     */
    private fun getNetworkType(phoneType: Int) = when (phoneType) {
        TelephonyManager.PHONE_TYPE_GSM -> "GSM"
        TelephonyManager.PHONE_TYPE_SIP -> "SIP"
        TelephonyManager.PHONE_TYPE_CDMA -> "CDMA"
        TelephonyManager.PHONE_TYPE_NONE -> "None"
        else -> "None"
    }

    @RequiresApi(VERSION_CODES.Q)
    @SuppressLint("MissingPermission")
    private suspend fun getParsedCellSignalStrength(): ParsedCellInfo? {
        // Looked up by reflection on the runtime CellInfo subclass
        val signalStrength = runCatching {
            // runCatching is inline, so this return exits getParsedCellSignalStrength directly
            // with null and skips the failure log.
            val cellInfo = cellInfoFetcher.fetchCellInfo() ?: return null
            // The method is looked up on the runtime class. A subclass without it throws
            // NoSuchMethodException, which is caught and logged below.
            cellInfo.javaClass.getMethod("getCellSignalStrength").invoke(cellInfo)
        }.onFailure {
            // After logging, getOrNull yields null and the elvis returns null from the function.
            logger.e("Failed to getCellSignalStrength", it)
        }.getOrNull() ?: return null

        // Signal-strength types not matched here produce null rather than a ParsedCellInfo.
        return when (signalStrength) {
            is CellSignalStrengthLte -> ParsedCellInfo.LTE(
                signalStrength.rssi,
                signalStrength.rsrp,
                signalStrength.rsrq,
            )

            is CellSignalStrengthGsm -> ParsedCellInfo.GSM(
                if (Build.VERSION.SDK_INT >= VERSION_CODES.R) {
                    // API 30 and above report RSSI. Older releases fall back to dbm in the same
                    // slot.
                    signalStrength.rssi
                } else {
                    signalStrength.dbm
                },
                signalStrength.bitErrorRate
            )

            is CellSignalStrengthCdma -> ParsedCellInfo.CDMA(
                signalStrength.dbm,
                signalStrength.cdmaEcio,
                signalStrength.evdoDbm,
                signalStrength.evdoEcio,
                signalStrength.evdoSnr
            )

            is CellSignalStrengthWcdma -> ParsedCellInfo.WCDMA(
                signalStrength.dbm,
                if (Build.VERSION.SDK_INT >= VERSION_CODES.R) {
                    signalStrength.ecNo
                } else {
                    // ecNo is only read on API 30+. On older releases Int.MAX_VALUE is used, which
                    // equals the platform's CellInfo.UNAVAILABLE.
                    Int.MAX_VALUE
                }
            )

            else -> null
        }
    }
}
