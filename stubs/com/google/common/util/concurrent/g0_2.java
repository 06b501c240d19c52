// Stand-in for an R8-renamed Guava ExecutionSequencer.RunningState (Guava is served; this name is not).
package com.google.common.util.concurrent;

public enum g0_2 {
    NOT_RUN, CANCELLED, STARTED
}
