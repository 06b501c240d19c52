// Stand-in for an R8-renamed kotlin stdlib helper (checks.Unreachable): a when with no matching branch.
package checks;

public final class Unreachable {
    public static void fail() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
