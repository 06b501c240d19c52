// Stand-in for Firebase components (not served): inject.Deferred (no member is called here).
package com.google.firebase.inject;

public interface Deferred<T> {
}
