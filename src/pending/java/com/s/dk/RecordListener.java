package com.s.dk;

import com.app.chain.Chain;
import com.app.flow.FlowState;
import com.s.eb.StateListener;

public interface RecordListener<Data> extends StateListener<Data> {

    final class DefaultImpls {
        /**
         * Clears the removal-wait flag before rebuilding, so RecordUpdateListener skips its steps
         * on the next pass.
         */
        public static <Data> void resetAndBuild(FlowState<Data> state) {
            state.getData().stillRemovalWaiting = false;
            state.rebuild();
        }

        public static <Data> void dispatch(RecordListener<Data> listener, Chain<? super FlowState<Data>> chain, FlowState<Data> state) {
            StateListener.DefaultImpls.dispatch((StateListener) listener, chain, state);
        }
    }
}
