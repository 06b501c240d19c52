// Stand-in for an R8-renamed media3 piece (its private-lambda members are not in the served artifact): ConditionVariable (R8 names; called members only).
package androidx.media3.common.util;

/**
 * Empty here; media3's offers open, close and block.
 */
public class ConditionVariable {
}
