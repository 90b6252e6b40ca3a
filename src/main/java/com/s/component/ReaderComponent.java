package com.s.component;

import com.s.config.ComponentIds;
import com.s.device.DolDataProvider;
import com.s.device.ReaderCallback;
import com.s.device.ReaderSettings;
import com.s.device.UserInterface;
import com.s.es.CardProvider;
import com.s.es.CardReader;
import com.s.gv.Mode;
import com.s.gv.RouterApi;
import com.s.response.ResponseData;

/**
 * A card reader component: keeps the reader, the user interface and the reader's settings, then
 * lets the subclass set up the worker that drives the reader.
 */
public abstract class ReaderComponent {
    protected final RouterApi routerApi;
    protected final CardReader cardReader;
    protected final UserInterface userInterface;
    protected final Mode executionMode;
    protected Object settings;

    public ReaderComponent(RouterApi routerApi, ComponentIds componentIds, CardReader cardReader,
                           DolDataProvider dolDataProvider, ReaderCallback readerCallback, CardProvider cardProvider,
                           UserInterface userInterface, ResponseData responseData, Mode executionMode) {
        this.routerApi = routerApi;
        this.cardReader = cardReader;
        this.userInterface = userInterface;
        this.executionMode = executionMode;
        this.settings = new ReaderSettings(componentIds, readerCallback, dolDataProvider, cardProvider, responseData);
        setup();
    }

    public abstract void setup();
}
