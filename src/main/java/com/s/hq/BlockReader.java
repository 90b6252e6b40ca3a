package com.s.hq;

import com.zaldanix.values.TagValue;
import com.zalratec.shared.Filler;

import java.util.ArrayList;

// 블록 컬렉션 클래스
// 바이트 블록을 헤더(0-4), 트레일러(4-8), 2바이트 단위 블록 목록으로 분해
// 헤더, 트레일러, 블록 구조 처리
public final class BlockReader {

    // 블록 목록
    private ArrayList<TagValue> blocks;

    // 헤더 블록
    private TagValue header;

    // 트레일러 블록
    private TagValue trailer;

    // 전체 블록 개수
    private int count;

    // 파싱 유효성 상태
    private boolean valid;

    // 현재 읽기 위치 인덱스
    private int position;

    // 생성자
    // 길이 값이 홀수이면 무효로 처리
    // @param root 전체 바이트 블록
    public BlockReader(final TagValue root) {
        if ((Integer) TagValue.invoke(Filler.value(), Filler.value(), Filler.value(),
                new Object[]{ root }, -324689681, 324689684, Filler.value()) % 2 != 0) {
            this.valid = false;
        }
        else {
            int idx = 0;
            this.valid = true;
            this.blocks = new ArrayList<>();
            this.header = root.slice(0, 4);
            this.trailer = root.slice(4, 8);
            for (
                    TagValue body = root.slice(8,
                            (Integer) TagValue.invoke(Filler.value(), Filler.value(),
                                    Filler.value(), new Object[]{ root }, -324689681, 324689684,
                                    Filler.value()));
                    idx < (Integer) TagValue.invoke(Filler.value(), Filler.value(),
                            Filler.value(), new Object[]{ body }, -324689681, 324689684,
                            Filler.value());
                    idx += 2
            ) {
                this.blocks.add(TagValue.copy(body.slice(idx, idx + 2)));
                this.count += 1;
            }
        }
    }

    // 헤더 블록 반환
    public final TagValue getHeader() {
        return this.header;
    }

    // 트레일러 블록 반환
    public final TagValue getTrailer() {
        return this.trailer;
    }

    // 다음 블록 반환
    // 순차 접근
    // @return 다음 블록 또는 null
    public final TagValue next() {
        if (this.position >= this.count) {
            return null;
        }
        else {
            ArrayList<TagValue> arrayList = this.blocks;
            int position = this.position;
            this.position = position + 1;
            return arrayList.get(position);
        }
    }

    // 다음 블록 존재 여부 확인
    // @return true: 더 있음, false: 없음
    public final boolean hasNext() {
        return this.position < this.count;
    }

    // 블록 컬렉션 유효성 확인
    // @return true: 유효, false: 무효
    public final boolean isValid() {
        return this.valid;
    }
}
