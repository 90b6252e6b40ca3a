package com.s.hs;

// RPC 호출 실패를 나타내는 예외 클래스
public final class RpcException extends Exception {

    // 생성자
    // 예외 메시지 설정
    public RpcException(java.lang.String message) {
        super(message);
    }

    // 생성자
    // 예외 메시지 및 원인(Throwable) 설정
    // 원인 예외(Cause)를 체인화
    public RpcException(java.lang.String message, java.lang.Throwable cause) {
        super(message, cause);
    }
}
