package de.ad.sharp.api;

import android.content.Context;

/**
 * Hands out the SharedPreferences-backed implementation of a storage interface: the class named
 * like the interface with the suffix "Impl", built with the Context.
 */
public final class SharP {

    private SharP() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T getInstance(Context context, Class<T> storageInterface) {
        try {
            Class<?> impl = Class.forName(storageInterface.getName() + "Impl");
            return (T) impl.getConstructor(Context.class).newInstance(context);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("No implementation of " + storageInterface.getName(), e);
        }
    }
}
