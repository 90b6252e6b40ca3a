/*
 * Combines two TLV checks into one that passes only when both pass. A missing first check counts
 * as passing. The one-argument-check constructor fills the second slot with a DefaultTlvCheck.
 */
package com.s.ag;

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.sdk.common.Check;

import kotlin.Pair;
import kotlin.TuplesKt;

public final class CompositeTlvCheck implements Check {
            private final Check<Tlv> firstCheck;
            private final Check<Tlv> secondCheck;
            private final String name;

            private CompositeTlvCheck(Check<Tlv> firstCheck, Check<Tlv> secondCheck, String name) {
                this.firstCheck = firstCheck;
                this.secondCheck = secondCheck;
                this.name = name;
            }

            @Override
    public final boolean matches(Object input) {
        boolean result;
                // Input that is not a Tlv throws ClassCastException here.
                Tlv tlv = (Tlv) input;
                result = this.evaluate(tlv);
                return result;
            }

            public CompositeTlvCheck(Check checkA, String name) {
                this(checkA, (Check) new DefaultTlvCheck(), name);
            }

            public final boolean evaluate(Tlv tlv) {
                // Second element tells whether the first check was skipped.
                Pair pair = firstCheck != null
                        ? TuplesKt.to(Boolean.valueOf(this.firstCheck.matches(tlv)), Boolean.valueOf(false))
                        : TuplesKt.to(Boolean.valueOf(true), Boolean.valueOf(true));
                // The second check runs every time, even when the first has already failed, so
                // both checks see every TLV.
                boolean secondResult = this.secondCheck.matches(tlv);

            ((Boolean) pair.component1()).booleanValue();
            ((Boolean) pair.component2()).booleanValue();

            tlv.getTag();
                // Example: with no first check the pair is (true, true), so the result is just
                // what the second check returned.
                return (Boolean) pair.getFirst() && secondResult;
            }
        }
