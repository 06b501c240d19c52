// Stand-in for the Quack JavaScript bridge (not served): MemoizeFunc.
package com.koushikdutta.quack;

public interface MemoizeFunc {
    Object process();
}
