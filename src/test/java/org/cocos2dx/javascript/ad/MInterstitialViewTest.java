/*
 * Checks the interstitial as the game sees it, through the scripts received: a load that shows
 * itself, shows that need a loaded and unused ad, and a failed load. Every test starts with the
 * config already delivered, so loads answer on the next idle.
 */
package org.cocos2dx.javascript.ad;

import static org.junit.Assert.assertEquals;

import com.bytedance.msdk.api.TTMediationAdSdk;
import com.bytedance.msdk.api.interstitial.TTInterstitialAd;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.Game;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MInterstitialViewTest {

    /**
     * The params carry the ad's unit id, ecpm and platform id as a script object literal.
     */
    private static final String SHOW =
            "window.listenerMSDK_InsertAd('show',{'adId':'946741572','ecpm':'10.00','platformId':1})";

    @Before
    public void launch() {
        Game.launch();
        Game.idle();
    }

    @Test
    public void loadsAndShowsItselfThenTellsTheGameOfTheClickAndClose() {
        AppActivity.loadInsertAd(true);
        Game.idle();
        TTInterstitialAd.lastShown().click();
        TTInterstitialAd.lastShown().close();

        assertEquals(List.of("window.listenerMSDK_InsertAd('loadSuccess')", SHOW,
                "window.listenerMSDK_InsertAd('click')", "window.listenerMSDK_InsertAd('close')"), Game.received());
    }

    @Test
    public void showsOnlyALoadedAdThatIsNotUsedUp() {
        // Before any load, this show sends nothing.
        AppActivity.showInsertAd();
        AppActivity.loadInsertAd(false);
        Game.idle();
        assertEquals(List.of("window.listenerMSDK_InsertAd('loadSuccess')"), Game.received());

        AppActivity.showInsertAd();
        // The first show uses the ad up, so the second sends nothing.
        AppActivity.showInsertAd();
        assertEquals(List.of("window.listenerMSDK_InsertAd('loadSuccess')", SHOW), Game.received());
    }

    @Test
    public void tellsTheGameWhyALoadFailed() {
        // Set after launch, since initialize turns fill back on.
        TTMediationAdSdk.setFill(false);
        AppActivity.loadInsertAd(true);
        Game.idle();

        assertEquals(List.of("window.listenerMSDK_InsertAd('loadFail',{'code':'20005','message':'no ad fill for 946741572'})"),
                Game.received());
    }
}
