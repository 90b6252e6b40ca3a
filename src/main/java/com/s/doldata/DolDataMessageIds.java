/*
 * Holds the generated identifier that labels GetDolData request messages.
 */
package com.s.doldata;

import com.s.ids.IdGenerator;
import com.s.ids.Identifier;

public final class DolDataMessageIds {
	private final String name = "GetDolData";
	Identifier getDolDataId = new Identifier(IdGenerator.next(), name);
}
