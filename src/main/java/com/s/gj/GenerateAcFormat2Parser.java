/*
 * Checks a format 2 Generate Application Cryptogram response before parsing it. The response bytes
 * must decode to at most one top-level element. The whole response then goes to TlvResponseParser,
 * which returns the leaf elements.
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

public final class GenerateAcFormat2Parser
        extends TlvResponseParser {

    private final SharedHandle acLogger=SharedHandle.getInstance(
            "ContactlessReaderSdk::core",
            getClass().getSimpleName(),
            "3.0.6"
    );

    @Override
    public final List<CardSessionBase> parse(
            CardResponse signal) throws ResponseParseException {
        return parseChecked(signal);
    }

    private List<CardSessionBase> parseChecked(
            CardResponse signal
    ) throws ResponseParseException {
        try {
            Object[] dataArgs = {signal.data};
            List<CardSessionBase> eList =
                    SecurityCheck.parseList(
                            (TagValue) TagValue.invoke(Filler.value(), Filler.value(),
                                    Filler.value(), dataArgs, -565417756, 565417756, Filler.value()),
                            null
                    );
            // Only a count above one is refused. With zero top-level elements the check passes,
            // and the base parser then has nothing to collect.
            if(eList.size()> 1)
                throw new ResponseParseException("Generate Ac Response contains " +
                            "incorrect data");
            return super.parse(signal);
        } catch (Exception e) {
            // Any failure, including the size check above, is rethrown with this message and keeps
            // the original exception as the cause.
            throw new ResponseParseException("Generate Ac Response is parsed " +
                    "incorrectly.", e);
        }
    }
}
