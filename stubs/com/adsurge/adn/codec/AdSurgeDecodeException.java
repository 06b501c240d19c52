// Stand-in for AdSurge's decoder exception (SDK not served).
package com.adsurge.adn.codec;

import com.adsurge.adn.decoder.DecodeException;

public class AdSurgeDecodeException extends DecodeException {
    public AdSurgeDecodeException(String message) {
        super(message);
    }

    public AdSurgeDecodeException(String message, Throwable cause) {
        super(message, cause);
    }
}
