package com.bytedance.msdk.api;

/** Stand-in for the mediation ad SDK (an ad service, not rebuilt here): how video ads play. */
public class TTVideoOption {

    public static class Builder {

        public Builder setMuted(boolean muted) {
            return this;
        }

        public TTVideoOption build() {
            return new TTVideoOption();
        }
    }
}
