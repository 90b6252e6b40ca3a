package com.zalratec.kernel;

import com.s.gv.Context2;
import com.zalratec.environment.KernelEnvironment;

/**
 * Base of a kernel's configuration, the context its steps run in: the environment the kernel was
 * started in.
 */
public class BaseKernelConfig implements Context2 {
    public final KernelEnvironment environment;

    public BaseKernelConfig(KernelEnvironment environment) {
        this.environment = environment;
    }
}
