package com.gardatia.tags;

import com.zalratec.shared.Filler;

/**
 * Filler arguments for the kernel's indirect calls (the same values as com.zalratec.shared.Filler).
 */
public final class UidSource2 {
    private UidSource2() {
    }

    public static int nextUid() {
        return Filler.value();
    }
}
