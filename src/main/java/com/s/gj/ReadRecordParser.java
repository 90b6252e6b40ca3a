/*
 * Parses a Read Record response into its leaf elements when it is a non-empty record template that
 * decodes to exactly one top-level element. Once the supplied retry counter goes past 10, it
 * returns nothing instead.
 */
package com.s.gj;

import com.s.apdu.CardResponse;
import com.zaldanix.values.TagValue;
import com.s.decoder.SecurityCheck;
import com.s.error.ResponseParseException;
import com.gardatia.tags.CardSessionBase;
import com.zalratec.shared.Filler;

import java.util.Collections;
import java.util.List;

public final class ReadRecordParser
        extends TlvResponseParser {

    private final RetryCounter retryCounter;

    public ReadRecordParser(RetryCounter retryCounter) {
        this.retryCounter=retryCounter;
    }

    @Override
    public final List<CardSessionBase> parse(
            CardResponse signal)
            throws ResponseParseException {

        // A count of 11 or more gives an empty list without looking at the response. A byte count
        // can go no higher than 127.
        if(this.retryCounter.retryCount()>10)
            return Collections.emptyList();

        try {
            // Empty data, another template type, or a top-level count other than one all fall
            // through to the throw below.
            if (signal.data.length>0
                    &&
                    signal.isRecordTemplate()) {
                Object[] dataArgs = {signal.data};
                if (SecurityCheck.parseList(
                        (TagValue) TagValue.invoke(Filler.value(), Filler.value(), Filler.value(),
                                dataArgs, -565417756, 565417756, Filler.value()),
                        null
                ).size()==1)
                    return super.parse(signal);
            }
        } catch (Exception e) {
            // Errors from decoding or from the base parser are replaced by this message, and their
            // cause is not kept.
            throw new ResponseParseException("Read Record Response empty " +
                    "or incorrect Format.");
        }
        throw new ResponseParseException("Read Record Response empty " +
                "or incorrect Format.");
    }
}
