// Stand-in for an R8-renamed class of the adsurge ad SDK (not served): an ad tier; Companion.bind ties a session to it.
package com.adsurge.adn.core;

import com.adsurge.adn.session.AdSession;

public class AdTier {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public void bind(AdSession session, AdTier tier) {
            session.tier = tier;
        }
    }
}
