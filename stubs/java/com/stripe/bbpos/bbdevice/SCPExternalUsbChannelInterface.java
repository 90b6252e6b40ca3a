// Stand-in for the card reader device library's external USB channel interface (a device library
// that can't be had here): the channel the library reads from and writes to when the app, not the
// library, owns the USB connection. Only the members the SDK's proxy implements.
package com.stripe.bbpos.bbdevice;

public interface SCPExternalUsbChannelInterface {
	enum DisconnectReason {
		READER_DISCONNECTED,
		STAND_DISCONNECTED,
		REQUESTED,
		READER_RESET,
		READ_ERROR,
		WRITE_ERROR
	}

	interface DataCompletionInterface {
		void completion(byte[] data, String errorMessage);
	}

	interface ErrorCompletionInterface {
		void completion(String errorMessage);
	}

	interface DidDisconnectWithReasonInterface {
		void didDisconnectWithReason(DisconnectReason reason);
	}

	int getVendorId();

	void setVendorId(int id);

	int getProductId();

	void setProductId(int id);

	int getPacketSize();

	void setPacketSize(int size);

	int getPollingIntervalMs();

	void setPollingIntervalMs(int intervalMs);

	int getReadWriteTimeoutMs();

	void setReadWriteTimeoutMs(int timeoutMs);

	void readData(DataCompletionInterface onCompleteCallback);

	void writeData(byte[] data, ErrorCompletionInterface onErrorCallback);

	void disconnectWithReason(DisconnectReason reason);

	void setListener(DidDisconnectWithReasonInterface listener);
}
