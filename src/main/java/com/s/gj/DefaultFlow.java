/*
 * Routes a Get Processing Options response by its format: format 1 goes to
 * ProcessingOptionsFormat1Parser and format 2 to ProcessingOptionsParser. A fresh parser is made
 * for each call.
 */
package com.s.gj;

import com.s.apdu.CardResponse;
import com.s.error.ResponseParseException;
import com.gardatia.tags.CardSessionBase;

import java.util.List;

public final class DefaultFlow implements ResponseParser {

    @Override
    public final List<CardSessionBase> parse(
            CardResponse signal)
            throws ResponseParseException {
        if (signal.data.length>0) {
            if (signal.isFormat1())
                return new ProcessingOptionsFormat1Parser()
                        .parse(signal);
            if (signal.isFormat2())
                return new ProcessingOptionsParser()
                        .parse(signal);
        }
        // Reached for empty data and also for non-empty data in neither format, so this "empty"
        // message covers both cases.
        throw new ResponseParseException("Get Processing Options Command Response is empty");
    }
}
