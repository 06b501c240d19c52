// Stand-in for AdSurge's renamed media3 DecoderException (SDK not served).
package com.adsurge.adn.decoder;

public class DecodeException extends Exception {
    public DecodeException(String message) {
        super(message);
    }

    public DecodeException(String message, Throwable cause) {
        super(message, cause);
    }
}
