// Stand-in for firebase-common (not served on Maven Central): Lazy, a value made on first get.
package com.google.firebase.components;

import java.util.function.Supplier;

public class Lazy<T> {
    private Supplier<T> provider;
    private volatile T instance;

    /**
     * Takes a java.util.function.Supplier here, while Firebase's Lazy takes its own
     * inject.Provider.
     */
    public Lazy(Supplier<T> provider) { this.provider = provider; }

    public synchronized T get() {
        if (instance == null) { instance = provider.get(); provider = null; }
        return instance;
    }
}
