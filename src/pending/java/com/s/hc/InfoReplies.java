package com.s.hc;

import com.sdk.hardware.ReaderDetails;
import com.s.gt.MessageBuilder;

public final  class InfoReplies {
    public static com.sdk.messages.Message createReply(com.sdk.messages.Message message, ReaderDetails details) {
        MessageBuilder replyMessageBuilder = new MessageBuilder();
        replyMessageBuilder.sender = message.target();
        replyMessageBuilder.recipient = message.header();
        replyMessageBuilder.header = message.resultHeader();

        replyMessageBuilder.payload = (details != null) ?
                new com.sdk.events.SdkResponse2(new com.sdk.facades.DeviceInfo(details.name(), details.serialNumber())) :
                new com.sdk.messages.EmptyPayload();

        return replyMessageBuilder.build();
    }
}
