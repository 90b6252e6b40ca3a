/*
 * Gives the DOL component's idle state an identifier, generated once per instance.
 */
package com.s.doldata;

import com.s.ids.IdGenerator;
import com.s.ids.Identifier;

public final class DolIdleState {
	private final String name = "IDLE_STATE";
	Identifier id = new Identifier(IdGenerator.next(), name);
}
