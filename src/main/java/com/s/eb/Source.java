/*
 * Produces a value of type Data for a given FlowJob.
 */
package com.s.eb;

public interface Source<Data> {

    Data get(FlowJob<Data> job);
}
