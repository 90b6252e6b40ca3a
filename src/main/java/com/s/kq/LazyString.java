package com.s.kq;

import android.content.Context;

/**
 * Describes application strings that should be resolved lazily.
 *
 */
public abstract class LazyString {

    private final int resId;
    private final Object[] formatArgs;

    public LazyString(final int resId, Object... formatArgs) {
        this.resId = resId;
        this.formatArgs = formatArgs;
    }

    protected final Object[] getFormatArgs() {
        return formatArgs;
    }

    /**
     * Resolves the contained string resource.
     *
     * @param context is the [Context] used to resolve resources and artefacts.
     *
     * @return the localized string.
     */
    public String resolve(final Context context) {
        // Uses the arguments captured at construction; call format to supply others.
        return format(context, formatArgs);
    }

    /**
     * Resolves the string resource with the given format arguments, or returns an empty
     * string when no resource is set.
     *
     * @param context is the [Context] used to resolve resources and artefacts.
     * @param args are the format arguments used to format a string resource.
     */
    public final String format(final Context context, Object... args) {
        // A resId of 0 means no resource and yields an empty string instead of a resource lookup.
        return resId == 0 ? "" : context.getString(resId, args);
    }
}
