/*
 * Loads and shows a mediated rewarded video and forwards its stages to
 * AppActivity.listenerMSDK_Video. showView sets isAutoPlayer and plays a ready ad at once.
 * Otherwise it starts a load that waits for the SDK config if needed, and onRewardVideoCached
 * shows the ad once its material is stored. The userId and media_extra kept by showView go into
 * the AdSlot only at load time. After each close the flag is cleared and the next ad is preloaded,
 * so a later showView can play without waiting.
 */
package org.cocos2dx.javascript.ad;

import android.util.Log;

import com.bytedance.msdk.adapter.util.Logger;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.TTMediationAdSdk;
import com.bytedance.msdk.api.TTSettingConfigCallback;
import com.bytedance.msdk.api.TTVideoOption;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.reward.TTRewardAd;
import com.bytedance.msdk.api.reward.TTRewardedAdListener;
import com.bytedance.msdk.api.reward.TTRewardedAdLoadCallback;

import java.util.HashMap;
import java.util.Map;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.AppConfig;

public class MRewardVideo {
    // 奖励视频广告
    private TTRewardAd mttRewardAd;
    //方向：1 竖屏，2 横屏
    private int orientation = 1;

    //参数
    public String userId = "";
    public String media_extra = "";
    /**
     * Resets the request parameters and the auto-play flag. orientation stays 1 unless init runs
     * with VERTICAL false.
     */
    public void init(){
        userId = "";
        media_extra = "";
        isAutoPlayer = false;

        if (AppConfig.VERTICAL) {
            orientation = 1;
        }else {
            orientation = 2;
        }
    }

    /**
     * The slot is built at load time, so when a cached ad is played, the userId and media_extra
     * passed here apply only to the next load.
     */
    public void showView(String userId,String media_extra) {
        isAutoPlayer = true;
        this.userId = userId;
        this.media_extra = media_extra;
        if (loadSuccess && mttRewardAd != null && mttRewardAd.isReady()) {
            Log.d(AppConfig.TAG,  "有缓存，开始播放");
            mttRewardAd.showRewardAd(AppActivity.activity, mTTRewardedAdListener);
        } else {
            Log.d(AppConfig.TAG,  "无缓存，加载");
            // isAutoPlayer is already true, so the cache callback will show the ad once it
            // arrives.
            loadAdWithCallback();
        }
    }

    /**
     * _check true means do not reload on failure. onRewardVideoCached passes true, so an unready
     * ad there ends with a log instead of another load.
     */
    private void showAd(boolean _check) {
        //判断广告是否加载完成
        if (loadSuccess && mttRewardAd != null && mttRewardAd.isReady()) {
            mttRewardAd.showRewardAd(AppActivity.activity, mTTRewardedAdListener);
        } else {
            Log.d(AppConfig.TAG, "请先加载广告" + " loadSuccess=" + loadSuccess + ",mttRewardAd=" + mttRewardAd + ", mttRewardAd.isReady():" + (mttRewardAd != null && mttRewardAd.isReady()));
            if (!_check) {
                //重新加载广告
                loadAdWithCallback();
            }
        }
    }

    //穿山甲激励视频广告监听
    private TTRewardedAdListener mTTRewardedAdListener = new TTRewardedAdListener() {

        /**
         * 该方法sdk内部确定奖励的回调，该回调后给与奖励
         */
        @Override
        public void onRewardVerify(RewardItem rewardItem) {
            // Only the gdt network gets its transId logged; the reward event goes to the game for
            // every network.
            Map customData = rewardItem.getCustomData();
            if (customData != null) {
                switch ((String) customData.get("adnName")) {
                    case "gdt":
                        Logger.d(AppConfig.TAG, "rewardItem gdt: " + customData.get("transId"));
                        break;
                }
            }
            Log.d(AppConfig.TAG, "激励视频播放完毕，验证是否有效发放奖励的回调 onRewardVerify");
            AppActivity.listenerMSDK_Video("reward");
        }

        @Override
        public void onSkippedVideo() {//激励视频广告不存在该回调，仅打印日志
            Log.d(AppConfig.TAG, "激励视频广告不存在该回调");
        }

        /**
         * 视频播放完毕
         */
        @Override
        public void onVideoComplete() {
            Log.d(AppConfig.TAG, "激励视频播放完毕 onVideoComplete");
            AppActivity.listenerMSDK_Video("finish");

        }

        /**
         * 视频播放错误
         */
        @Override
        public void onVideoError() {
            Log.d(AppConfig.TAG, "激励视频播放失败onVideoError");
            // An error is sent to the game only while a showView request is active, that is, while
            // isAutoPlayer is true.
            if (isAutoPlayer) {
                AppActivity.listenerMSDK_Video("error");
            }

        }

        /**
         * 激励视频广告展示
         */
        @Override
        public void onRewardedAdShow() {
            Log.d(AppConfig.TAG, "激励视频广告展示onRewardedAdShow");

            int mAdNetWorkPlatformId = mttRewardAd.getAdNetworkPlatformId();
            String mAdNetWorkRitId = mttRewardAd.getAdNetworkRitId();
            String mPreEcpm = mttRewardAd.getPreEcpm();
            Log.e(AppConfig.TAG, "视频广告"+"  信息 adNetworkPlatformId: " + mAdNetWorkPlatformId + "   adNetworkRitId：" + mAdNetWorkRitId + "   preEcpm: " + mPreEcpm);
            // Same single-quoted format as the interstitial show event, with platformId as a bare
            // number.
            String params = "{'adId':'" + mAdNetWorkRitId + "','ecpm':'" + mPreEcpm + "','platformId':" + mAdNetWorkPlatformId + "}";
            AppActivity.listenerMSDK_Video("show",params);
        }

        /**
         * 激励视频广告点击
         */
        @Override
        public void onRewardClick() {
            Log.d(AppConfig.TAG, "激励视频广告点击onRewardClick");
            AppActivity.listenerMSDK_Video("click");
        }

        /**
         * 激励视频广告关闭
         */
        @Override
        public void onRewardedAdClosed() {
            Log.d(AppConfig.TAG, "激励视频广告关闭 onRewardedAdClosed");
            AppActivity.listenerMSDK_Video("close");
            // Clearing the flag before the preload keeps the cache callback from playing the next
            // ad by itself. loadAd here skips the config check done by loadAdWithCallback.
            isAutoPlayer = false;
            //重新加载广告
            loadAd();

        }


    };

    //标记广告是否请求成功
    private boolean loadSuccess = false;
    //是否自动播放广告
    private boolean isAutoPlayer = false;


    private TTSettingConfigCallback mSettingConfigCallback = new TTSettingConfigCallback() {
        @Override
        public void configLoad() {
            Log.e(AppConfig.TAG, "load ad 在config 回调中加载广告");
            loadAd();
        }
    };


    /**
     * Loads at once when the SDK config is present; otherwise registers the config callback, which
     * calls loadAd when it fires.
     */
    private void loadAdWithCallback() {
        //判断sdk配置是否下载
        if (TTMediationAdSdk.configLoadSuccess()) {
            loadAd();
        } else {
            Log.e(AppConfig.TAG, "load ad 当前config配置不存在，正在请求config配置....");
            //设置sdk配置信息请求回调
            TTMediationAdSdk.registerConfigCallback(mSettingConfigCallback);
        }

    }

    private void loadAd() {
        // Each load builds a new ad object while loadSuccess keeps its old value until a load
        // callback runs, so the isReady checks on the new object guard the show paths.
        mttRewardAd = new TTRewardAd(AppActivity.activity, AppConfig.ARewardedVideoID);
        TTVideoOption ttVideoOption = VideoOptionUtil.getTTVideoOption();


        Map<String, String> mediaExtra = new HashMap<>();
        // The same media_extra value is sent as custom data under both the pangle and gdt keys.
        mediaExtra.put("pangle",media_extra);
        mediaExtra.put("gdt",media_extra);


        // Requests a reward amount of 1 and orientation 1 (portrait) or 2 (landscape) as chosen in
        // init.
        AdSlot.Builder builder = new AdSlot.Builder()
                .setTTVideoOption(ttVideoOption)
                .setRewardName("金币") //奖励的名称
                .setRewardAmount(1)  //奖励的数量
                .setUserID(userId) //用户id
                .setCustomData(mediaExtra)
                .setOrientation(orientation);//期望视频的播放方向
        AdSlot adSlot = builder.build();

        mttRewardAd.loadRewardAd(adSlot, mTTRewardedAdLoadCallback);
    }

    private TTRewardedAdLoadCallback mTTRewardedAdLoadCallback = new TTRewardedAdLoadCallback() {
        /**
         * 广告内容加载失败
         */
        @Override
        public void onRewardVideoLoadFail(AdError adError) {
            loadSuccess = false;
            Log.e(AppConfig.TAG, "加载失败 load RewardVideo ad error : " + adError.code + ", " + adError.message);
            AppActivity.listenerMSDK_Video("loadFail", "{'code':'" + adError.code + "','message':'" + adError.message + "'}");
        }

        /**
         * 广告内容加载成功
         */
        @Override
        public void onRewardVideoAdLoad() {
            // loadSuccess stays true even when the ad is not ready yet and loadFail is sent; the
            // cache callback later sets it again.
            loadSuccess = true;
            Log.e(AppConfig.TAG, "加载成功 load RewardVideo ad success !"+ mttRewardAd.isReady());
            if (loadSuccess && mttRewardAd != null && mttRewardAd.isReady()) {
                AppActivity.listenerMSDK_Video("loadSuccess");
            } else {
                Log.e(AppConfig.TAG, "视频加载不成功");
                AppActivity.listenerMSDK_Video("loadFail");
            }
        }

        /**
         * 激励视频素材缓存成功，自动播放时展示广告
         */
        @Override
        public void onRewardVideoCached() {
            Log.d(AppConfig.TAG, "激励视频素材缓存成功！ onRewardVideoCached...." + "缓存成功" + mttRewardAd.isReady());
            // Auto play waits for this cache callback rather than the load callback, so playback
            // starts only once the material is stored.
            loadSuccess = true;
            if (isAutoPlayer) {
                //显示广告
                showAd(true);
            }
        }
    };
}
