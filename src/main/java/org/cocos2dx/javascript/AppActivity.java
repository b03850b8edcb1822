/*
 * Connects the game's scripts and the ad SDK in both directions. A script's static call is moved
 * to the UI thread and handed to the interstitial or the rewarded video. Each event passed to the
 * listenerMSDK_ methods becomes a window.listenerMSDK_ script, which is posted to the GL thread.
 * All of it goes through the static fields that onCreate fills, so none of the statics may run
 * before an activity has been created.
 */
package org.cocos2dx.javascript;

import android.os.Bundle;

import com.bytedance.msdk.api.TTMediationAdSdk;

import org.cocos2dx.javascript.ad.MInterstitialView;
import org.cocos2dx.javascript.ad.MRewardVideo;
import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

/**
 * The game's activity. It starts the ad SDK and holds one interstitial and one rewarded video; the
 * game's scripts reach them through the static methods below, as the engine's reflection bridge
 * calls statics only, and get each ad event back through listenerMSDK_InsertAd and
 * listenerMSDK_Video.
 */
public class AppActivity extends Cocos2dxActivity {

    /**
     * Replaced by every onCreate, so the statics always post to the last activity created.
     */
    public static AppActivity activity;

    private static MInterstitialView mInterstitialView;
    private static MRewardVideo mRewardVideo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        TTMediationAdSdk.initialize(this, AppConfig.AppId);
        mInterstitialView = new MInterstitialView();
        mRewardVideo = new MRewardVideo();
        // Only the rewarded video gets an init call here; the interstitial does nothing until the
        // game calls loadInsertAd.
        mRewardVideo.init();
    }

    // The scripts call these on the GL thread; the ads run on the UI thread.

    public static void loadInsertAd(boolean autoShow) {
        activity.runOnUiThread(() -> mInterstitialView.loadView(autoShow));
    }

    public static void showInsertAd() {
        activity.runOnUiThread(() -> mInterstitialView.showView());
    }

    public static void showVideoAd(String userId, String mediaExtra) {
        activity.runOnUiThread(() -> mRewardVideo.showView(userId, mediaExtra));
    }

    public static void listenerMSDK_InsertAd(String event) {
        listenerMSDK_InsertAd(event, null);
    }

    public static void listenerMSDK_InsertAd(String event, String params) {
        callGame("listenerMSDK_InsertAd", event, params);
    }

    public static void listenerMSDK_Video(String event) {
        listenerMSDK_Video(event, null);
    }

    public static void listenerMSDK_Video(String event, String params) {
        callGame("listenerMSDK_Video", event, params);
    }

    /** params are JavaScript object literals already, so they go into the call as they are. */
    private static void callGame(String handler, String event, String params) {
        // For example, handler listenerMSDK_InsertAd, event click and null params give
        // window.listenerMSDK_InsertAd('click'); non-null params follow the event after a comma.
        String script = "window." + handler + "('" + event + "'" + (params == null ? "" : "," + params) + ")";
        activity.runOnGLThread(() -> Cocos2dxJavascriptJavaBridge.evalString(script));
    }
}
