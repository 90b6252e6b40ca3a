package com.s.requests;

import com.s.data.SecureBuffer;
import com.s.gt.Message;
import com.s.ids.Identifier;

/**
 * The message other components send to the DOL data component.
 */
public interface DolDataRequests {
    Message createDolDataRequest(Identifier target, SecureBuffer dol);
}
