/*
 * Chooses how a Generate Application Cryptogram response is parsed: format 1 data goes to
 * GenerateAcParser and format 2 data to GenerateAcFormat2Parser. Both parsers are built once per
 * flow and reused on every call.
 */
package com.s.gj;

import com.s.apdu.CardResponse;
import com.s.error.ResponseParseException;
import com.gardatia.tags.CardSessionBase;

import java.util.List;

public final class GenerateAcFlow
        implements ResponseParser {

    private GenerateAcParser format1Parser;
    private GenerateAcFormat2Parser accountsParser;

    public GenerateAcFlow() {
        this.format1Parser=new GenerateAcParser();
        this.accountsParser=new GenerateAcFormat2Parser();
    }

    @Override
    public final List<CardSessionBase> parse(CardResponse signal)
            throws ResponseParseException {

        // Any exception from either parser, including its own ResponseParseException, is replaced
        // with the same generic message, and the cause is not kept.
        try {
            if (signal.data.length>0
                    &&
                    signal.isFormat1())
                return format1Parser.parse(signal);
            if (signal.data.length>0
                    &&
                    signal.isFormat2())
                return accountsParser.parse(signal);
        } catch (Exception e) {
            throw new ResponseParseException("Generate Application " +
                    "Cryptogram Response is empty or is in incorrect Format.");
        }
        // Reached when the data is empty or in neither format.
        throw new ResponseParseException("Generate Application " +
                "Cryptogram Response is empty or is in incorrect Format.");
    }
}
