package com.sdk.kernel;

/**
 * A contactless kernel: the reader initializer maps kernel ids to kernels and a KernelInstaller
 * installs a kernel's steps into it.
 */
public interface Kernel {
    KernelConfig config();
}
