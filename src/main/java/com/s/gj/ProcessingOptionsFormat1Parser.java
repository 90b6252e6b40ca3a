/*
 * Splits a format 1 Get Processing Options response into two data objects. The first two value
 * bytes become tag 82 and the rest become tag 94. parse wraps the raw bytes, and parseCommand then
 * requires exactly one element with a value of at least 6 bytes. It builds a new two-element list
 * rather than reusing the decoded one.
 */
package com.s.gj;

import com.s.apdu.CardResponse;
import com.zaldanix.values.TagValue;
import com.s.decoder.SecurityCheck;
import com.s.error.ResponseParseException;
import com.s.ho.SharedHandle;
import com.gardatia.tags.CardFactory;
import com.gardatia.tags.CardSessionBase;
import com.zalratec.shared.Filler;

import java.util.ArrayList;
import java.util.List;

public final class ProcessingOptionsFormat1Parser
        implements ResponseParser {

    private final SharedHandle logger=SharedHandle.getInstance(
            "ContactlessReaderSdk::core",
            getClass().getSimpleName(),
            "3.0.6"
    );

    @Override
    public final List<CardSessionBase> parse(
            CardResponse signal
    ) throws ResponseParseException {
        Object[] dataArgs = {signal.data};
        // Wrapping happens before parseCommand's try block, so an exception thrown here reaches
        // the caller unchanged.
        return parseCommand((TagValue) TagValue.invoke(Filler.value(), Filler.value(), Filler.value(),
                dataArgs, -565417756, 565417756, Filler.value()));
    }

    private List<CardSessionBase> parseCommand(TagValue tlv)
            throws ResponseParseException {
        List<CardSessionBase> eList=null;
        try {
            eList=SecurityCheck.parseList(tlv, null);
            if (eList.size()!= 1)
                throw new ResponseParseException("Get Processing Options Command " +
                        "Response is empty");
        } catch (Exception ex) {
            // Both decoding errors and the size check's own exception are replaced by this one
            // message.
            throw new ResponseParseException("Get Processing Options Command " +
                    "Response is empty or is in incorrect Format.");
        }
        CardSessionBase entry=eList.get(0);
        // Length of the element's value
        Object[] lengthArgs = {entry.getCard()};
        // At least 6 bytes: 2 for tag 82 plus at least 4 for tag 94.
        if (((Integer) TagValue.invoke(Filler.value(), Filler.value(), Filler.value(), lengthArgs,
                -324689681, 324689684, Filler.value())).intValue()<6)
            throw new ResponseParseException("Get Processing Options Command " +
                    "Response is incorrect in length");

        TagValue
                _tlv=entry.getCard();
        Object[] valueLengthArgs = {_tlv};
        List<CardSessionBase> ePath
                =new ArrayList<>();

        byte[] data=new byte[2];
        System.arraycopy(_tlv.toArray(),0,data,0,2);
        ePath.add(CardFactory.create(0x82,data));

        // Example: a 10-byte value gives 2 bytes for tag 82 and remaining = 8, so offsets 2 to 9
        // become tag 94.
        int remaining=((Integer) TagValue.invoke(Filler.value(), Filler.value(), Filler.value(),
                valueLengthArgs, -324689681, 324689684, Filler.value())).intValue()-2;
        byte[] data2=new byte[remaining];
        System.arraycopy(_tlv.toArray(),2,data2,0,remaining);
        ePath.add(CardFactory.create(0x94,data2));
        return ePath;
    }
}
