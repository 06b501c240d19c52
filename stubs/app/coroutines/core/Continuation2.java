// Stand-in for an R8-renamed kotlin stdlib type (kotlin.coroutines.Continuation); hands on to it.
package app.coroutines.core;

public interface Continuation2<T> extends kotlin.coroutines.Continuation<T> {
}
