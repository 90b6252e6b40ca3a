/*
 * Supplies the coroutine job that its implementation exposes.
 */
package com.s.session;

import kotlinx.coroutines.Job;

public interface JobProvider {
    Job getJob();
}
