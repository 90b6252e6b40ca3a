package com.sdk.chain;

import java.util.List;

/**
 * The ordered handlers of a chain; whoever runs it keeps the position, so one chain can serve
 * several runs.
 */
public interface Chain<T> {
    List<ChainHandler<? super T>> getHandlers();
}
