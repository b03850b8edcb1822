package com.bytedance.msdk.api;

import java.util.Map;

/** Stand-in for the mediation ad SDK (an ad service, not rebuilt here): what a load asks for. */
public class AdSlot {

    private String userID = "";
    private Map<String, String> customData;

    public String getUserID() {
        return userID;
    }

    public Map<String, String> getCustomData() {
        return customData;
    }

    /** Only the user id and the custom data are used by the stand-in; the rest is accepted. */
    public static class Builder {

        private final AdSlot slot = new AdSlot();

        public Builder setAdStyleType(int adStyleType) {
            return this;
        }

        public Builder setTTVideoOption(TTVideoOption videoOption) {
            return this;
        }

        public Builder setImageAdSize(int width, int height) {
            return this;
        }

        public Builder setRewardName(String rewardName) {
            return this;
        }

        public Builder setRewardAmount(int rewardAmount) {
            return this;
        }

        public Builder setUserID(String userID) {
            slot.userID = userID;
            return this;
        }

        public Builder setCustomData(Map<String, String> customData) {
            slot.customData = customData;
            return this;
        }

        public Builder setOrientation(int orientation) {
            return this;
        }

        public AdSlot build() {
            return slot;
        }
    }
}
