// Stand-in for the card reader device library's controller (a device library that can't be had
// here); the handlers only keep a reference to it.
package com.stripe.bbpos.bbdevice;

public class aaa003zz {
}
