/*
 * Creates a new Session on each call, from the job's processing data burden and a TlvItemList
 * built from the PDOL content.
 */
package com.s.dn;

import com.s.eh.TlvItemList;
import com.s.eb.FlowJob;
import com.s.eb.Source;

public final class SessionFactory implements Source {
    @Override // com.s.eb.Source
    public final Object get(FlowJob scope) {
        return new Session(scope.processingData().burden(), new TlvItemList(scope.processingData().getPdol().getContent()));
    }
}
