package com.sdk.channel;

import com.talrolio.mpos.sdk.card.apdu.base.ApduRequest;
import com.talrolio.mpos.sdk.card.apdu.base.ApduResponse;
import com.talrolio.mpos.sdk.card.apdu.base.ByteCommandData;
import com.talrolio.mpos.sdk.card.apdu.base.RequestHeader;
import com.talrolio.mpos.sdk.card.apdu.error.ApduError;
import com.talrolio.mpos.sdk.card.connectors.CardConnector;

import java.nio.charset.StandardCharsets;

/**
 * The channel to the card a transaction session talks to.
 */
public interface CardChannel {
    /** Whether a card can be reached through the channel now. */
    boolean isAvailable();

    /** The connector the channel's commands go through. */
    CardConnector getConnector();

    /**
     * Sends one command APDU. The response carries the card's bytes (data and status word); a
     * status word other than 90 00, or no answer, sets the error.
     */
    default ApduResponse<byte[], ApduError> transmit(ApduRequest<?> request) {
        ApduResponse<byte[], ApduError> response = getConnector().execute(request);
        byte[] bytes = response != null ? response.getContent() : null;
        boolean ok = bytes != null && bytes.length >= 2
                && bytes[bytes.length - 2] == (byte) 0x90 && bytes[bytes.length - 1] == 0x00;
        return new ChannelResponse(bytes, ok ? null : new ApduError(bytes));
    }

    /** SELECT by name (00 A4 04 00 Lc name 00), e.g. the payment directory "2PAY.SYS.DDF01". */
    default ApduResponse<byte[], ApduError> select(String name) {
        return selectAid(name.getBytes(StandardCharsets.US_ASCII));
    }

    /** SELECT of an application by its AID (00 A4 04 00 Lc aid 00). */
    default ApduResponse<byte[], ApduError> selectAid(byte[] aid) {
        return transmit(new ApduRequest<>(new RequestHeader(0x00, 0xA4, 0x04, 0x00), new ByteCommandData(aid), 0));
    }

    /** READ RECORD (00 B2 record P2 00), P2 = SFI in the upper five bits and 4: P1 is a record number. */
    default ApduResponse<byte[], ApduError> readRecord(int record, int sfi) {
        return transmit(new ApduRequest<byte[]>(new RequestHeader(0x00, 0xB2, record, (sfi << 3) | 0x04), null, 0));
    }

    /** A response the channel builds itself when the connector gave none. */
    final class ChannelResponse implements ApduResponse<byte[], ApduError> {
        private byte[] content;
        private ApduError error;

        public ChannelResponse(byte[] content, ApduError error) {
            this.content = content;
            this.error = error;
        }

        @Override public byte[] getContent() { return content; }

        @Override public void setContent(byte[] value) { content = value; }

        @Override public ApduError getError() { return error; }

        @Override public void setError(ApduError ex) { error = ex; }
    }
}
