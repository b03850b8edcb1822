/*
 * Loads and shows one mediated interstitial ad and reports each stage to
 * AppActivity.listenerMSDK_InsertAd. loadView waits for the SDK config, loading at once or through
 * a registered config callback, and loadInteractionAd then builds a fresh ad and slot. The load
 * callback sets isLoadSuccess and, when autoShow is on, calls showView. showView attaches the
 * event listener before showing on AppActivity.activity, so show, click and close events arrive
 * only for ads shown through it.
 */
package org.cocos2dx.javascript.ad;

import android.util.Log;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.TTMediationAdSdk;
import com.bytedance.msdk.api.TTSettingConfigCallback;
import com.bytedance.msdk.api.TTVideoOption;
import com.bytedance.msdk.api.interstitial.TTInterstitialAd;
import com.bytedance.msdk.api.interstitial.TTInterstitialAdListener;
import com.bytedance.msdk.api.interstitial.TTInterstitialAdLoadCallback;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.AppConfig;

public class MInterstitialView {

    //isLoadSuccess 标记类，表示广告加载结果
    private boolean isLoadSuccess = false;

    /**
     * 插屏广告
     */
    private TTInterstitialAd mInterstitialAd;

    //是否自动播放
    public boolean autoShow = true;

    /**
     * autoShow is set before loading because onInterstitialLoad reads it later. Passing false only
     * preloads, and the game must then call showView itself.
     */
    public void loadView(Boolean _auto) {
        autoShow = _auto;
        // When the config is not loaded yet, the load is deferred until the SDK fires
        // mSettingConfigCallback.
        if (TTMediationAdSdk.configLoadSuccess()) {
            Log.e(AppConfig.TAG, "load ad 当前config配置存在，直接加载广告");
            loadInteractionAd();
        } else {
            Log.e(AppConfig.TAG, "load ad 当前config配置不存在，正在请求config配置....");
            //step1:注册config回调
            TTMediationAdSdk.registerConfigCallback(mSettingConfigCallback);
        }

    }

    //step1:注册并在config回调中加载广告
    private TTSettingConfigCallback mSettingConfigCallback = () -> {
        Log.e(AppConfig.TAG, "load ad 在config 回调中加载广告");
        loadInteractionAd();
    };

    /**
     * Shows only when the last load succeeded and the current ad still reports ready; otherwise it
     * just logs and sends no event to the game.
     */
    public void showView() {
        if (mInterstitialAd != null) {
            Log.e(AppConfig.TAG, "isLoadSuccess=" + isLoadSuccess + ",mInterstitialAd.isload=" + mInterstitialAd.isReady());
        }
        // isLoadSuccess is not cleared when a new load starts, so the isReady check on the current
        // object is what guards against a stale flag.
        if (isLoadSuccess && mInterstitialAd != null && mInterstitialAd.isReady()) {
            //设置广告事件监听
            mInterstitialAd.setTTAdInterstitialListener(interstitialListener);
            //在获取到广告后展示,强烈建议在onInterstitialLoad回调后，展示广告。
            mInterstitialAd.showAd(AppActivity.activity);
        } else {
            Log.d(AppConfig.TAG, "显示插屏失败");
        }
    }

    //插屏广告事件监听
    TTInterstitialAdListener interstitialListener = new TTInterstitialAdListener() {

        /**
         * 插屏广告展示
         */
        @Override
        public void onInterstitialShow() {
            Log.d(AppConfig.TAG, "插屏广告show onInterstitialShow");
            int mAdNetWorkPlatformId = mInterstitialAd.getAdNetworkPlatformId();
            String mAdNetWorkRitId = mInterstitialAd.getAdNetworkRitId();
            String mPreEcpm = mInterstitialAd.getPreEcpm();
            Log.e(AppConfig.TAG, "插屏广告"+"  信息 adNetworkPlatformId: " + mAdNetWorkPlatformId + "   adNetworkRitId：" + mAdNetWorkRitId + "   preEcpm: " + mPreEcpm);
            // Builds a single-quoted object string. For example, rit id x, ecpm 12.5 and platform
            // 3 give {'adId':'x','ecpm':'12.5','platformId':3}, with platformId left as a bare
            // number.
            String params = "{'adId':'" + mAdNetWorkRitId + "','ecpm':'" + mPreEcpm + "','platformId':" + mAdNetWorkPlatformId + "}";
            AppActivity.listenerMSDK_InsertAd("show", params);
        }

        /**
         * 插屏广告点击
         */
        @Override
        public void onInterstitialAdClick() {
            Log.d(AppConfig.TAG, "插屏广告click onInterstitialAdClick");
            AppActivity.listenerMSDK_InsertAd("click");

        }

        /**
         * 插屏广告关闭
         */
        @Override
        public void onInterstitialClosed() {
            Log.d(AppConfig.TAG, "插屏广告close onInterstitialClosed");
            AppActivity.listenerMSDK_InsertAd("close");
        }

        /**
         * 插屏广告打开
         */
        @Override
        public void onAdOpened() {
            Log.d(AppConfig.TAG, "插屏广告onAdOpened onAdOpened");
        }

        /**
         * 插屏广告离开应用
         */
        @Override
        public void onAdLeftApplication() {
            Log.d(AppConfig.TAG, "插屏广告onAdLeftApplication");
        }

    };

    //step2:在config回调中加载广告
    private void loadInteractionAd() {
        // Each load replaces the previous ad object, so the listeners read data from the newest
        // one.
        mInterstitialAd = new TTInterstitialAd(AppActivity.activity, AppConfig.AInterstitialID);
        TTVideoOption ttVideoOption = VideoOptionUtil.getTTVideoOption();
        //step3:创建广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setAdStyleType(1)//此类型用来返回模板插屏
                .setTTVideoOption(ttVideoOption)
                .setImageAdSize(AppConfig.AInsertWidth, AppConfig.AInsertHeight)
                .build();
        //加载广告
        mInterstitialAd.loadAd(adSlot, interstitialLoadCallback);

    }

    TTInterstitialAdLoadCallback interstitialLoadCallback = new TTInterstitialAdLoadCallback() {
        /**
         * 插屏广告加载失败
         */
        @Override
        public void onInterstitialLoadFail(AdError adError) {
            // Failure reaches the game with the error code and message, in the same single-quoted
            // form as the show event.
            isLoadSuccess = false;
            Log.e(AppConfig.TAG, "调用插屏广告异步请求接口" + " 失败 load interaction ad error : " + adError.code + ", " + adError.message);
            AppActivity.listenerMSDK_InsertAd("loadFail", "{'code':'" + adError.code + "','message':'" + adError.message + "'}");
        }

        /**
         * 插屏广告加载成功
         */
        @Override
        public void onInterstitialLoad() {
            // The flag is set first, so the check below depends only on isReady. An ad that loaded
            // but is not ready is still reported as loadFail, with no params.
            isLoadSuccess = true;
            Log.e(AppConfig.TAG, "调用插屏广告异步请求接口" + " 成功 load interaction ad success ! ");
            //代表广告素材是否已经缓存
            Log.e(AppConfig.TAG, "缓存结果：" + ((mInterstitialAd.isReady()) ? "有" : "没有"));

            //展示广告
            if (isLoadSuccess && mInterstitialAd != null && mInterstitialAd.isReady()) {
                AppActivity.listenerMSDK_InsertAd("loadSuccess");
                // With autoShow on, the ad is shown straight from the load callback, and showView
                // sees the ready state just confirmed.
                if (autoShow) {
                    showView();
                }

            } else {
                Log.e(AppConfig.TAG, "插屏加载不成功");
                AppActivity.listenerMSDK_InsertAd("loadFail");
            }
        }
    };

}
