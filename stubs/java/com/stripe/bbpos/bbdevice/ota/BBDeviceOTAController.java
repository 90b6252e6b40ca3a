// Stand-in for the card reader device library's over-the-air update controller (a device library
// that can't be had here). The SDK only hands it to its own OTA controller; no member is called yet.
package com.stripe.bbpos.bbdevice.ota;

public class BBDeviceOTAController {
}
