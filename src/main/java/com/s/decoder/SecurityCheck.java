package com.s.decoder;

import com.gardatia.tags.CardSessionBase;
import com.zaldanix.values.TagValue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Splits BER-TLV encoded bytes into the card data elements they hold, one level at a time: a
 * constructed element's children are parsed again from its value. 00 and FF bytes between
 * elements are padding and skipped.
 */
public final class SecurityCheck {
    private SecurityCheck() {
    }

    /** The top-level elements of the value, in order. The parent is the element it came from. */
    public static List<CardSessionBase> parseList(TagValue value, CardSessionBase parent) {
        return parse(value.toArray(), 0);
    }

    /** The top-level elements from the offset on, keyed by tag; a repeated tag keeps the last. */
    public static Map<Integer, CardSessionBase> parseMap(TagValue value, int offset, CardSessionBase parent) {
        Map<Integer, CardSessionBase> out = new LinkedHashMap<>();
        for (CardSessionBase element : parse(value.toArray(), offset)) {
            out.put(element.getTag(), element);
        }
        return out;
    }

    private static List<CardSessionBase> parse(byte[] bytes, int offset) {
        List<CardSessionBase> out = new ArrayList<>();
        int i = offset;
        while (i < bytes.length) {
            if (bytes[i] == 0x00 || bytes[i] == (byte) 0xFF) {
                i++;
                continue;
            }
            int tag = bytes[i] & 0xFF;
            boolean more = (tag & 0x1F) == 0x1F;
            i++;
            while (more) {
                check(bytes, i);
                tag = (tag << 8) | (bytes[i] & 0xFF);
                more = (bytes[i] & 0x80) != 0;
                i++;
            }
            check(bytes, i);
            int length = bytes[i] & 0xFF;
            i++;
            if (length > 0x80) {
                int count = length & 0x7F;
                if (count > 3) {
                    throw new IllegalArgumentException("TLV length field too long");
                }
                length = 0;
                for (int k = 0; k < count; k++) {
                    check(bytes, i);
                    length = (length << 8) | (bytes[i] & 0xFF);
                    i++;
                }
            } else if (length == 0x80) {
                throw new IllegalArgumentException("Indefinite TLV length");
            }
            if (i + length > bytes.length) {
                throw new IllegalArgumentException("TLV value runs past the data");
            }
            out.add(new CardSessionBase(tag, TagValue.of(Arrays.copyOfRange(bytes, i, i + length))));
            i += length;
        }
        return out;
    }

    private static void check(byte[] bytes, int index) {
        if (index >= bytes.length) {
            throw new IllegalArgumentException("TLV data ends inside an element");
        }
    }
}
