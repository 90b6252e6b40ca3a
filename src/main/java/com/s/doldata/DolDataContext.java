/*
 * Carries the DOL data component's message ids, its idle state and the DolDataProvider that
 * DolDataHandler calls. The fields are package-private so the component and the handler read them
 * directly.
 */
package com.s.doldata;

import com.s.config.ComponentIds;
import com.s.device.DolDataProvider;
import com.s.machine.ComponentContext;

public final class DolDataContext extends ComponentContext {
    DolDataMessageIds messageIds;
    DolIdleState idleState;
    DolDataProvider dolDataProvider;

    public DolDataContext(ComponentIds componentIds, DolDataMessageIds messageIds, DolIdleState idleState, DolDataProvider dolDataProvider) {
        super(componentIds);
        this.messageIds = messageIds;
        this.idleState = idleState;
        this.dolDataProvider = dolDataProvider;
    }
}
