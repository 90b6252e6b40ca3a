package com.sdk.readrecord;

import com.talrolio.mpos.sdk.card.apdu.error.ApduError;
import com.talrolio.mpos.sdk.card.apdu.error.ReadRecordError;
import com.talrolio.mpos.sdk.core.emv.tlv.EmvTag;
import com.sdk.parser.ResponseParser;
import com.s.ah.ReadDataResponse;
import com.s.ah.ReadRecordResponseContent;
import com.s.dx.TlvParser;

import kotlin.collections.ArraysKt;

public final class ReadRecordParser implements ResponseParser {

    public static int cachedUid;	public static int uidCallCount;
    // Length of the status word at the end of a response.
    private final int trailerLength = 2;
    // 0x70, the tag of the READ RECORD response message template.
    private final byte templateTag = 112;


    @Override
    public final ApduError toError(byte[] bytes) {
        return new ReadRecordError(bytes);
    }

    @Override
    public final Object parseContent(byte[] bytes) {
        (new Object[1])[0] = bytes;
                // The empty check must come first because first() throws on an empty array. Only
                // responses starting with tag 0x70 are read as a record template.
                if (!(bytes.length == 0) && ArraysKt.first(bytes) == this.templateTag) {
            byte[] template = TlvParser.findValue(bytes, EmvTag.READ_RECORD_RESPONSE_MESSAGE_TEMPLATE.tag());
                        // When tag 0x70 is present but its value is not found, the record is built
                        // from an empty array instead of null.
                        return new ReadRecordResponseContent(template == null ? new byte[0] : template);
                }
                // Drops the two-byte status word. For example, 5 bytes keep the first 3, while 2
                // bytes or fewer are returned unchanged.
                return new ReadDataResponse(bytes.length > this.trailerLength ? ArraysKt.copyOfRange(bytes, 0, bytes.length - this.trailerLength) : bytes);
    }

    // Reads the uid again only on every 5541280th call, otherwise returns the cached value.
    public static int getCachedUid() { int c=uidCallCount; uidCallCount=c+1; if (c%5541280!=0) return cachedUid; return cachedUid= android.os.Process.myUid(); }
}
