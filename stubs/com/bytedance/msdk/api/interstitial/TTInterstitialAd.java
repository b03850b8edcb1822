package com.bytedance.msdk.api.interstitial;

import android.app.Activity;

import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.TTBaseAd;

/**
 * Stand-in for the mediation ad SDK's interstitial (an ad service, not rebuilt here). showAd uses
 * the ad up; click() and close() are the user's taps on the ad that was shown last.
 */
public class TTInterstitialAd extends TTBaseAd {

    private static TTInterstitialAd lastShown;
    private TTInterstitialAdListener listener;

    public TTInterstitialAd(Activity activity, String adUnitId) {
        super(adUnitId);
    }

    public void loadAd(AdSlot adSlot, TTInterstitialAdLoadCallback callback) {
        answerLoad(callback::onInterstitialLoad, callback::onInterstitialLoadFail);
    }

    public void setTTAdInterstitialListener(TTInterstitialAdListener listener) {
        this.listener = listener;
    }

    public void showAd(Activity activity) {
        ready = false;
        lastShown = this;
        listener.onInterstitialShow();
    }

    public static TTInterstitialAd lastShown() {
        return lastShown;
    }

    public void click() {
        listener.onInterstitialAdClick();
    }

    public void close() {
        listener.onInterstitialClosed();
    }
}
