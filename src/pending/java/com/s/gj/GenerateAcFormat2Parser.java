package com.s.gj;

import com.s.apdu.CardResponse;
import com.s.bytes.ByteData;
import com.s.decoder.SecurityCheck;
import com.s.error.ResponseParseException;
import com.s.ho.SharedHandle;
import com.gardatia.tags.CardSessionBase;
import com.gardatia.tags.UidSource2;

import java.util.List;

/**
 * Format-2 GENERATE AC parser: at most one top-level element is allowed, and the contents are then
 * flattened by the base parser.
 */
public final class GenerateAcFormat2Parser
        extends TlvResponseParser {

    private final SharedHandle acLogger=SharedHandle.create(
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
                            (ByteData) ByteData.dispatch(UidSource2.value(), UidSource2.value(),
                                    UidSource2.value(), dataArgs, -565417756, 565417756, UidSource2.value()),
                            null
                    );
            // This exception is caught below and rewrapped with the cause kept, so callers see the
            // "parsed incorrectly" message.
            if(eList.size()> 1)
                throw new ResponseParseException("Generate Ac Response contains " +
                            "incorrect data");
            return super.parse(signal);
        } catch (Exception e) {
            throw new ResponseParseException("Generate Ac Response is parsed " +
                    "incorrectly.", e);
        }
    }
}
