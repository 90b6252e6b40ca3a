/*
 * Parses a BER-TLV object from a byte range. For a constructed tag it parses the nested objects
 * recursively into children, up to a depth limit.
 */
package com.unionpay.kernel.tlv;

import com.unionpay.kernel.error.KernelException;
import com.unionpay.kernel.tags.ErrorCode2;

import java.util.Arrays;
import java.util.Vector;

public class TlvNode {
    public Vector<TlvNode> children = null;
    public short tag;

    /**
     * Parses src from start up to end. parseTagLength writes the tag into arr[0] and the value
     * length into arr[1], and returns the header size. When depth exceeds 5 nothing is parsed, and
     * the node keeps tag 0 and null children.
     */
    public TlvNode(byte[] src, int start, int end, int depth) throws KernelException {
        if (depth <= 5) {
            if (end > src.length) {
                throw new KernelException(ErrorCode2.PARSE_RESPONSE_ERROR);
            }
            int idx = start;
            short[] arr = new short[2];
            int headerLength = ByteUtils.parseTagLength(src, idx, arr);
            if (arr[0] != 0xFF) {
                this.tag = arr[0];
                ByteUtils.validateTag(arr[0]);
                // The constructed bit 0x20 is tested on the first tag byte. For 9F38 that byte is
                // 9F, so the object is primitive; for 6F the byte is 6F itself, so the object is
                // constructed.
                short realTag = this.tag;
                short leftRealTag = (short) (0xFF & realTag >> 8);
                short realTag2 = 0;
                if (leftRealTag != 0) {
                    realTag2 = leftRealTag;
                } else {
                    realTag2 = (short) (realTag);
                }
                if ((realTag2 & 0x20) > 0) {
                    // constructed tag: parse the nested objects
                    this.children = new Vector<>();
                    // Walks the children one after another. With a two-byte parent header at
                    // offset 0 and a child with a two-byte header and length 3, the child spans
                    // offsets 2 to 7. idx then becomes 5, the next child starts at 5 + 2 = 7, and
                    // the loop stops once that offset reaches end.
                    while (true) {
                        int idx2 = idx + headerLength;
                        if (idx2 >= end) {
                            break;
                        }
                        headerLength = ByteUtils.parseTagLength(src, idx2, arr);
                        TlvNode node = new TlvNode(src, idx2, (short) (idx2 + headerLength + arr[1]), depth + 1);
                        this.children.add(node);
                        idx = idx2 + arr[1];
                    }
                } else {
                    // A primitive value must finish at or before end; otherwise parsing fails with
                    // PARSE_RESPONSE_ERROR.
                    if (idx + headerLength + arr[1] > end) {
                        ByteUtils.validateTag(realTag);
                        throw new KernelException(ErrorCode2.PARSE_RESPONSE_ERROR);
                    }
                    Arrays.copyOfRange(src, idx + headerLength, idx + headerLength + arr[1]);
                }
            }
        }
    }
}
