package com.s.hs;

/** A one-way message an RpcClient dispatches. */
public interface Message {
}
