/*
 * Builds a new muted TTVideoOption on every call rather than keeping one.
 */
package org.cocos2dx.javascript.ad;

import com.bytedance.msdk.api.TTVideoOption;

/**
 * The video option that every ad slot carries: ads play muted, so they do not cut into the game's
 * own sound.
 */
public class VideoOptionUtil {

    public static TTVideoOption getTTVideoOption() {
        return new TTVideoOption.Builder()
                .setMuted(true)
                .build();
    }
}
