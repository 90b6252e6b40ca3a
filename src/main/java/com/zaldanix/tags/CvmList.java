package com.zaldanix.tags;

import com.gardatia.tags.CardSessionBase;
import com.zaldanix.values.TagValue;

import java.util.Arrays;

/**
 * CVM List (8E): amount X (4 bytes), amount Y (4 bytes), then the CV rules of two bytes each
 * (CVM code, condition code).
 */
public final class CvmList extends CardSessionBase {
    private static final int AMOUNTS_LENGTH = 8;
    private int position = AMOUNTS_LENGTH;

    public CvmList(int tag, TagValue card) {
        super(tag, card);
    }

    public TagValue amountX() {
        return TagValue.of(Arrays.copyOfRange(getCard().toArray(), 0, 4));
    }

    public TagValue amountY() {
        return TagValue.of(Arrays.copyOfRange(getCard().toArray(), 4, AMOUNTS_LENGTH));
    }

    /** True when the list holds more than the two amounts, in whole two-byte rules. */
    public boolean isExceeded() {
        int length = getCard().toArray().length;
        return length > AMOUNTS_LENGTH && (length - AMOUNTS_LENGTH) % 2 == 0;
    }

    /** True while a CV rule after the ones handed out by next is left. */
    public boolean hasNext() {
        return position + 2 <= getCard().toArray().length;
    }

    /** The next CV rule: CVM code, condition code. */
    public TagValue next() {
        TagValue rule = TagValue.of(Arrays.copyOfRange(getCard().toArray(), position, position + 2));
        position += 2;
        return rule;
    }
}
