package com.zaldanix.messages;

/**
 * A message as the zaldanix operations hand it out; every com.s.gt.Message is one.
 */
public interface Message {
}
