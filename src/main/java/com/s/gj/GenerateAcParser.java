/*
 * Splits a format 1 Generate Application Cryptogram response, whose single element holds a packed
 * value, into separate EMV data objects. These are cryptogram information data (9F27), application
 * transaction counter (9F36), application cryptogram (9F26) and, when present, issuer application
 * data (9F10).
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

public final class GenerateAcParser implements ResponseParser {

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
            List<CardSessionBase> eList =
                    SecurityCheck.parseList(
                            (TagValue) TagValue.invoke(Filler.value(), Filler.value(),
                                    Filler.value(), dataArgs, -565417756, 565417756, Filler.value()),
                            null);
            // The response must decode to exactly one element, and its value is the packed field
            // sequence.
            if(eList.size()!=1)throw new ResponseParseException("Generate " +
                    "Application Cryptogram Response is empty or is in " +
                    "incorrect Format.");
            CardSessionBase entry=eList.get(0);
            Object[] lengthArgs = {entry.getCard()};
            int length=((Integer) TagValue.invoke(Filler.value(), Filler.value(), Filler.value(),
                    lengthArgs, -324689681, 324689684, Filler.value())).intValue();
            // The fixed fields take 11 bytes (1 + 2 + 8). Anything beyond them, up to 32 more
            // bytes, is issuer data, which gives the 11 to 43 range.
            if(length<11||length>43)throw new ResponseParseException("Generate " +
                    "Application Cryptogram Response is empty or is in " +
                    "incorrect Format.");
            byte[] data=entry.getCard().toArray();
            // Fixed layout: byte 0 becomes 9F27, bytes 1 to 2 become 9F36, and bytes 3 to 10
            // become 9F26.
            byte[] data1=new byte[1];
            System.arraycopy(data,0,data1,0,1);
            eList.add(CardFactory.create(0x9F27,data1));
            byte[] data2=new byte[2];
            System.arraycopy(data,1,data2,0,2);
            eList.add(CardFactory.create(0x9F36,data2));
            byte[] data3=new byte[8];
            System.arraycopy(data,3,data3,0,8);
            eList.add(CardFactory.create(0x9F26,data3));
            if(length>11) {
                // Example: a 43-byte value gives issuer = 32, so 32 bytes from offset 11 become
                // 9F10. An 11-byte value adds no 9F10.
                int issuer=length-11;
                byte[] data4 = new byte[issuer];
                System.arraycopy(data, 11, data4, 0, issuer);
                eList.add(CardFactory.create(0x9F10,data4));
            }
            // The packed source element is dropped last, so the returned list holds only the split
            // objects, in the order they were added.
            eList.remove(0);
            return eList;
        } catch (Exception e) {
            // Every failure, including the checks above, ends with this one message and no cause.
            throw new ResponseParseException("Generate Application " +
                    "Cryptogram Response is empty or is in incorrect Format.");
        }
    }
}
