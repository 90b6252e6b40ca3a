package com.zalratec.flow;

import com.s.ids.Identifier;
import com.s.gt.Message;

public interface SenderFactory {
    /**
     * Builds a message whose header is the primary key.
     * @param commands    the key of the message body
     * @return            the built message
     */
    Message createSender(Identifier commands);

    /**
     * Builds a message whose header is the secondary key.
     * @param commands    the key of the message body
     * @return            the built message
     */
    Message createRefreshSender(Identifier commands);
}
