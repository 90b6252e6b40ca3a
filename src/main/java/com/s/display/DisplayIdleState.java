/*
 * Gives the display's idle state an identifier, generated once per instance.
 */
package com.s.display;

import com.s.ids.IdGenerator;
import com.s.ids.Identifier;

public final class DisplayIdleState {
	private final String name = "IDLE_STATE";
	
	Identifier id = new Identifier(IdGenerator.next(), name);
}
