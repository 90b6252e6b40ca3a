package com.s.tags;

/**
 * CVM Capability - CVM Required (DF8118).
 */
public final class CvmCapabilityTag extends CvmCapability {
    public CvmCapabilityTag() {
        super(14647576);
    }
}
