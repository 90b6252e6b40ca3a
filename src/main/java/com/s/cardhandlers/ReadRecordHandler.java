/*
 * Sends a record-read command from the message's CommandPayload to the card reader and sends a
 * reply for each outcome of the read. Failures are not reported to the state machine. A
 * CardReaderException becomes an ErrorPayload carrying its error code, and any other exception
 * produces ReadResults.createResponse with a null result.
 */
package com.s.cardhandlers;

import com.s.cardreader.CardReaderContext;
import com.s.cardreader.ReadResults;
import com.s.codes.ErrorCode;
import com.s.es.CardReader;
import com.s.errors.CardReaderException;
import com.s.handlers.StepHandler;
import com.s.gt.Message;
import com.s.gt.MessageBuilder;
import com.s.payload.CommandPayload;
import com.s.payload.ErrorPayload;
import com.s.gv.Context2;
import com.s.gv.RouterApi;
import com.s.gw.StateMachineApi;

public final class ReadRecordHandler implements StepHandler {

	private RouterApi routerApi;
	private ReadResults readResults;

	public ReadRecordHandler(RouterApi routerApi, ReadResults readResults) {
		this.routerApi = routerApi;
    	this.readResults = readResults;
	}

	@Override
	public final void handle(Message message, Context2 context, StateMachineApi next) {

		CardReader cardReader = ((CardReaderContext) context).cardReader;
		// The payload must be a CommandPayload; its command is turned into the raw bytes passed to
		// readRecord.
		CommandPayload event = (CommandPayload) message.payload();
		byte[] commandBytes = event.command.toByteArray();
		Message response;
		
		try {

			response = ReadResults.createResponse(message, cardReader.readRecord(commandBytes));

		} catch (CardReaderException error) {
			// Reader errors keep their own code, so the receiver can tell them apart from the
			// generic null response built below.
			ErrorCode errorCode = error.getErrorCode();
			MessageBuilder sdkBuilder = new MessageBuilder();
			sdkBuilder.source = message.source();
			sdkBuilder.target = message.header();
			sdkBuilder.header = message.target();
			sdkBuilder.payload = new ErrorPayload(errorCode);
			response = sdkBuilder.build();

		} catch (Exception ex){
			// Java needs the narrower CardReaderException clause to come first. Every other
			// exception ends up here as a null result.
			response = ReadResults.createResponse(message, null);
		}

		this.routerApi.dispatch(response);
	}
}
