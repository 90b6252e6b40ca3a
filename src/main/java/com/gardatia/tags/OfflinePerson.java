package com.gardatia.tags;

import com.s.tags.CvmCapability;

/**
 * CVM Capability - No CVM Required (DF8119).
 */
public final class OfflinePerson extends CvmCapability {
    public OfflinePerson() {
        super(14647577);
    }
}
