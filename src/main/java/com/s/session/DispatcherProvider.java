/*
 * Supplies the coroutine dispatcher that work should run on.
 */
package com.s.session;

import kotlinx.coroutines.CoroutineDispatcher;

public interface DispatcherProvider {
    CoroutineDispatcher getDispatcher();
}
