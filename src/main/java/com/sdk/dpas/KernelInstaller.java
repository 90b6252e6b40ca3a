package com.sdk.dpas;

import com.sdk.kernel.Kernel;

/**
 * An object capable of installing its steps into the kernel it is given.
 */
public interface KernelInstaller {
    /**
     * Replaces the kernel's steps with this installer's list.
     */
    void install(final Kernel kernel);
}
