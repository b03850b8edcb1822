package com.bytedance.msdk.api.reward;

import java.util.Map;

/** Stand-in for the mediation ad SDK (an ad service, not rebuilt here): the reward a finished video earns. */
public class RewardItem {

    private final Map<String, Object> customData;

    RewardItem(Map<String, Object> customData) {
        this.customData = customData;
    }

    public Map<String, Object> getCustomData() {
        return customData;
    }
}
