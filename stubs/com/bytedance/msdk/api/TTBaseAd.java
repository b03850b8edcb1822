package com.bytedance.msdk.api;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

/** Stand-in for the mediation ad SDK (an ad service, not rebuilt here): what every ad kind shares. */
public abstract class TTBaseAd {

    protected final String adUnitId;
    protected boolean ready;

    protected TTBaseAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Answers a load on the main looper: ready and filled, or failed when there is no fill. */
    protected void answerLoad(Runnable filled, Consumer<AdError> failed) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TTMediationAdSdk.isFilled()) {
                ready = true;
                filled.run();
            } else {
                failed.accept(new AdError(20005, "no ad fill for " + adUnitId));
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public String getAdNetworkRitId() {
        return adUnitId;
    }

    public String getPreEcpm() {
        return "10.00";
    }

    public int getAdNetworkPlatformId() {
        return 1;
    }
}
