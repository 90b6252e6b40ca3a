/*
 * Extends ByteSink with a finish call and a pending list of objects.
 */
package com.s.transport;

import java.util.List;

public interface Transport extends ByteSink {

    void finish();

    List<Object> pending();

}
