/*
 * Declares how a kernel is registered under a Dashboard key and four entry points that run a
 * Session through different step chains.
 */
package com.galvevik.flow;

import com.talrolio.mpos.sdk.cardreader.entrypoint.model.Dashboard;
import com.galvevik.kernel.Kernel;
import com.galvevik.session.Session;

public interface FlowStarter {
    void register(Dashboard id, Kernel kernel);
    
    void startFull(Session invocationParams);
    
    void startBasic(Session invocationParams);
    
    void startSimple(Session invocationParams);

    void startRestart(Session invocationParams);
}
