/*
 * Forwards dynamic currency conversion data to the given TtpClient and returns its selection
 * response as is.
 */
package com.stripe.stripeterminal.internal.common.adapter

import com.stripe.cots.aidlservice.TtpSelectDynamicCurrencyConversionResponse
import com.stripe.cots.common.TtpClient
import com.stripe.transaction.DynamicCurrencyConversionData

/**
 * Catches nothing, so any exception from selectDynamicCurrencyConversion reaches the caller.
 */
internal suspend fun requestDynamicCurrencyConversion(
    client: TtpClient,
    data: DynamicCurrencyConversionData,
): TtpSelectDynamicCurrencyConversionResponse = client.selectDynamicCurrencyConversion(data)
