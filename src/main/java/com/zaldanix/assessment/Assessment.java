package com.zaldanix.assessment;

/**
 * One check of a kernel step; what it returns (pass flag, optional outcome) is up to the step
 * that runs it.
 */
public interface Assessment<T> {
    T performAssessment();
}
