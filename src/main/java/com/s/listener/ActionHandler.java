/*
 * Callback that receives a Payload and an Action and answers with a CallbackResult.
 */
package com.s.listener;

public interface ActionHandler {

    com.s.result.CallbackResult onAction(com.s.data.Payload coordinate, com.s.util.Action action);
}
