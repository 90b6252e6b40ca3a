/*
 * Decodes a response into TLV elements and returns them flattened. Constructed elements of a known
 * type are opened recursively, and all other elements are collected in encounter order. Subclasses
 * call this parse after running their own checks.
 */
package com.s.gj;

import com.s.apdu.CardResponse;
import com.zaldanix.values.TagValue;
import com.s.decoder.SecurityCheck;
import com.s.error.ResponseParseException;
import com.s.ho.SharedHandle;
import com.gardatia.tags.CardSessionBase;
import com.gardatia.tags.TagInfo;
import com.zalratec.shared.Filler;

import java.util.ArrayList;
import java.util.List;

public class TlvResponseParser
        implements ResponseParser {

    protected final SharedHandle logger=SharedHandle.getInstance(
        "ContactlessReaderSdk::core",
        getClass().getSimpleName(),
        "3.0.6"
    );

    /**
     * Each parse call replaces this field with a new list, and flatten fills it. A list returned
     * earlier is not changed by a later call.
     */
    private List<CardSessionBase> elements;

    @Override
    public List<CardSessionBase> parse(CardResponse signal)
            throws ResponseParseException {
        try {
            // Wraps the raw response bytes
            Object[] dataArgs = {signal.data};
            TagValue tlv
                    =(TagValue) TagValue.invoke(Filler.value(), Filler.value(), Filler.value(),
                    dataArgs, -565417756, 565417756, Filler.value());
            elements=new ArrayList<>();
            List<CardSessionBase> eList=SecurityCheck.parseList(tlv, null);
            flatten(eList);
        }catch(Exception e){
            // Any decoding error gives this message without its cause.
            throw new ResponseParseException("Parsing Failed.");
        }
        return elements;
    }

    // Descends into constructed elements of a known type and collects all others.
    private void flatten(List<CardSessionBase> eList)
            throws Exception {
        for(CardSessionBase e:eList) {
            // A constructed element of unknown type is kept whole instead of being opened.
            if(e.isConstructed()&&e.getType()!=TagInfo.Source.UNKNOWN)flatten(e.getChildren());
            else elements.add(e);
        }
    }
}
