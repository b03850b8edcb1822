package com.bytedance.msdk.api;

/** Stand-in for the mediation ad SDK (an ad service, not rebuilt here): why a load failed. */
public class AdError {

    public final int code;
    public final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
