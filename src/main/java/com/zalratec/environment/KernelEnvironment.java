package com.zalratec.environment;

/** The environment a kernel is started in (its parent and final state, for TransactionKernel). */
public interface KernelEnvironment {
}
