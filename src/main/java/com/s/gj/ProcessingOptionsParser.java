/*
 * Parses a format 2 Get Processing Options response. Data that decodes to more than one top-level
 * element is rejected. Otherwise the method returns the leaf elements found by TlvResponseParser.
 */
package com.s.gj;

import com.s.apdu.CardResponse;
import com.zaldanix.values.TagValue;
import com.s.decoder.SecurityCheck;
import com.s.error.ResponseParseException;
import com.s.ho.SharedHandle;
import com.gardatia.tags.CardSessionBase;
import com.zalratec.shared.Filler;

import java.util.List;

public final class ProcessingOptionsParser
        extends TlvResponseParser {

    @Override
    public final List<CardSessionBase> parse(CardResponse signal)
            throws ResponseParseException {
        return parseStrict(signal);
    }

    private List<CardSessionBase> parseStrict(CardResponse signal)
            throws ResponseParseException {
        try {
            Object[] dataArgs = {signal.data};
            // Zero elements pass this check; only a count above one is refused.
            if (SecurityCheck.parseList((TagValue) TagValue.invoke(Filler.value(), Filler.value(),
                    Filler.value(), dataArgs, -565417756, 565417756, Filler.value()), null)
                    .size() > 1) {
                SharedHandle log = logger;
                throw new ResponseParseException("Get Processing Options Response " +
                        "contains incorrect data");
            }
            return super.parse(signal);
        } catch (Exception e) {
            SharedHandle log = logger;
            // The size-check exception is caught here too, so every failure leaves with this
            // message and the original as its cause.
            throw new ResponseParseException("Get Processing Options Response is " +
                    "parsed incorrectly.", e);
        }
    }
}
