/*
 * Launches the app as its manifest does and checks how VIVOADSDK answers each ad call, judging by
 * the views on the activity's content and the scripts the bridge stub logs. The stubs post ad
 * loads and scripts to the main looper, so each result is read only after idle. A blank position
 * id makes a stub load fail, and that is how each failure path is reached.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class VIVOADSDKTest {
    /**
     * Taken before any test blanks an id, so restore can put the ids back.
     */
    private final String videoPosid = VIVOADSDK.video_posid;
    private final String cpPosid = VIVOADSDK.yuansheng_cp_posid;
    private final String chapingPosid = VIVOADSDK.chaping_posid;
    private ViewGroup content;

    /**
     * These static fields keep whatever the previous test left, so they are cleared by hand.
     */
    @Before
    public void reset() {
        VIVOADSDK.mVivoVideoAd = null;
        VIVOADSDK.isPlaying = false;
    }

    @After
    public void restore() {
        VIVOADSDK.video_posid = videoPosid;
        VIVOADSDK.yuansheng_cp_posid = cpPosid;
        VIVOADSDK.chaping_posid = chapingPosid;
    }

    /** Starts the launcher activity as the manifest names it, and lets the ads answer. */
    @SuppressWarnings("unchecked")
    private void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The manifest's launch intent is used rather than naming AppActivity, so the assertion
        // below also checks that the manifest launches it.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        assertTrue(activity instanceof AppActivity);
        content = activity.findViewById(android.R.id.content);
        // Runs the loads that onCreate left posted, so the float icon and any other answered ads
        // are in place when start returns.
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View top() {
        return content.getChildAt(content.getChildCount() - 1);
    }

    private static void clickClose(View ad) {
        ViewGroup group = (ViewGroup) ad;
        // Only direct children are searched, because the stubs put their Close TextView at the top
        // level of each ad view.
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof TextView && "Close".contentEquals(((TextView) child).getText())) {
                child.performClick();
                // Closing can end in a script posted to the main looper, so it runs before the
                // caller reads scripts.
                idle();
                return;
            }
        }
        fail("no close control");
    }

    private static List<String> scripts() {
        // The bridge stub logs every evaluated script under this tag, so this list holds, in
        // order, what Java sent the game.
        return ShadowLog.getLogsForTag("Cocos2dxJavascriptJavaBridge").stream()
                .map(log -> log.msg).collect(Collectors.toList());
    }

    @Test
    public void startLaysContainersOverGameAndShowsFloatIconAt200() throws Exception {
        start();
        // The game view, view_root_banner, container and, last and on top, the float icon.
        assertEquals(4, content.getChildCount());
        assertSame(content, VIVOADSDK.view_root_banner.getParent());
        assertSame(content, VIVOADSDK.container.getParent());
        FrameLayout.LayoutParams icon = (FrameLayout.LayoutParams) top().getLayoutParams();
        // The stub turns the x, y given to showAd straight into these margins.
        assertEquals(200, icon.leftMargin);
        assertEquals(200, icon.topMargin);

        VIVOADSDK.CloseIcon();
        assertEquals(3, content.getChildCount());
        assertSame(VIVOADSDK.container, top());
    }

    @Test
    public void bannerShowsOnceClosesAndComesBack() throws Exception {
        start();
        VIVOADSDK.ShowBanner();
        idle();
        assertEquals(1, VIVOADSDK.view_root_banner.getChildCount());
        // Kept so the test can check that a second ShowBanner replaces the strip rather than
        // stacking another one.
        View first = VIVOADSDK.view_root_banner.getChildAt(0);

        VIVOADSDK.ShowBanner();
        idle();
        assertEquals(1, VIVOADSDK.view_root_banner.getChildCount());
        assertNotSame(first, VIVOADSDK.view_root_banner.getChildAt(0));
        assertNull(first.getParent());

        // CloseBanner takes the strip away at once, without idle, and the root stays usable for
        // the next show.
        VIVOADSDK.CloseBanner();
        assertEquals(0, VIVOADSDK.view_root_banner.getChildCount());
        VIVOADSDK.ShowBanner();
        idle();
        assertEquals(1, VIVOADSDK.view_root_banner.getChildCount());
    }

    @Test
    public void rewardVideoSendsPlayADSuccessAndCloseDropsIt() throws Exception {
        start();
        VIVOADSDK.ShowVideo();
        idle();
        // One script and no other, sent before idle returns, because the stub plays the video and
        // verifies the reward inside showAd.
        assertEquals(List.of("window.java2JsEvent(\"playADSuccess\");"), scripts());
        int shown = content.getChildCount();

        clickClose(top());
        assertEquals(shown - 1, content.getChildCount());
        assertNull(VIVOADSDK.mVivoVideoAd);
    }

    @Test
    public void failedRewardSendsNothingAndNextCallBuildsFreshInstance() throws Exception {
        // A blank id makes the stub's load fail with code 401 once the main looper runs.
        VIVOADSDK.video_posid = "";
        start();
        VIVOADSDK.ShowVideo();
        // Read before idle, while the load is only posted, so the instance still exists here.
        Object failed = VIVOADSDK.mVivoVideoAd;
        idle();
        assertNull(VIVOADSDK.mVivoVideoAd);
        assertTrue(scripts().isEmpty());

        VIVOADSDK.ShowVideo();
        // Checked before idle: the call itself builds the new instance, not the load's answer.
        assertNotNull(VIVOADSDK.mVivoVideoAd);
        assertNotSame(failed, VIVOADSDK.mVivoVideoAd);
    }

    @Test
    public void templateInterstitialCloseTellsGameAndEmptiesContainer() throws Exception {
        start();
        // With its id set, the template ad is tried first and lands in container, not over
        // content.
        VIVOADSDK.showChaPing();
        idle();
        assertEquals(1, VIVOADSDK.container.getChildCount());
        assertSame(VIVOADSDK.nativeExpressView, VIVOADSDK.container.getChildAt(0));

        clickClose(VIVOADSDK.nativeExpressView);
        assertEquals(0, VIVOADSDK.container.getChildCount());
        assertEquals(List.of("window.js_chaping();"), scripts());
    }

    @Test
    public void templateFailureFallsBackToImageWhoseCloseTellsGame() throws Exception {
        // Only the template id is blanked, so its load fails while the image interstitial id stays
        // valid.
        VIVOADSDK.yuansheng_cp_posid = "";
        start();
        int before = content.getChildCount();
        VIVOADSDK.showChaPing();
        idle();
        // The fallback shows full screen over content, adding one child, and leaves container
        // empty.
        assertEquals(0, VIVOADSDK.container.getChildCount());
        assertEquals(before + 1, content.getChildCount());
        assertTrue(scripts().isEmpty());

        clickClose(top());
        assertEquals(before, content.getChildCount());
        assertEquals(List.of("window.js_chaping();"), scripts());
    }

    @Test
    public void imageInterstitialFailureTellsGameToo() throws Exception {
        VIVOADSDK.yuansheng_cp_posid = "";
        // With both ids blanked, neither load succeeds, so no view is added, yet the game still
        // gets js_chaping.
        VIVOADSDK.chaping_posid = "";
        start();
        int before = content.getChildCount();
        VIVOADSDK.showChaPing();
        idle();
        assertEquals(before, content.getChildCount());
        assertEquals(List.of("window.js_chaping();"), scripts());
    }

    @Test
    public void videoInterstitialShowsPlaysAndCloseTellsGame() throws Exception {
        start();
        int before = content.getChildCount();
        VIVOADSDK.showChaPing2();
        idle();
        assertEquals(before + 1, content.getChildCount());
        assertTrue(VIVOADSDK.isPlaying);

        clickClose(top());
        assertEquals(before, content.getChildCount());
        assertEquals(List.of("window.js_chaping();"), scripts());
    }

    @Test
    public void videoInterstitialFailureFallsBackToImage() throws Exception {
        // Blanking yuansheng_cp_posid is enough to make this video load fail as well.
        VIVOADSDK.yuansheng_cp_posid = "";
        start();
        int before = content.getChildCount();
        VIVOADSDK.showChaPing2();
        idle();
        assertFalse(VIVOADSDK.isPlaying);
        assertEquals(before + 1, content.getChildCount());
    }
}
