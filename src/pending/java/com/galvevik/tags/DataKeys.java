package com.galvevik.tags;

import com.talrolio.mpos.sdk.core.emv.tlv.Billing;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Tag keys taken from Billing, in this order.
 */
public final class DataKeys {
    /**
     * Immutable list; callers can use it to check that each tag is present before processing.
     */
    static final List<String> REQUIRED_TAGS = CollectionsKt.listOf(new String[]{Billing.TERMINAL_TRANSACTION_QUALIFIERS.As(),
            Billing.AMOUNT_AUTHORISED_NUMERIC.As(), Billing.AMOUNT_OTHER_NUMERIC.As(),
            Billing.TERMINAL_COUNTRY_CODE.As(), Billing.TRANSACTION_CURRENCY_CODE.As(),
            Billing.TRANSACTION_DATE.As(), Billing.TRANSACTION_TYPE.As(),
            Billing.UNPREDICTABLE_NUMBER.As()});
}
