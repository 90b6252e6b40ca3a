/*
 * A Source that ignores the job and returns the value fixed at construction, null included.
 */
package com.s.eb;

public final class ConstantSource<Data> implements Source<Data> {
    private final Data value;

    public ConstantSource(Data value) {
        this.value = value;
    }

    @Override
    public final Data get(FlowJob<Data> job) {
        return this.value;
    }
}
