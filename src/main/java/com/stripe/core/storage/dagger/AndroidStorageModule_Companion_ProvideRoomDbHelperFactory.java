/*
 * Supplies a RoomDbHelper to Dagger: each get call takes a Context from the injected provider and
 * passes it to the module's companion provider method, and a null result is rejected.
 */
package com.stripe.core.storage.dagger;

import android.content.Context;

import com.stripe.core.storage.RoomDbHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AndroidStorageModule_Companion_ProvideRoomDbHelperFactory implements Factory<RoomDbHelper> {
    private final Provider<Context> contextProvider;

    public AndroidStorageModule_Companion_ProvideRoomDbHelperFactory(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    @Override
    public RoomDbHelper get() {
        return provideRoomDbHelper(this.contextProvider.get());
    }

    /**
     * Wraps a javax.inject provider as a Dagger provider, so both create overloads build the same
     * factory.
     */
    public static AndroidStorageModule_Companion_ProvideRoomDbHelperFactory create(javax.inject.Provider<Context> provider) {
        return new AndroidStorageModule_Companion_ProvideRoomDbHelperFactory(Providers.asDaggerProvider(provider));
    }

    public static AndroidStorageModule_Companion_ProvideRoomDbHelperFactory create(Provider<Context> provider) {
        return new AndroidStorageModule_Companion_ProvideRoomDbHelperFactory(provider);
    }

    public static RoomDbHelper provideRoomDbHelper(Context context) {
        // A null return from the module method fails here instead of being passed into the
        // dependency graph.
        return Preconditions.checkNotNullFromProvides(AndroidStorageModule.Companion.provideRoomDbHelper(context));
    }
}
