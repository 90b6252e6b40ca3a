/*
 * Parses a select response into one SecureKey per usable application entry. It first checks that
 * the first byte is the encoded tag 6F. It then walks the 6F template, requiring 84 and A5, opens
 * BF0C inside A5, and reads each 61 template there. Only templates holding 4F are kept, numbered
 * from 1. A static counter also caches the runtime's maximum memory.
 */
package com.s.gj;

import com.s.apdu.CardResponse;
import com.zaldanix.values.TagValue;
import com.s.decoder.SecurityCheck;
import com.s.error.ResponseParseException;
import com.s.ho.SharedHandle;
import com.gardatia.tags.CardSessionBase;
import com.gardatia.tags.SecureKey;
import com.zalratec.shared.Filler;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class SelectResponseParser implements ResponseParser {

    private final SharedHandle logger=SharedHandle.getInstance(
            "ContactlessReaderSdk::core",
            getClass().getSimpleName(),
            "3.0.6"
    );

    @Override
    public final List<CardSessionBase> parse(CardResponse signal)
            throws ResponseParseException {
        Object[] dataArgs = {signal.data};
        TagValue tlv = (TagValue) TagValue.invoke(Filler.value(), Filler.value(), Filler.value(),
                dataArgs, -565417756, 565417756, Filler.value());
        List<CardSessionBase> eList = new ArrayList<>();
        // Encoded form of the FCI template tag
        Object[] fciArgs = {0x6F};
        // Only the first byte is compared. An empty data array would throw here, before the try
        // block, so it is not turned into a ResponseParseException.
        if (signal.data[0] != ((TagValue) TagValue.invoke(Filler.value(), Filler.value(),
                Filler.value(), fciArgs, -1135645953, 1135645958, Filler.value())).toArray()[0])
            throw new ResponseParseException("Invalid FCI template received from card.");
        try {
            CardSessionBase _fci =
                    SecurityCheck.parseMap(tlv, 0, null)
                            .get(0x6F);
            Map<Integer, CardSessionBase> _ePath = SecurityCheck.parseMap(_fci.getCard(), 0, _fci);
            CardSessionBase dfNameObject = _ePath.get(0x84);
            CardSessionBase proprietaryObject = _ePath.get(0xA5);
            // Both 84 and A5 must be present, but only A5 is read further.
            if (dfNameObject == null || proprietaryObject == null) throw new ResponseParseException();
            _ePath = SecurityCheck.parseMap(proprietaryObject.getCard(), 0, proprietaryObject);
            Object[] discretionaryArgs = {0xBF0C};
            TagValue tlv1 = (TagValue) TagValue.invoke(Filler.value(), Filler.value(), Filler.value(),
                    discretionaryArgs, -1135645953, 1135645958, Filler.value());
            // The encoded BF0C tag is read back from its hex text as an integer to form the lookup
            // key. If BF0C is absent, _sfiObject is null and the next line throws into the catch.
            CardSessionBase _sfiObject = _ePath.get(Integer.parseInt(tlv1.toHex(), 16));
            List<CardSessionBase> _eList = SecurityCheck.parseList(_sfiObject.getCard(), _sfiObject);
            if (_eList.isEmpty()) throw new ResponseParseException();
            int order = 1;
            for (CardSessionBase entry : _eList)
                if (entry.getTag() == 0x61) {
                    _ePath = SecurityCheck.parseMap(entry.getCard(), 0, entry);
                    CardSessionBase appData = _ePath.get(0x4F);
                    // A 61 template without 4F is skipped and uses no order number. For example,
                    // templates with, without and with 4F get orders 1 and 2.
                    if (appData == null) continue;
                    eList.add(new SecureKey(_ePath, order++));
                }
        } catch (Exception ex) {
            // Any failure in the walk gives this message, and the partial list is discarded.
            throw new ResponseParseException("Failed to Parse the response.");
        }
        return eList;
    }

    /**
     * Last value read. It stays zero until the first call of sampledMaxMemory.
     */
    public static int cachedMaxMemory;
    /**
     * Counts calls to sampledMaxMemory; the remainder below decides when to re-read.
     */
    public static int callCount;

    // Re-reads the runtime's maximum memory once every 5402480 calls.
    public static int sampledMaxMemory() {
        int count = callCount;
        // On call 0, and on every 5402480th call after it, the remainder is 0 and the value is
        // read afresh. Calls 1 to 5402479 return the cached value.
        int remainder = count % 5402480;
        callCount = count + 1;
        if (remainder != 0) {
            return cachedMaxMemory;
        }
        // maxMemory returns a long number of bytes, which is narrowed to int before caching.
        return cachedMaxMemory = (int) Runtime.getRuntime().maxMemory();
    }
}
