/*
 * A builder can only be obtained here, since the constructor is private.
 */
package com.s.gp;

import com.s.es.ReaderBuilder;

public class ReaderFactory {

    private ReaderFactory() {
    }

    public static ReaderBuilder create() {
        return new ReaderBuilderImpl();
    }
}
