/*
 * Builds the reply to a message, carrying reader details when they are given and an empty action
 * when they are not.
 */
package com.s.hc;

import com.sdk.hardware.ReaderDetails;
import com.s.gt.MessageBuilder;

public final  class InfoReplies {
    public static com.s.gt.Message createReply(com.s.gt.Message message, ReaderDetails details) {
        MessageBuilder replyMessageBuilder = new MessageBuilder();
        // The reply reverses the request's routing: its source is the request's target, its target
        // is the request's header, and its header is the request's reference.
        replyMessageBuilder.source = message.target();
        replyMessageBuilder.target = message.header();
        replyMessageBuilder.header = message.reference();

        // When details is null, the payload is a NoOpAction instead of device info.
        replyMessageBuilder.payload = (details != null) ?
                new com.sdk.events.SdkResponse2(new com.sdk.facades.DeviceInfo(details.name(), details.serialNumber())) :
                new com.s.gt.NoOpAction();

        return replyMessageBuilder.build();
    }
}
