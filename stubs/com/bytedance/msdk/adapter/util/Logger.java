package com.bytedance.msdk.adapter.util;

import android.util.Log;

/** Stand-in for the mediation ad SDK's logger (an ad service, not rebuilt here). */
public class Logger {

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }
}
