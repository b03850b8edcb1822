package com.bytedance.msdk.api.interstitial;

/** Stand-in for the mediation ad SDK (an ad service, not rebuilt here): a shown interstitial's events. */
public interface TTInterstitialAdListener {

    void onInterstitialShow();

    void onInterstitialAdClick();

    void onInterstitialClosed();

    void onAdOpened();

    void onAdLeftApplication();
}
