package com.s.hq;

// 셀 데이터 모델 클래스
// 행/열 좌표, 시딩 여부, 사용 상태 관리
public final class Cell {

    // 행 좌표
    // CellTable 파싱 시 1-30 범위로 검증됨
    private byte row;

    // 열 좌표
    private byte column;

    // 시딩 여부
    // true: 시드 셀
    // false: 일반 셀
    private boolean seeded;

    // 사용 상태
    // true: 사용됨
    // false: 미사용
    private boolean used;

    // 생성자
    public Cell(byte row, byte column, boolean seeded) {
        this.row = row;
        this.column = column;
        this.seeded = seeded;
    }

    // 행 좌표 반환
    public final byte getRow() {
        return this.row;
    }

    // 열 좌표 반환
    public final byte getColumn() {
        return this.column;
    }

    // 시딩 여부 반환
    // true: 시드 셀
    // false: 일반 셀
    public final boolean isSeeded() {
        return this.seeded;
    }

    // 사용 상태 반환
    // true: 사용됨
    // false: 미사용
    public final boolean isUsed() {
        return this.used;
    }

    // 사용 완료 마킹
    public final void markUsed() {
        this.used = true;
    }
}
