package com.s.dn;

import com.talrolio.mpos.sdk.data.external.readdatarecord.PdolUpdate;
import com.s.source.Scope;
import com.s.eb.Source;

/**
 * Builds a new Session per call from the scope's current value, passing its burden and a
 * PdolUpdate wrapping its PDOL value.
 */
public final class SessionFactory implements Source {
    @Override // com.s.eb.Source
    public final Object get(Scope scope) {
        return new Session(scope.getCurrent().burden(), new PdolUpdate(scope.getCurrent().getPdol().getValue()));
    }
}
