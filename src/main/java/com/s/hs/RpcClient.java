package com.s.hs;

import com.stripe.proto.net.rpc.base.RpcResponse;

// RPC 클라이언트 인터페이스
public interface RpcClient {

    // 메시지 전달
    public abstract void dispatch(Message message);

    // 요청-응답 RPC 호출
    // @return 응답 RpcResponse
    // 실패 시 RpcException
    public abstract RpcResponse call(java.lang.String topic, Request request, byte[] syncRequest) throws RpcException;

    interface Listener {}
}
