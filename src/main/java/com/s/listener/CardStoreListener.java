/*
 * Reports the result of a CardStore. Success, retry and partial each receive the store, while
 * failure receives the Exception instead.
 */
package com.s.listener;

import com.gardatia.tags.CardStore;

public interface CardStoreListener {

    com.s.result.CallbackResult onSuccess(com.s.data.Payload coordinate, CardStore request);

    com.s.result.CallbackResult onRetry(com.s.data.Payload coordinate, CardStore request);

    com.s.result.CallbackResult onPartial(com.s.data.Payload coordinate, CardStore request);

    com.s.result.CallbackResult onFailure(com.s.data.Payload coordinate, Exception request);
}
