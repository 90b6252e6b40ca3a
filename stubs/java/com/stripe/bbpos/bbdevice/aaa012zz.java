// Stand-in for the card reader device library's command layer (a device library that can't be had
// here). With no reader to talk to, a sent frame waits in the outgoing queue for a transport.
package com.stripe.bbpos.bbdevice;

import java.util.ArrayDeque;
import java.util.Queue;

public class aaa012zz {
	/** The request being sent; handlers store it here before calling aaa000. */
	aaa011zz aaa003;
	/** Retry count of the current request; a new request starts it at 0. */
	int aaa005;
	final Queue<aaa011zz> aaa006 = new ArrayDeque<>();

	void aaa000(aaa011zz request) {
		if (request == null) {
			throw new IllegalArgumentException("No request to send");
		}
		aaa006.add(request);
	}
}
