// Stand-in for an R8-renamed class of the adsurge ad SDK (not served): a receiver of ad payloads.
package com.adsurge.adn.core;

import com.adsurge.adn.model.AdPayload;

public interface AdReceiver {
    void receive(AdPayload payload);
}
