/*
 * Walks through both ads once, in the order the calls need. Each idle lets the pending load answer
 * and the ad show before lastShown is tapped. The last idle lets the load that follows the video's
 * close answer too.
 */
package org.cocos2dx.javascript;

import com.bytedance.msdk.api.interstitial.TTInterstitialAd;
import com.bytedance.msdk.api.reward.TTRewardAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The app's start run (README): AppActivity launched under Robolectric, the game's calls made
 * once, and the user's click and close on each shown ad. It prints the app's log, and so every
 * script handed to the game (tag Cocos2dxJavascriptJavaBridge).
 */
@RunWith(RobolectricTestRunner.class)
public class StartRun {

    @Test
    public void run() {
        ShadowLog.stream = System.out;
        Game.launch();
        AppActivity.loadInsertAd(true);
        Game.idle();
        // lastShown is set only by a show, so this needs the idle above.
        TTInterstitialAd.lastShown().click();
        TTInterstitialAd.lastShown().close();

        AppActivity.showVideoAd("user-1", "extra-1");
        Game.idle();
        TTRewardAd.lastShown().click();
        TTRewardAd.lastShown().close();
        Game.idle();
    }
}
