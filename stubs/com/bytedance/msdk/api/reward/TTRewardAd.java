package com.bytedance.msdk.api.reward;

import android.app.Activity;
import android.util.Log;

import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.TTBaseAd;

import java.util.TreeMap;
import java.util.Map;

/**
 * Stand-in for the mediation ad SDK's rewarded video (an ad service, not rebuilt here). A filled ad
 * is cached at once; showRewardAd uses it up and plays it to its end. click(), close() and
 * videoError() are the user's taps and a playback error on the ad that was shown last.
 */
public class TTRewardAd extends TTBaseAd {

    public static final String TAG = "TTRewardAd";
    private static TTRewardAd lastShown;
    private AdSlot adSlot;
    private TTRewardedAdListener listener;

    public TTRewardAd(Activity activity, String adUnitId) {
        super(adUnitId);
    }

    public void loadRewardAd(AdSlot adSlot, TTRewardedAdLoadCallback callback) {
        this.adSlot = adSlot;
        answerLoad(() -> {
            callback.onRewardVideoAdLoad();
            callback.onRewardVideoCached();
        }, callback::onRewardVideoLoadFail);
    }

    public void showRewardAd(Activity activity, TTRewardedAdListener listener) {
        ready = false;
        lastShown = this;
        this.listener = listener;
        listener.onRewardedAdShow();
        listener.onVideoComplete();
        Map<String, Object> customData = new TreeMap<>(adSlot.getCustomData());
        customData.put("adnName", "pangle");
        Log.d(TAG, "reward for user " + adSlot.getUserID() + ": " + customData);
        listener.onRewardVerify(new RewardItem(customData));
    }

    public static TTRewardAd lastShown() {
        return lastShown;
    }

    public void click() {
        listener.onRewardClick();
    }

    public void close() {
        listener.onRewardedAdClosed();
    }

    public void videoError() {
        listener.onVideoError();
    }
}
