/*
 * Parses a relay resistance response. It must be format 1 and decode to one element whose value is
 * exactly 10 bytes. That element is replaced by four new ones, cut from its value at fixed
 * offsets, under tags DF8302 to DF8305. Every failure becomes one ResponseParseException with a
 * single message.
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

import java.util.List;

public final class RelayResistanceParser implements ResponseParser {

    private final SharedHandle logger=SharedHandle.getInstance(
        "ContactlessReaderSdk::core",
        getClass().getSimpleName(),
        "3.0.6"
    );

    @Override
    public final List<CardSessionBase> parse(CardResponse signal)
            throws ResponseParseException {
        try{
            Object[] dataArgs = {signal.data};
            List<CardSessionBase> eList
                    = SecurityCheck.parseList(
                            (TagValue) TagValue.invoke(Filler.value(), Filler.value(), Filler.value(),
                                    dataArgs, -565417756, 565417756, Filler.value()),
                    null
            );
            // Exactly one top-level element is required, because its value is what gets split
            // below.
            if(eList.size()!=1) throw new ResponseParseException(
                    "Relay Resistance Data Response is incorrect."
            );
            CardSessionBase entry=eList.get(0);
            Object[] lengthArgs = {entry.getCard()};
            int length=((Integer) TagValue.invoke(Filler.value(), Filler.value(), Filler.value(),
                    lengthArgs, -324689681, 324689684, Filler.value())).intValue();
            // The format is checked only after decoding and reading the length, so a response in
            // another format is still decoded first.
            if(signal.isFormat1()) {
                // The 10 bytes split as 4 + 2 + 2 + 2, at offsets 0 to 3, 4 to 5, 6 to 7 and 8 to
                // 9.
                if (length != 10) throw new ResponseParseException(
                    "Relay Resistance Response Length received from card is " +
                            "incorrect"
                );
                byte[] data=entry.getCard().toArray();
                byte[] data2=new byte[4];
                System.arraycopy(data,0,data2,0,4);
                eList.add(CardFactory.create(0xDF8302,data2));
                byte[] data3=new byte[2];
                System.arraycopy(data,4,data3,0,2);
                eList.add(CardFactory.create(0xDF8303,data3));
                byte[] data4=new byte[2];
                System.arraycopy(data,6,data4,0,2);
                eList.add(CardFactory.create(0xDF8304,data4));
                byte[] data5=new byte[2];
                System.arraycopy(data,8,data5,0,2);
                eList.add(CardFactory.create(0xDF8305,data5));
                // Removing the original element last leaves only the four split elements, in tag
                // order.
                eList.remove(0);
            } else throw new ResponseParseException("Relay Resistance Response " +
                        "Template received from card is incorrect");
            return eList;
        } catch (Exception e) {
            // Every exception, including the specific messages above, is replaced by this one.
            throw new ResponseParseException("RelayResistance Response is incorrect");
        }
    }
}
