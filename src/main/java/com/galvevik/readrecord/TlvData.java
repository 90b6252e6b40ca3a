/*
 * Exposes a decoded list of Tlv entries that can also be cleared.
 */
package com.galvevik.readrecord;

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;

import java.util.List;

public interface TlvData extends com.sdk.data.Clearable {
    List<Tlv> getTlvs();
}
