// Stand-in for androidx.fragment's FragmentActivity, which play-services-basement tests activities against: the
// served library needs the androidx activity and core chain, whose R8-named pieces stand in stubs/ here.
package androidx.fragment.app;

import android.app.Activity;

/**
 * Plain Activity; no getSupportFragmentManager.
 */
public class FragmentActivity extends Activity {
}
