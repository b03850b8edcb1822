/*
 * Checks how AppActivity starts: launch sets the static activity, and an interstitial load asked
 * for before the SDK's config arrives reaches the game only once the main looper runs.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.bytedance.msdk.api.TTMediationAdSdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    @Test
    public void startsAndHandsTheAdsOnToTheGameOnceTheConfigArrives() {
        AppActivity app = Game.launch();
        assertSame(app, AppActivity.activity);
        assertEquals("com.zenvezo.scdcg", app.getPackageName());

        assertFalse(TTMediationAdSdk.configLoadSuccess());
        AppActivity.loadInsertAd(false);
        assertTrue(Game.received().isEmpty());

        // Running the looper delivers the config and the load's answer: one loadSuccess, and no
        // show since autoShow is false.
        Game.idle();
        assertEquals(List.of("window.listenerMSDK_InsertAd('loadSuccess')"), Game.received());
    }
}
