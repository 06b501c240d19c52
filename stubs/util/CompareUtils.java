// Stand-in for R8-renamed SDK helpers: toError maps a BidMachine IabError to a BMError; dpToPx converts dp to pixels.
package util;

public final class CompareUtils {
    public static io.bidmachine.utils.a_2 toError(io.bidmachine.iab.b_2 error) {
        return new io.bidmachine.utils.a_2(error.code, error.message);
    }

    public static int dpToPx(int dp, android.content.Context context) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
