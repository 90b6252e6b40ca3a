/*
 * Callbacks for a device: initialization result, card arrival and removal, raw events, and
 * requests that return a byte reply.
 */
package ca.dalrerix.agnos.sdk;

/**
 * Listener for device events
 */

public interface DevListener {
     void initializeCompleted();

     void initializeFailed(String error);

     void cardPresent();

     void cardRemoved();

     void handleDevEvent(byte[] data);

     byte[] handleDevRequest(byte[] data);
}
