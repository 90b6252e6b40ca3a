/*
 * Carries what TransactionKernel needs to build its state machine: the environment goes to
 * BaseKernelConfig, while the state ids, step ids and data provider sit in fields the kernel reads
 * directly.
 */
package com.zalratec.transaction;

import com.zalratec.environment.KernelEnvironment;
import com.zalratec.kernel.BaseKernelConfig;
import com.zalratec.setup.StepIds;
import com.zalratec.setup.TransactionDataProvider;

public final class TransactionKernelConfig extends BaseKernelConfig {
    public KernelStateIds buildConfig;
    TransactionDataProvider dashboardInfo;
    StepIds terminalInfo;

    public TransactionKernelConfig(KernelEnvironment environment, StepIds steps, KernelStateIds stateIds,
            TransactionDataProvider dashboardInfo) {
        super(environment);
        this.terminalInfo = steps;
        this.buildConfig = stateIds;
        this.dashboardInfo = dashboardInfo;
    }
}
