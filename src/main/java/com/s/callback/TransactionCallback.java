package com.s.callback;

import com.gardatia.tags.CardStore;
import com.s.gt.Message;
import com.s.ids.Identifier;

/**
 * Builds the message that reports a transaction's outcome to the given node.
 */
public interface TransactionCallback {
    Message onFailure(Identifier source, CardStore payload);

    Message onSuccess(Identifier source, CardStore payload);

    Message onError(Identifier source, Exception payload);

    Message onCancel(Identifier source, CardStore payload);
}
