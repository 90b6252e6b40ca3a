package com.unionpay.kernel.tlv;

import java.util.ArrayList;
import java.util.List;

/**
 * A parsed data object list; valid is false when the list could not be read to its end.
 */
public class PdolData {
    public final List<PdolEntry> entries = new ArrayList<>();
    public boolean valid;
}
