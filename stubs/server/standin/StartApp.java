// Stand-in for the device that starts the app: runs it in its host (Robolectric) from the launcher and saves a screenshot of each screen.
package standin;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.robolectric.RuntimeEnvironment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import zenrerel.bjkyzh.yxpt.R;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: the stand-in server, then the app in its host (Robolectric) as Android runs it: the Application, the launcher
 * activity, and each activity it starts, followed to MainActivity and its tabs. A screenshot of each screen goes to
 * target/screens. Run by `mvn -B test -Dtest=StartApp` (see README).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    private int shot;

    @Test
    public void start() throws Exception {
        StandInServer.start();
        Application app = RuntimeEnvironment.getApplication();
        Activity activity = Robolectric.buildActivity(resolveLauncher(app)).setup().get();
        screenshot(activity, "launch");
        // The main looper's clock jumps 2000 ms ahead at once, and whatever was posted within that
        // span runs without any real wait. On a device that delay would pass in real time. The
        // idle helper below does wait in real time instead, draining the looper every 50 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        activity = follow(activity);
        screenshot(activity, "guide");
        ViewPager pager = activity.findViewById(R.id.main_viewpager);
        pager.setCurrentItem(pager.getAdapter().getCount() - 1);
        idle(300);
        screenshot(activity, "guide-last");
        activity.findViewById(R.id.now_in).performClick();
        // The user grants what MainActivity asks for on its permission screen.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        activity = follow(activity);
        idle(3000);
        screenshot(activity, "main-home");
        BottomNavigationView nav = activity.findViewById(R.id.navigation_view);
        int[] tabs = {R.id.gift, R.id.score, R.id.dd, R.id.me};
        String[] names = {"gift", "score", "dd", "me"};
        for (int i = 0; i < tabs.length; i++) {
            nav.setSelectedItemId(tabs[i]);
            idle(3000);
            screenshot(activity, "main-" + names[i]);
        }
    }

    private static Class<? extends Activity> resolveLauncher(Application app) throws Exception {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
    }

    private static Activity follow(Activity from) throws Exception {
        // Only the next activity start recorded for this activity is taken, and Robolectric builds
        // and sets it up here, where a device's system would start it itself.
        Intent next = shadowOf(from).getNextStartedActivity();
        Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(cls, next).setup().get();
    }

    private static void idle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    private void screenshot(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, String.format("%02d-%s.png", ++shot, name)))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + activity.getClass().getSimpleName() + " -> target/screens/" + name);
    }
}
