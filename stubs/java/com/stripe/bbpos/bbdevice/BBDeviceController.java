// Stand-in for the card reader device library's device controller (a device library that can't be
// had here): the Bluetooth, serial and PIN pad calls the SDK's controller makes, and the listener
// the library reports back through. With no device library, a call to the device throws.
package com.stripe.bbpos.bbdevice;

import android.bluetooth.BluetoothDevice;
import android.graphics.Rect;
import java.util.Hashtable;
import java.util.List;

public class BBDeviceController {
	/** The SDK's own disconnect reasons (core.bbpos.hardware.api.DisconnectReason) by the same names. */
	public enum DisconnectReason {
		UNKNOWN,
		BLUETOOTH_DISABLED,
		CONNECTION_TIMEOUT,
		DISCONNECT_BY_APP,
		FIRMWARE_SELF_TEST,
		OTA_UPDATE_COMPLETED,
		POWER_DOWN_BY_APP,
		POWER_DOWN_BY_FIRMWARE,
		POWER_DOWN_BY_PRESSING_POWER_BUTTON,
		POWER_DOWN_DUE_TO_BATTERY_LOW,
		RECOVERY_ATTEMPT_BY_SDK,
		RESET_DEVICE_BY_APP,
		RESET_DEVICE_BY_FIRMWARE,
		RESET_DEVICE_BY_POWER_BUTTON,
		USB_NOT_READY_OR_CABLE_DISCONNECTED,
		WATCHDOG_TIMEOUT,
		AUTO_POWER_DOWN_TIMEOUT,
		BLUETOOTH_PEER_REMOVED_PAIRING_INFORMATION
	}

	public enum ReadRSSIResult {
		SUCCESS
	}

	public interface BBDeviceControllerListener {
		void onBTReturnScanResults(List<BluetoothDevice> devices);

		void onBTConnected(BluetoothDevice bluetoothDevice);

		void onBTDisconnected(DisconnectReason disconnectReason, String errorMessage);

		void onSerialConnected();

		void onSerialDisconnected(DisconnectReason disconnectReason, String errorMessage);

		void onSerialReset(DisconnectReason disconnectReason, String errorMessage);

		void onBTReturnReadRSSIResult(ReadRSSIResult readRSSIResult, int rssi, String errorMessage);

		void onBarcodeReaderConnected();

		void onBarcodeReaderDisconnected();

		void onReturnBarcode(String barcode);

		void onBTRequestPairing();

		void onBTScanTimeout();

		void onBTScanStopped();

		void onBTDidUpdateState(int bleState, int paired);
	}

	public void connectBT(BluetoothDevice bluetoothDevice) {
		throw noDevice();
	}

	public void disconnectBT() {
		throw noDevice();
	}

	public void startSerial() {
		throw noDevice();
	}

	public void stopSerial() {
		throw noDevice();
	}

	public void startBTScan(String[] deviceNames, int scanTimeout) {
		throw noDevice();
	}

	public void stopBTScan() {
		throw noDevice();
	}

	public void readRSSI() {
		throw noDevice();
	}

	public void setPinPadButtons(Hashtable<String, Rect> buttons) {
		throw noDevice();
	}

	private static UnsupportedOperationException noDevice() {
		return new UnsupportedOperationException("The card reader device library is not in this build");
	}
}
