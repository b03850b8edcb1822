/*
 * Drives AppActivity in tests: launch takes it through create, start and resume, idle runs what
 * the SDK posted, and received lists the game's scripts in the order they were logged.
 */
package org.cocos2dx.javascript;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

/** What the tests do as Android and as the game's scripts: start the app, let it run, read what the game got. */
public class Game {

    public static AppActivity launch() {
        return Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    /** Runs what the main looper holds, such as the SDK's config and the answers to loads. */
    public static void idle() {
        // Delayed tasks run too, with the clock moved ahead, so the config's half-second wait is
        // passed.
        shadowOf(Looper.getMainLooper()).runToEndOfTasks();
    }

    /** Every script handed to the game so far. */
    public static List<String> received() {
        return ShadowLog.getLogsForTag(Cocos2dxJavascriptJavaBridge.TAG).stream()
                .map(log -> log.msg).collect(Collectors.toList());
    }
}
