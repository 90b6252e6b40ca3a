package com.sdk.kernel;

/**
 * A kernel's configuration: KernelInitStep reads its flow.
 */
public final class KernelConfig {
    public final Object flow;

    public KernelConfig(Object flow) {
        this.flow = flow;
    }
}
