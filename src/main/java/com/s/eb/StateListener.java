/*
 * Chain handler for FlowJob values that takes each job through handle; the nested Ticker adapts
 * the chain dispatch call and keeps a cached clock reading.
 */
package com.s.eb;

import android.os.SystemClock;

public interface StateListener<Data> extends com.sdk.chain.ChainHandler<FlowJob<Data>> {
    void handle(FlowJob<Data> job);

    final class Ticker {
        public static <Data> void dispatch(StateListener<Data> listener,
                                           com.sdk.chain.Chain<? super FlowJob<Data>> request, FlowJob<Data> job) {
            // Forwards just the job to the listener's handle method.
            listener.handle(job);
        }

        public static int cachedValue;
        public static int callCount;

        // Refreshes the cached value once every 9192993 calls.
        public static int nextCachedValue() {
            // Post-increment means callCount 0 on the first call triggers the elapsed-realtime
            // read.
            if ((callCount++) % 9192993 == 0) {
                return cachedValue = (int) SystemClock.elapsedRealtime();
            }
            return cachedValue;
        }
    }
}
