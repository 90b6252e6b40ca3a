package com.galvevik.flow;

/**
 * A UI event a flow step raises on its job instead of completing or failing it.
 */
public enum UiEvent {
    CVM_FAILED
}
