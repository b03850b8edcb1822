package com.bytedance.msdk.api;

/** Stand-in for the mediation ad SDK (an ad service, not rebuilt here): told when the config arrives. */
public interface TTSettingConfigCallback {

    void configLoad();
}
