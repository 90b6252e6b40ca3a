/*
 * Wraps the TLVs of a parsed response so they can be printed and wiped together, and keeps a
 * static cache of the process id.
 */
package com.s.x;

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.s.model.Clearable;

import java.util.List;

public final class TlvList implements Clearable {
    public static int cachedPid = 0;
    public static int callCount = 0;
    public final List<Tlv> tlvs;

    public TlvList(List<Tlv> list) {
        this.tlvs = list;
    }

    @Override
    public final String toString() {
        return this.tlvs.toString();
    }

    @Override
    public final void clear() {
        // Each TLV is wiped in place, and the list keeps its size.
        for (Tlv tlv : this.tlvs) {
            tlv.clear();
        }
    }

    // Returns the process id, looked up again only once every 7946977 calls.
    public static int getPid() {
        // The first call, with callCount at 0, always looks up the process id, so cachedPid is
        // filled before it is returned; the next 7946976 calls return the cached value.
        int i = callCount;
        int i2 = i % 7946977;
        callCount = i + 1;
        if (i2 != 0) {
            return cachedPid;
        }
        int myPid = android.os.Process.myPid();
        cachedPid = myPid;
        return myPid;
    }
}
