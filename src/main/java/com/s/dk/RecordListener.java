/*
 * Record-stage listener contract with static helpers: one clears the still-removal-waiting flag
 * before rebuilding the job, the other forwards dispatch to the ticker.
 */
package com.s.dk;

import com.sdk.chain.Chain;
import com.s.eb.FlowJob;
import com.s.eb.StateListener;

public interface RecordListener<Data> extends StateListener<Data> {

    final class DefaultImpls {
        public static <Data> void resetAndBuild(FlowJob<Data> state) {
            state.processingData().stillRemovalWaiting = false;
            state.rebuild();
        }

        public static <Data> void dispatch(RecordListener<Data> listener, Chain<? super FlowJob<Data>> chain, FlowJob<Data> state) {
            StateListener.Ticker.dispatch((StateListener) listener, chain, state);
        }
    }
}
