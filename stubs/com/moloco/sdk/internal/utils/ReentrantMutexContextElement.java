// Stand-in for the Moloco Ads SDK (ad service, not rebuilt): the coroutine context element that marks a mutex as held.
package com.moloco.sdk.internal.utils;

import kotlin.coroutines.AbstractCoroutineContextElement;

public final class ReentrantMutexContextElement extends AbstractCoroutineContextElement {
    public ReentrantMutexContextElement(ReentrantMutexContextKey key) {
        super(key);
    }
}
