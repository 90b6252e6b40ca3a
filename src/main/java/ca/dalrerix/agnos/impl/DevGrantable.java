package ca.dalrerix.agnos.impl;

/**
 * Receives the result of a DevGranter access request.
 */
public interface DevGrantable {
    void onGrant();

    void onDeny();
}
