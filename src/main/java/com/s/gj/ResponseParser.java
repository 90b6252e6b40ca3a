/*
 * Common contract for turning one card response into a list of tag elements, throwing
 * ResponseParseException when the response cannot be used.
 */
package com.s.gj;

import com.s.apdu.CardResponse;
import com.s.error.ResponseParseException;
import com.gardatia.tags.CardSessionBase;

import java.util.List;

public interface ResponseParser {

    List<CardSessionBase> parse(CardResponse signal)
            throws ResponseParseException;

}
