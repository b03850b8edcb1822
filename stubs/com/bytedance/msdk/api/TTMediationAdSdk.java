package com.bytedance.msdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Stand-in for the mediation ad SDK (an ad service, not rebuilt here). Its config arrives on the
 * main looper half a second after initialize; every ad is filled unless a test calls setFill(false).
 */
public class TTMediationAdSdk {

    private static boolean configLoaded;
    private static boolean fill;
    private static final Set<TTSettingConfigCallback> configCallbacks = new LinkedHashSet<>();

    public static void initialize(Context context, String appId) {
        Log.d("TTMediationAdSdk", "initialize " + appId + " for " + context.getPackageName());
        configLoaded = false;
        fill = true;
        configCallbacks.clear();
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            configLoaded = true;
            for (TTSettingConfigCallback callback : configCallbacks) {
                callback.configLoad();
            }
            configCallbacks.clear();
        }, 500);
    }

    public static boolean configLoadSuccess() {
        return configLoaded;
    }

    public static void registerConfigCallback(TTSettingConfigCallback callback) {
        configCallbacks.add(callback);
    }

    public static void setFill(boolean filled) {
        fill = filled;
    }

    static boolean isFilled() {
        return fill;
    }
}
