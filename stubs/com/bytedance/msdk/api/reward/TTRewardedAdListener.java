package com.bytedance.msdk.api.reward;

/** Stand-in for the mediation ad SDK (an ad service, not rebuilt here): a shown rewarded video's events. */
public interface TTRewardedAdListener {

    void onRewardVerify(RewardItem rewardItem);

    void onSkippedVideo();

    void onVideoComplete();

    void onVideoError();

    void onRewardedAdShow();

    void onRewardClick();

    void onRewardedAdClosed();
}
