package com.s.hq;

import java.util.ArrayList;
import java.util.Random;

// 셀 테이블 클래스
// [역할] 4바이트 단위 테이블 데이터를 파싱하여 Cell 객체 목록으로 변환
// 항목 형식: [행(상위 5비트), 시작 열, 끝 열, 시드 셀 개수]
public final class CellTable {

    public static int seed;
    public static int counter;

    private byte[] data;
    private Cell current;
    private boolean valid;
    private ArrayList<Cell> cells;

    public CellTable(byte[] data) {
        this.valid = true;

        if (data == null || data.length % 4 != 0) {
            this.valid = false;
            return;
        }

        this.data = data;
        this.cells = new ArrayList<Cell>();

        for (int i = 0; i < data.length; i += 4) {
            byte row = (byte) ((data[i] >> 3) & 0x1F);
            byte startCol = data[i + 1];
            byte endCol = data[i + 2];
            byte seedCount = data[i + 3];

            boolean invalid = row <= 0
                    || row >= 31
                    || startCol <= 0
                    || endCol <= 0
                    || startCol > endCol
                    || seedCount < 0
                    || seedCount > (endCol - startCol) + 1;

            if (invalid) {
                this.cells.clear();
                this.valid = false;
                return;
            }

            // 앞쪽 seedCount개의 셀이 시드 셀
            for (int col = startCol; col <= endCol; col++) {
                this.cells.add(new Cell(row, (byte) col, seedCount > 0 ? --seedCount >= 0 : false));
            }
        }
    }

    // 사용되지 않은 첫 번째 셀을 선점하여 반환
    public final Cell takeFreeCell() {
        for (Cell cell : this.cells) {

            if (!cell.isUsed()) {
                cell.markUsed();
                return this.current = cell;
            }
        }

        return null;
    }

    // 마지막으로 선점한(current) 셀이 시딩 된 셀인지 확인
    public final boolean isCurrentSeeded() {
        return this.current != null && this.current.isSeeded();
    }

    /**
     * 모든 셀이 사용되었는지 확인
     *
     * @return 전부 사용되었으면 true, 미사용 셀이 하나라도 있으면 false
     */
    public final boolean allUsed() {
        for (Cell cell : this.cells) {

            if (!cell.isUsed()) {
                return false;
            }
        }

        return true;
    }

    // 모든 셀을 사용됨으로 표시
    public final void markAllUsed() {
        for (Cell cell : this.cells) {
            cell.markUsed();
        }
    }

    // 9810929회 호출마다 새 난수로 갱신하여 반환
    public static int nextSeed() {
        int idx = CellTable.counter++;
        int seed = idx % 9810929;

        if (seed == 0) {
            CellTable.seed = new Random().nextInt(1603183089);
        }

        return CellTable.seed;
    }
}
