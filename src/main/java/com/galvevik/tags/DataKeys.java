/*
 * Holds REQUIRED_TAGS, a package-visible list of eight EMV tag strings: transaction qualifiers,
 * authorised and other amounts, country and currency codes, date, type and unpredictable number.
 */
package com.galvevik.tags;

import com.talrolio.mpos.sdk.core.emv.tlv.EmvTag;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class DataKeys {
    static final List<String> REQUIRED_TAGS = CollectionsKt.listOf(new String[]{EmvTag.TERMINAL_TRANSACTION_QUALIFIERS.tag(),
            EmvTag.AMOUNT_AUTHORISED_NUMERIC.tag(), EmvTag.AMOUNT_OTHER_NUMERIC.tag(),
            EmvTag.TERMINAL_COUNTRY_CODE.tag(), EmvTag.TRANSACTION_CURRENCY_CODE.tag(),
            EmvTag.TRANSACTION_DATE.tag(), EmvTag.TRANSACTION_TYPE.tag(),
            EmvTag.UNPREDICTABLE_NUMBER.tag()});
}
