// Stand-in for the AppLovin MAX mediation adapter API (ad service, not rebuilt): MaxAdapterError.
package com.applovin.mediation.adapter;

public class MaxAdapterError {
    private final int code;
    private final String message;

    public MaxAdapterError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "MaxAdapterError(code=" + code + ", message=" + message + ")";
    }
}
