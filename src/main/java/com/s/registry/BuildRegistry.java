/*
 * Keeps an insertion-ordered set of modules, initializes each one when it is registered, and
 * returns the first module a predicate accepts. One default Config is held statically and can also
 * be reached through the Companion.
 */
package com.s.registry;

import com.s.config.Config;
import com.s.module.Module;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class BuildRegistry {
    public static final Companion Companion = new Companion((byte) 0);
    private static final Config DefaultConfig = new Config();

    private final Set<Module> builds = new LinkedHashSet<>();

    public static final Config getDefaultConfig() {
        return DefaultConfig;
    }

    public final void register(Module... introductionModules) {
        // Every module is added before any init runs, so an init can already find the others; a
        // module already in the set is not added twice, but it is initialized again.
        CollectionsKt.addAll(builds, introductionModules);
        int length = introductionModules.length;
        int i = 0;
        while (i < length) {
            Module build = introductionModules[i];
            i++;
            build.init();
        }
    }

    public final void clear() {
        builds.clear();
    }

    /**
     * Scans in registration order and returns null when no module matches.
     */
    public final Module find(Function1<? super Module, Boolean> predicate) {
        for (Module build : builds) {
            if (predicate.invoke(build).booleanValue()) {
                return build;
            }
        }
        return null;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * This byte constructor builds the static Companion, and the marker is ignored.
         */
        public Companion(byte marker) {
            this();
        }

        public final Config getDefaultConfig() {
            return BuildRegistry.getDefaultConfig();
        }
    }
}
