package com.s.hq;

// 함수형 인터페이스
// 단일 추상 메서드를 통한 콜백 패턴 구현
@FunctionalInterface
public interface Callback {

    void apply();
}
