package com.zalratec.setup;

/** The ids of a kernel's steps. */
public interface StepIds {
}
