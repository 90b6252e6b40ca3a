// Stand-in for the card reader device library's command frame (a device library that can't be had
// here): a command code, two header bytes and a payload.
package com.stripe.bbpos.bbdevice;

public class aaa011zz {
	final ccc023zz aaa000;
	final byte aaa001;
	final byte aaa002;
	final byte[] aaa003;

	public aaa011zz(ccc023zz command, byte first, byte second, byte[] payload) {
		this.aaa000 = command;
		this.aaa001 = first;
		this.aaa002 = second;
		this.aaa003 = payload.clone();
	}
}
