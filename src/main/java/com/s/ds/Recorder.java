/*
 * Holds an on/off flag set through Toggleable, plus a Buffers instance, a DefaultFlow and a list
 * of log sessions, all created along with the recorder.
 */
package com.s.ds;

import java.util.ArrayList;
import java.util.List;

public final class Recorder implements Toggleable {
    private final Buffers buffers = new Buffers();
    private boolean enabled;
    private final DefaultFlow flow = new DefaultFlow();
    private final List<LogSession> sessions = new ArrayList<>();

    @Override // com.s.ds.Toggleable
    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Inner (non-static) class, so each Buffers belongs to a Recorder; it groups an object list, a
     * name list and a text builder.
     */
    public final class Buffers {
        private final List<Object> items = new ArrayList<>();
        private final List<String> names = new ArrayList<>();
        private final StringBuilder text = new StringBuilder();
    }
}
