// Stand-in for Firebase components (not served): inject.Provider.
package com.google.firebase.inject;

public interface Provider<T> {
    T get();
}
