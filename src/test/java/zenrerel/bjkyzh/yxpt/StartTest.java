/*
 * Robolectric tests that walk the app's start-up paths: LaunchActivity chooses between the guide
 * and MainActivity from the "if_use" preference, and the guide stores that preference on its last
 * page. MainActivity's bottom tabs, back-press handling, recreation and "flag" extra are checked
 * next, then the result of the permission screen, and last the unknown-sources prompt, update
 * dialog and installer intent. Each test drives the main looper by hand with idle or idleFor, so
 * queued UI work runs only where a test asks for it.
 */
package zenrerel.bjkyzh.yxpt;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import zenrerel.bjkyzh.yxpt.activity.GuideActivity;
import zenrerel.bjkyzh.yxpt.activity.LaunchActivity;
import zenrerel.bjkyzh.yxpt.activity.PermissionsActivity;
import zenrerel.bjkyzh.yxpt.fragment.GiftFragment;
import zenrerel.bjkyzh.yxpt.fragment.MeFragment;
import zenrerel.bjkyzh.yxpt.second_home.HomeFragment;
import zenrerel.bjkyzh.yxpt.ui.DownloadProgressDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J01–J05: the start, the guide, the main tabs, the permission screen and the update. */
public class StartTest extends AppTestBase {

    /**
     * Runs every main-looper task due within the next 2000 ms, so whatever LaunchActivity
     * schedules in that time has run before the started intent is read.
     */
    private static Class<?> launchAndWait() {
        LaunchActivity launch = start(LaunchActivity.class, null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        return nextStartedClass(launch);
    }

    /**
     * Gives the started intent's target as a Class, so tests can compare it with activity classes
     * through assertEquals; a class name that cannot be loaded fails the test as an
     * AssertionError.
     */
    private static Class<?> nextStartedClass(android.app.Activity a) {
        Intent next = nextStarted(a);
        try {
            return Class.forName(next.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void firstRunOpensTheGuideAndLaterRunsOpenMain() {
        // A fresh run has no "if_use" value, so the launch goes to the guide; after "1" is stored,
        // a second launch must open MainActivity.
        assertEquals(GuideActivity.class, launchAndWait());
        prefs().edit().putString("if_use", "1").apply();
        assertEquals(MainActivity.class, launchAndWait());
    }

    @Test
    public void guideStoresItsUseOnTheLastPageAndOpensMain() {
        GuideActivity guide = start(GuideActivity.class, null);
        ViewPager pager = guide.findViewById(R.id.main_viewpager);
        // Three pages, so index 2 is the last one, the only page where now_in is expected to show.
        assertEquals(3, pager.getAdapter().getCount());
        pager.setCurrentItem(2);
        // The page change is handled in posted work, so the looper is drained before the button's
        // visibility is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, guide.findViewById(R.id.now_in).getVisibility());
        click(guide.getWindow().getDecorView(), R.id.now_in);
        // The default "0" makes the assert fail if the click did not write the value.
        assertEquals("1", prefs().getString("if_use", "0"));
        assertEquals(MainActivity.class, nextStartedClass(guide));
    }

    @Test
    public void tabsShowTheirFragmentsAndBackReturnsHomeThenLeaves() {
        // Without granted permissions, MainActivity opens the permission screen instead, as the
        // test on that screen shows.
        grantAppPermissions();
        MainActivity main = start(MainActivity.class, null);
        BottomNavigationView nav = main.findViewById(R.id.navigation_view);
        assertTrue(visible(main, HomeFragment.class));
        nav.setSelectedItemId(R.id.gift);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(visible(main, GiftFragment.class));
        assertEquals("礼包中心", text(main.getWindow().getDecorView(), R.id.title_tv));
        nav.setSelectedItemId(R.id.dd);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("资讯中心", text(main.getWindow().getDecorView(), R.id.title_tv));
        // Back on a tab other than Home returns to HomeFragment and hides the title bar rather
        // than leaving.
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(visible(main, HomeFragment.class));
        assertEquals(View.GONE, main.findViewById(R.id.titlebar).getVisibility());
        // On Home, the first back press only shows the toast and keeps the activity; the second
        // one finishes it.
        main.onBackPressed();
        assertFalse(main.isFinishing());
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    /**
     * Counts the fragments placed in fl_content, which is one for each tab shown so far, since
     * duplicates would raise the count.
     */
    private static long tabFragments(MainActivity main) {
        return main.getSupportFragmentManager().getFragments().stream().filter(f -> f.getId() == R.id.fl_content).count();
    }

    @Test
    public void aRecreatedMainKeepsOneFragmentPerTab() {
        grantAppPermissions();
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class, null).setup();
        ((BottomNavigationView) c.get().findViewById(R.id.navigation_view)).setSelectedItemId(R.id.gift);
        shadowOf(Looper.getMainLooper()).idle();
        // After recreation Home must show, not the Gift tab chosen before, while the restored Gift
        // fragment still counts: 2 fragments, not 3 or 4.
        MainActivity main = c.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, tabFragments(main));
        assertTrue(visible(main, HomeFragment.class));
        assertFalse(visible(main, GiftFragment.class));
        ((BottomNavigationView) main.findViewById(R.id.navigation_view)).setSelectedItemId(R.id.gift);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(visible(main, GiftFragment.class));
        assertFalse(visible(main, HomeFragment.class));
        // Choosing Gift again must reuse the restored fragment, so the count stays at 2.
        assertEquals(2, tabFragments(main));
    }

    @Test
    public void flagPicksTheMeTab() {
        grantAppPermissions();
        MainActivity main = start(MainActivity.class, new Intent(app(), MainActivity.class).putExtra("flag", "me"));
        assertTrue(visible(main, MeFragment.class));
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(visible(main, HomeFragment.class));
    }

    @Test
    public void missingPermissionsOpenThePermissionScreenWhoseRefusalLeaves() {
        // Permissions are not granted here; other intents may be queued before the permission
        // screen, so the loop skips them until it finds PermissionsActivity or the queue is empty.
        MainActivity main = start(MainActivity.class, null);
        Intent asked = nextStarted(main);
        while (asked != null && !asked.getComponent().getClassName().equals(PermissionsActivity.class.getName())) {
            asked = nextStarted(main);
        }
        assertTrue(asked != null);
        // Result code 1 for that request must make MainActivity finish.
        shadowOf(main).receiveResult(asked, 1, null);
        assertTrue(main.isFinishing());
    }

    @Test
    public void updateDownloadsTheNewVersionAndHandsItToTheInstaller() {
        grantAppPermissions();
        // Marks external storage as mounted, which the download path needs.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        MainActivity main = start(MainActivity.class, null);
        // The first dialog on start is the unknown-sources prompt; its positive button must open
        // the system settings page for that permission.
        androidx.appcompat.app.AlertDialog unknownSources = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        unknownSources.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings = nextStarted(main);
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, settings.getAction());
        shadowOf(main).receiveResult(settings, android.app.Activity.RESULT_OK, null);
        // Returning RESULT_OK leads to a second dialog, the update offer; the wait ends once a
        // different dialog than the prompt is showing.
        waitUntil(() -> ShadowDialog.getLatestDialog() != unknownSources && ShadowDialog.getLatestDialog().isShowing());
        androidx.appcompat.app.AlertDialog update = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        update.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The download runs outside the looper, so the test polls; peek leaves the intent queued
        // so getNextStartedActivity can still take it below.
        waitUntil(() -> {
            Intent i = shadowOf(app()).peekNextStartedActivity();
            return i != null && Intent.ACTION_VIEW.equals(i.getAction());
        });
        assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof DownloadProgressDialog));
        Intent install = shadowOf(app()).getNextStartedActivity();
        // The installer intent must carry the APK MIME type and a content URI from the app's
        // FileProvider authority.
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("zenrerel.bjkyzh.yxpt.fileprovider", install.getData().getAuthority());
        assertTrue(standin.StandInServer.overTls("azupdate/isupdate"));
    }
}
