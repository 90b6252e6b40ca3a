package com.s.hs;

/** The request of an RpcClient call. */
public interface Request {
}
