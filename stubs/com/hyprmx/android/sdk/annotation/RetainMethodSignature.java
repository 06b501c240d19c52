// Stand-in for the HyprMX SDK (ad service, not rebuilt): RetainMethodSignature, which keeps JavaScript-called methods from being renamed.
package com.hyprmx.android.sdk.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface RetainMethodSignature {
}
