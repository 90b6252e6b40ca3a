/*
 * Holds the two identifiers, generated per instance, that label display requests and outcomes. The
 * factory and the state machine must use the same instance.
 */
package com.s.display;

import com.s.ids.IdGenerator;
import com.s.ids.Identifier;

public final class DisplayMessageIds {
    final Identifier displayMessage = new Identifier(IdGenerator.next(), "DISPLAY_MESSAGE_ID");
    final Identifier displayOutcome = new Identifier(IdGenerator.next(), "DISPLAY_OUTCOME_ID");
}
