package com.zalratec.assessment;

/**
 * One check of card or terminal data; the result is a Boolean for the checks of this kernel.
 */
public interface Assessment {
    Object performAssessment();
}
