package com.zalratec.flow;

import com.zalratec.keys.MessageKey;
import com.zalratec.message.Message;

public interface SenderFactory {
    /**
     * Builds a message whose header is the primary key.
     * @param commands    the key of the message body
     * @return            the built message
     */
    Message createSender(MessageKey commands);

    /**
     * Builds a message whose header is the secondary key.
     * @param commands    the key of the message body
     * @return            the built message
     */
    Message createRefreshSender(MessageKey commands);
}
