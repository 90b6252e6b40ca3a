/*
 * A reader component that passes every collaborator unchanged to ReaderComponent. In setup it
 * creates a ReaderWorker with Mode.ASYNC, whatever executionMode the constructor received.
 */
package com.s.reader;

import com.s.component.ReaderComponent;
import com.s.config.ComponentIds;
import com.s.es.CardProvider;
import com.s.es.CardReader;
import com.s.device.DolDataProvider;
import com.s.device.ReaderCallback;
import com.s.device.ReaderSettings;
import com.s.response.ResponseData;
import com.s.device.UserInterface;
import com.s.gv.Mode;
import com.s.gv.RouterApi;
import com.s.worker.ReaderWorker;

public final class AsyncReaderComponent extends ReaderComponent {
    public AsyncReaderComponent(RouterApi routerApi,
		         ComponentIds componentIds,
				 CardReader cardReader,
				 ReaderCallback readerCallback,
				 DolDataProvider dolDataProvider,
                 CardProvider cardProvider,
				 UserInterface userInterface,
                 ResponseData responseData,
                 Mode executionMode) {

        super(routerApi, componentIds, cardReader, dolDataProvider, readerCallback, cardProvider, userInterface, responseData, executionMode);
    }

    @Override
    public final void setup() {
        // settings is cast to ReaderSettings, so setup throws ClassCastException if the superclass
        // holds another type.
        ReaderSettings builder = (ReaderSettings) settings;
        // constructed for its side effects only
        new ReaderWorker(routerApi, cardReader, builder, userInterface, Mode.ASYNC);
    }
}
