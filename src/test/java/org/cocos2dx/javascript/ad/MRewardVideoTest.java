/*
 * Checks the rewarded video through the scripts the game receives. showVideoAd loads when nothing
 * is cached, then plays and rewards, and after close the next ad loads for the following call.
 * Setup does not run the looper, so the first show is asked for before the config arrives.
 */
package org.cocos2dx.javascript.ad;

import static org.junit.Assert.assertEquals;

import com.bytedance.msdk.api.TTMediationAdSdk;
import com.bytedance.msdk.api.reward.TTRewardAd;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.Game;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MRewardVideoTest {

    private static final String LOADED = "window.listenerMSDK_Video('loadSuccess')";
    /**
     * What one play sends, before any close: show with the ad's params, then finish and reward.
     */
    private static final List<String> PLAYED = List.of(
            "window.listenerMSDK_Video('show',{'adId':'946741573','ecpm':'10.00','platformId':1})",
            "window.listenerMSDK_Video('finish')", "window.listenerMSDK_Video('reward')");

    @Before
    public void launch() {
        Game.launch();
    }

    @Test
    public void loadsPlaysAndRewardsThenPreloadsOneThatWaitsForTheNextCall() {
        AppActivity.showVideoAd("user-7", "level-3");
        Game.idle();
        TTRewardAd.lastShown().close();
        Game.idle();

        List<String> expected = new ArrayList<>(List.of(LOADED));
        expected.addAll(PLAYED);
        // After close comes another LOADED: the next ad is loaded without any call from the game.
        expected.addAll(List.of("window.listenerMSDK_Video('close')", LOADED));
        assertEquals(expected, Game.received());
        // The reward log carries the user id, with the mediaExtra under both gdt and pangle and
        // the keys in sorted order.
        assertEquals("reward for user user-7: {adnName=pangle, gdt=level-3, pangle=level-3}",
                ShadowLog.getLogsForTag(TTRewardAd.TAG).get(0).msg);

        // No idle is needed here, because the preloaded ad plays at once.
        AppActivity.showVideoAd("user-7", "level-4");
        expected.addAll(PLAYED);
        assertEquals(expected, Game.received());
    }

    @Test
    public void tellsTheGameOfAClickAndOfAnErrorOnlyWhileAShowIsPending() {
        AppActivity.showVideoAd("user-7", "level-3");
        Game.idle();
        TTRewardAd shown = TTRewardAd.lastShown();
        shown.click();
        shown.videoError();
        shown.close();
        // Once the ad is closed, an error no longer reaches the game.
        shown.videoError();

        List<String> received = Game.received();
        // The four scripts skipped are LOADED and PLAYED.
        assertEquals(List.of("window.listenerMSDK_Video('click')", "window.listenerMSDK_Video('error')",
                "window.listenerMSDK_Video('close')"), received.subList(4, received.size()));
    }

    @Test
    public void tellsTheGameWhyALoadFailed() {
        // The config arrives while fill is still on and sends nothing, so loadFail is the only
        // script.
        Game.idle();
        TTMediationAdSdk.setFill(false);
        AppActivity.showVideoAd("user-7", "level-3");
        Game.idle();

        assertEquals(List.of("window.listenerMSDK_Video('loadFail',{'code':'20005','message':'no ad fill for 946741573'})"),
                Game.received());
    }
}
