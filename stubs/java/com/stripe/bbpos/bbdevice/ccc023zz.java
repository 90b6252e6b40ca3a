// Stand-in for the card reader device library's host command codes (a device library that can't
// be had here); only the force-disconnect command of the USB host request is used.
package com.stripe.bbpos.bbdevice;

public enum ccc023zz {
	ccc002
}
