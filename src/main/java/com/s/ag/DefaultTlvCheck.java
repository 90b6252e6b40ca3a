package com.s.ag;

import com.sdk.common.Check;

/**
 * The check CompositeTlvCheck uses when it is given no second check: like a missing first check,
 * it counts as passed.
 */
public final class DefaultTlvCheck implements Check {
    @Override
    public final boolean matches(Object input) {
        return true;
    }
}
