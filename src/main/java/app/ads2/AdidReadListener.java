/*
 * Receives the advertising ID callback and stores the ID through the ad manager's editor under the
 * key "adid".
 */
package app.ads2;

import com.adjust.sdk.OnAdidReadListener;

public final class AdidReadListener implements OnAdidReadListener {

    public final ElbeBexMain adManager;

    public AdidReadListener(ElbeBexMain adManager) {
        this.adManager = adManager;
    }

    @Override
    public final void onAdidRead(String adid) {
        androidx.media3.extractor.text.cea.a_2.w("onAdidRead: ", adid, "ElbeBexMain");
        // A null ID, or one of five characters or fewer, is ignored, so any earlier stored value
        // is kept.
        if (adid != null && adid.length() > 5) {
            adManager.editor.putString("adid", adid);
            adManager.editor.commit();
        }
    }
}
