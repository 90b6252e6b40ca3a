/*
 * Holds the Context it is given as a ContextSource; nothing in this class reads it back.
 */
package com.s.hu;

import android.content.Context;

// 애플리케이션 Context를 보관하는 ContextSource 구현체
public final class AppContextSource implements ContextSource {

    private final Context context;

    public AppContextSource(Context context) {
        this.context = context;
    }
}
