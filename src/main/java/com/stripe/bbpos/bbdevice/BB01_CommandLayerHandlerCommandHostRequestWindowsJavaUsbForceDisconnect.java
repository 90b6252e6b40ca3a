/*
 * When aaa000 runs, it sets the command layer's aaa005 to 0 and stores a new aaa011zz in that
 * layer's aaa003. The new object is built from ccc023zz.ccc002, two zero bytes and an empty array,
 * and is then passed to the layer's aaa000.
 */
package com.stripe.bbpos.bbdevice;

public class BB01_CommandLayerHandlerCommandHostRequestWindowsJavaUsbForceDisconnect extends aaa013zz {
	BB01_CommandLayerHandlerCommandHostRequestWindowsJavaUsbForceDisconnect(aaa003zz controller, aaa012zz commandLayer) {
		super(controller,commandLayer);
	}
	void aaa000() {
		// Queue an empty force-disconnect request and send it
		aaa012zz commandLayer = this.aaa001;
		commandLayer.aaa005 = 0;
		commandLayer.aaa003 = new aaa011zz(ccc023zz.ccc002, (byte)0, (byte)0, new byte[0]);
		aaa012zz layer = this.aaa001;
		layer.aaa000(layer.aaa003);
	}
}
