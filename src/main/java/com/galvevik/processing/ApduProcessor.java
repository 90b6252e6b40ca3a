/*
 * Component contract that exposes TLV and tag data, validity and an int status, takes a response
 * code, and tests whether a command is accepted.
 */
package com.galvevik.processing;

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.galvevik.core.Component;
import com.galvevik.tags.TagData;

public interface ApduProcessor extends Component {
    Tlv getTlv();

    boolean isValid();

    int status();

    void setTags(TagData tags);

    void setResponseCode(ResponseCode responseCode);

    boolean getAccepts(Command command);

    TagData getTags();
}
