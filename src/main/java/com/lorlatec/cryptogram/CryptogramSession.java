/*
 * Builds the CardData that later card checks read. It takes the TLVs from the current GPO response
 * and keeps only ten cryptogram, AFL and account-related tags. With no GPO response, or a response
 * without a TLV list, the card data is built over an empty list.
 */
package com.lorlatec.cryptogram;

import com.s.eb.FlowJob;
import com.s.eb.Source;
import com.talrolio.mpos.sdk.core.emv.tlv.EmvTag;
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.talrolio.mpos.sdk.transaction.processing.ProcessingData;
import com.s.x.GpoApduResponse;
import com.s.x.TlvList;
import com.lorlatec.carddata.CardData;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CryptogramSession implements Source {
    /**
     * Allow-list used by get: a TLV passes only if its tag string equals one of these entries.
     */
    private final List<String> tags = CollectionsKt.listOf(EmvTag.CRYPTOGRAM_INFORMATION_DATA.getTag(), EmvTag.APPLICATION_CRYPTOGRAM.getTag(), EmvTag.APPLICATION_FILE_LOCATOR_AFL.getTag(), EmvTag.SIGNED_DYNAMIC_APPLICATION_DATA.getTag(), EmvTag.OFFLINE_BALANCE_FOR_D_PAS.getTag(), EmvTag.TRACK_2_EQUIVALENT_DATA.getTag(), EmvTag.APPLICATION_PRIMARY_ACCOUNT_NUMBER_PAN_SEQUENCE_NUMBER.getTag(), EmvTag.APPLICATION_EFFECTIVE_DATE.getTag(), EmvTag.APPLICATION_VERSION_NUMBER_CARD.getTag(), EmvTag.PAYMENT_ACCOUNT_REFERENCE.getTag());

    // Keeps only the TLVs whose tag is in the given list
    private static List<Tlv> filterTlvs(List<Tlv> tlvs, List<String> tags) {
        List<Tlv> filtered = new ArrayList<>();
        // Input order is kept, and repeated tags all pass; each TLV costs a linear scan of the tag
        // list.
        for (Tlv tlv : tlvs) {
            if (tags.contains(tlv.getTag())) {
                filtered.add(tlv);
            }
        }
        return filtered;
    }

    @Override
    public final Object get(FlowJob context) {
        ProcessingData processingData = context.processingData();
        GpoApduResponse gpoResponse = processingData.gpoResponse;
        TlvList tlvList;
        List<Tlv> list = null;
        // The list stays null if either the response or its TLV list is missing, and the check
        // below replaces that with an empty list.
        if (!(gpoResponse == null || (tlvList = gpoResponse.getTlvList()) == null)) {
            list = tlvList.tlvs;
        }
        if (list == null) {
            list = CollectionsKt.emptyList();
        }
        return new CardData(processingData, filterTlvs(list, this.tags));
    }
}
