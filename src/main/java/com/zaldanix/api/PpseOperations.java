package com.zaldanix.api;

import com.s.gt.Message;
import com.s.ids.Identifier;

/**
 * The message other components send to the PPSE component.
 */
public interface PpseOperations {
    Message requestPpse(Identifier remitterId, Identifier accountId);
}
