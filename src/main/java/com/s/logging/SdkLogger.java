package com.s.logging;

/**
 * The logger a core component keeps: the SDK's log tag, the component's name and the SDK version.
 */
public final class SdkLogger {
    private final String tag;
    private final String name;
    private final String version;

    private SdkLogger(String tag, String name, String version) {
        this.tag = tag;
        this.name = name;
        this.version = version;
    }

    public static SdkLogger create(String tag, String name, String version) {
        return new SdkLogger(tag, name, version);
    }

    @Override
    public String toString() {
        return tag + "/" + name + " " + version;
    }
}
