package com.s.device;

import com.gardatia.tags.UserInterfaceRequest;

/**
 * The reader's screen: shows the user interface request the kernel sends.
 */
public interface UserInterface {
    void show(UserInterfaceRequest request);
}
