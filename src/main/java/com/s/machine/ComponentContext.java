package com.s.machine;

import com.s.config.ComponentIds;
import com.s.gv.Context2;

/**
 * Base of the components' contexts: the ids of the components they talk to.
 */
public class ComponentContext implements Context2 {
    public final ComponentIds componentIds;

    public ComponentContext(ComponentIds componentIds) {
        this.componentIds = componentIds;
    }
}
