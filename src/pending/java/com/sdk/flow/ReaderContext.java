/*
 * FlowContext that also carries the StateKeySource and MachineKeySource used by ContactlessFlow,
 * kept in package-private fields that the flow reads directly.
 */
package com.sdk.flow;

import com.sdk.config.AppConfiguration;
import com.sdk.core.FlowContext;

public final class ReaderContext extends FlowContext {

    StateKeySource stateKeySource;
    MachineKeySource machineKeySource;

    public ReaderContext(AppConfiguration appConfiguration, StateKeySource stateKeySource, MachineKeySource machineKeySource) {
        super(appConfiguration);
        this.stateKeySource = stateKeySource;
        this.machineKeySource = machineKeySource;
    }


}
