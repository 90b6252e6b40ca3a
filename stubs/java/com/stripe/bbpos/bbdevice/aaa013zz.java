// Stand-in for the card reader device library's command handler base (a device library that
// can't be had here): a handler builds one request and sends it through the command layer.
package com.stripe.bbpos.bbdevice;

public abstract class aaa013zz {
	final aaa003zz aaa002;
	final aaa012zz aaa001;

	aaa013zz(aaa003zz controller, aaa012zz commandLayer) {
		this.aaa002 = controller;
		this.aaa001 = commandLayer;
	}

	abstract void aaa000();
}
