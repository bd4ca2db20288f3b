/*
 * Runs the app's main screen, where a bottom navigation bar switches among five tab fragments that
 * share one container. A title bar is shown with a fixed title for two of the tabs and hidden for
 * the rest. onCreate binds views, sets up the status bar, recovers existing fragments by tag, then
 * picks the first tab from the intent's "flag" extra. All switching goes through showFragment,
 * which hides every created tab and shows or adds one in a single transaction. The activity also
 * asks for storage and phone-state permissions whenever they are missing on resume, prompts for
 * install-from-unknown-sources access on Android 8.0 and later, and runs an update check once the
 * unknown-sources settings screen has returned RESULT_OK.
 */
package zenrerel.bjkyzh.yxpt;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import zenrerel.bjkyzh.yxpt.activity.PermissionsActivity;
import zenrerel.bjkyzh.yxpt.bean.Flag;
import zenrerel.bjkyzh.yxpt.dao.GlobalConsts;
import zenrerel.bjkyzh.yxpt.entity.UserDataInfo;
import zenrerel.bjkyzh.yxpt.fragment.GiftFragment;
import zenrerel.bjkyzh.yxpt.fragment.MeFragment;
import zenrerel.bjkyzh.yxpt.fragment.ScoreMarketFragment;
import zenrerel.bjkyzh.yxpt.fragment.homeFragment.HomeFragment_Home;
import zenrerel.bjkyzh.yxpt.second_home.HomeFragment;
import app.util.PermissionChecker;
import app.util.UpdateChecker;
import app.util.StatusBarUtils;
import app.util.DensityUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.githang.statusbar.StatusBarCompat;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Hosts five bottom-tab fragments in R.id.fl_content, tagged with their showFragment index. Each field
 * stays null until its tab is first shown, then keeps that instance; after a recreation onCreate takes
 * back the instances the fragment manager restored.
 */
public class MainActivity extends FragmentActivity implements View.OnClickListener {
    private ScoreMarketFragment sf = null;
    private HomeFragment hf = null;
    private MeFragment mf = null;
    private HomeFragment_Home hf1 = null;
    private GiftFragment gf = null;
    /**
     * Reassigned in showFragment to the same getSupportFragmentManager() result; onCreate must
     * assign it before the findFragmentByTag lookups.
     */
    private androidx.fragment.app.FragmentManager fragmentManager;
    private Context context;
    /**
     * Default shared preferences, loaded in initView; onCreate and onResume read it afterwards, so
     * initView has to run before either of them uses it.
     */
    public SharedPreferences preferences;
    /**
     * Read in initView and read again on every onResume, so a value written under
     * GlobalConsts.User_id while another screen was in front is seen on return.
     */
    private String userId;
    private String userName;
    UserDataInfo userData = new UserDataInfo();
    private static BottomNavigationView bottomNavigation;
    @BindView(R.id.title_tv)
    TextView title;
    RelativeLayout titleBar;
    /**
     * Copied from the launching intent's "flag" extra in onCreate; a missing extra becomes "" so
     * the equals checks there never meet null.
     */
    String flag = "";

    // 声明一个long类型变量：用于存放上一点击“返回键”的时刻
    private long lastBackPressTime = 0;

    //check whether current api level is at least 26 (8.0)
    private void checkUnknownSourcePermission() {
        // Nothing happens below API 26 or when installs from unknown sources are already allowed;
        // otherwise the dialog either opens the settings screen or closes this activity.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (!getPackageManager().canRequestPackageInstalls()) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("需要获取权限");
                builder.setMessage("安装应用需要打开未知来源权限，请去设置中开启权限");
                builder.setPositiveButton("确定", (dialog, which) -> openUnknownSourceSettings());
                builder.setNegativeButton("关闭", (dialog, which) -> finish());
                builder.show();
            }
        }
    }

    //open unknown app install source
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void openUnknownSourceSettings() {
        // The "package:" URI scopes the unknown-sources settings page to this app, and request
        // code 10086 routes its result to the matching branch in onActivityResult.
        Uri packageURI = Uri.parse("package:" + getPackageName());
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
        startActivityForResult(intent, 10086);
    }

    private PermissionChecker permissionChecker;
    /**
     * Checked on every onResume; if any one of these is missing, the permission screen is launched
     * with all three.
     */
    static final String[] REQUIRED_PERMISSIONS = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE,
    };
    /**
     * Request code passed to PermissionsActivity and matched against in onActivityResult.
     */
    private static final int REQUEST_PERMISSIONS = 0;

    private void requestPermissions() {
        PermissionsActivity.startActivityForResult(this, REQUEST_PERMISSIONS, REQUIRED_PERMISSIONS);
    }

    private void initView() {
        titleBar = findViewById(R.id.titlebar);

        // context is set to this in onCreate before initView runs, so it is non-null here.
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
        userName = preferences.getString(GlobalConsts.User_name, "");
        userId = preferences.getString(GlobalConsts.User_id, "");
        bottomNavigation = findViewById(R.id.navigation_view);
        // Each item maps to a showFragment index (home 0, gift 1, score 2, dd 3, me 4); returning
        // true lets the navigation view mark the tapped item as selected.
        bottomNavigation.setOnNavigationItemSelectedListener(
                item -> {
                    switch (item.getItemId()) {
                        case R.id.home:
                            showFragment(0);
                            // The title bar is visible only for indexes 1 and 3, whose titles are
                            // set here; it is hidden for the other three.
                            titleBar.setVisibility(View.GONE);
                            break;
                        case R.id.gift:
                            showFragment(1);
                            titleBar.setVisibility(View.VISIBLE);
                            title.setText("礼包中心");
                            break;

                        case R.id.score:
                            showFragment(2);
                            titleBar.setVisibility(View.GONE);
                            break;
                        case R.id.dd:
                            showFragment(3);
                            titleBar.setVisibility(View.VISIBLE);
                            title.setText("资讯中心");
                            break;
                        case R.id.me:
                            showFragment(4);
                            titleBar.setVisibility(View.GONE);
                            break;
                    }
                    return true;
                });
    }


    @Override
    public void onActivityReenter(int resultCode, Intent data) {
        if (resultCode != RESULT_OK && resultCode != 10086) {
            finish();
        }
        super.onActivityReenter(resultCode, data);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // PERMISSIONS_DENIED from the permission screen finishes this activity.
        if (requestCode == REQUEST_PERMISSIONS && resultCode == PermissionsActivity.PERMISSIONS_DENIED) {
            finish();
        }
        if (requestCode == 2) {
            data.getIntExtra("i", 4);
            showFragment(4);
        } else {
            // 10086 is the unknown-sources settings request; on a cancel result, the check runs
            // again and shows the dialog again if installs are still not allowed.
            if (requestCode == 10086 && resultCode == RESULT_CANCELED) {
                //判断系统版本如果小于 8.0，无需检查未知来源权限
                checkUnknownSourcePermission();
            } else if (requestCode == 10086 && resultCode == RESULT_OK) {
                // On RESULT_OK from that screen, the update check runs now and "installApk" is
                // stored as "1", which makes every later onCreate run the check as well.
                UpdateChecker updateChecker = new UpdateChecker();
                updateChecker.checkUpdate(MainActivity.this);
                preferences.edit().putString("installApk", "1").apply();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back from any tab other than home, or before home has been created, switches to home and
        // selects the first menu item instead of leaving.
        if (hf == null || hf.isHidden()) {
            showFragment(0);
            titleBar.setVisibility(View.VISIBLE);
            bottomNavigation.setSelectedItemId(bottomNavigation.getMenu().getItem(0).getItemId());
        } else {
            long secondTime = System.currentTimeMillis();
            // Exit needs two presses within 1500 ms. A press at 10000 ms stores that time and
            // shows the toast. A second press at 11200 ms (gap 1200) finishes the activity, while
            // one at 12000 ms (gap 2000) only stores the new time and shows the toast again.
            if (secondTime - lastBackPressTime < 1500) {
                super.finish();
            } else {
                lastBackPressTime = secondTime;
                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
            }
        }
    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.context = this;
        setContentView(R.layout.activity_main);
        // Binding must come before initView, whose navigation listener writes to title.
        ButterKnife.bind(this);
        initView();
        // If the status bar is taller than dp2px(84), it is just colored black; otherwise it is
        // made translucent, and the title bar's height becomes the status bar height plus
        // dp2px(132).
        if (StatusBarUtils.getStatusBarHeight(this) > DensityUtils.dp2px(MainActivity.this, 84)) {
            StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.black));
        } else {
            StatusBarUtils.setTranslucentStatus(this);
            ViewGroup.LayoutParams lp = titleBar.getLayoutParams();
            lp.height = StatusBarUtils.getStatusBarHeight(context) + DensityUtils.dp2px(context, 132);
            titleBar.setLayoutParams(lp);
        }
        StatusBarUtils.applyStatusBarStyle(this);

        fragmentManager = getSupportFragmentManager();
        // After a recreation, the fragment manager has already re-added the tabs under tags "0" to
        // "4". Taking them back here keeps showFragment from adding a second copy. On a fresh
        // start, all five lookups return null.
        hf = (HomeFragment) fragmentManager.findFragmentByTag("0");
        gf = (GiftFragment) fragmentManager.findFragmentByTag("1");
        sf = (ScoreMarketFragment) fragmentManager.findFragmentByTag("2");
        hf1 = (HomeFragment_Home) fragmentManager.findFragmentByTag("3");
        mf = (MeFragment) fragmentManager.findFragmentByTag("4");
        Intent intent = getIntent();
        if (intent != null) {
            flag = intent.getStringExtra("flag");
            intent.getIntExtra("session", 3);

            if (flag == null) {
                flag = "";

            }
        }
        // Flag_regist and Flag_ME open index 4, Flag_ZX opens index 3, and every other value opens
        // index 0. Because showFragment stores a new fragment in its field before committing,
        // calling it again for the same index shows the existing instance instead of adding
        // another. This holds whether the call comes from the selection listener or directly.
        if (flag.equals(Flag.Flag_loging)) {
            bottomNavigation.setSelectedItemId(bottomNavigation.getMenu().getItem(0).getItemId());

            showFragment(0);
            titleBar.setVisibility(View.GONE);
        } else if (flag.equals(Flag.Flag_logout)) {
            bottomNavigation.setSelectedItemId(bottomNavigation.getMenu().getItem(0).getItemId());
            titleBar.setVisibility(View.GONE);

            showFragment(0);
        } else if (flag.equals(Flag.Flag_regist)) {
            bottomNavigation.setSelectedItemId(bottomNavigation.getMenu().getItem(4).getItemId());
            showFragment(4);
            titleBar.setVisibility(View.GONE);

        } else if (flag.equals(Flag.Flag_ZX)) {
            bottomNavigation.setSelectedItemId(bottomNavigation.getMenu().getItem(3).getItemId());

            showFragment(3);

        } else if (flag.equals(Flag.Flag_ME)) {
            bottomNavigation.setSelectedItemId(bottomNavigation.getMenu().getItem(4).getItemId());
            titleBar.setVisibility(View.GONE);

            showFragment(4);
        } else {
            bottomNavigation.setSelectedItemId(bottomNavigation.getMenu().getItem(0).getItemId());
            titleBar.setVisibility(View.GONE);

            showFragment(0);
        }
        // Created here because onResume, which runs after onCreate, is its first user.
        permissionChecker = new PermissionChecker(this);
        // On API 26 and later, while installs from unknown sources are not allowed, this dialog
        // appears on each onCreate.
        checkUnknownSourcePermission();
        // "installApk" is written as "1" only by onActivityResult after the settings screen
        // returns RESULT_OK; from then on each launch runs an update check.
        if (preferences.getString("installApk", "").equals("1")) {
            UpdateChecker updateChecker = new UpdateChecker();
            updateChecker.checkUpdate(MainActivity.this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        //强制申请权限
        if (permissionChecker.lacksPermissions(REQUIRED_PERMISSIONS)) {
            requestPermissions();
        }
        userId = preferences.getString(GlobalConsts.User_id, "");
    }

    /**
     * Works on every created fragment first, then on the one for index, within the same FragmentTransaction.
     * An index outside 0 to 4 leaves only the first step.
     */
    private void showFragment(int index) {
        fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Hiding first and showing in the same transaction leaves at most one of the five tabs
        // visible once it commits.
        hideFragments(fragmentTransaction);
        switch (index) {
            case 0:
                if (hf == null) {
                    hf = new HomeFragment();
                    // The tag equals the index so that onCreate can find this instance by that
                    // string after recreation.
                    fragmentTransaction.add(R.id.fl_content, hf, "0");
                } else
                    fragmentTransaction.show(hf);
                break;
            case 1:
                if (gf == null) {
                    gf = new GiftFragment();
                    fragmentTransaction.add(R.id.fl_content, gf, "1");
                } else {
                    fragmentTransaction.show(gf);
                }
                break;
            case 3:
                if (hf1 == null) {
                    hf1 = new HomeFragment_Home();
                    fragmentTransaction.add(R.id.fl_content, hf1, "3");

                } else
                    fragmentTransaction.show(hf1);
                break;
            case 2:
                if (sf == null) {
                    sf = new ScoreMarketFragment();
                    fragmentTransaction.add(R.id.fl_content, sf, "2");
                } else {
                    fragmentTransaction.show(sf);
                }
                break;
            case 4:
                if (mf == null) {
                    mf = new MeFragment();
                    fragmentTransaction.add(R.id.fl_content, mf, "4");
                } else {
                    fragmentTransaction.show(mf);
                }
                break;
            default:
                break;
        }
        // commit() runs the transaction later, but the field was already set above, so a second
        // call before it runs still reuses the same instance.
        fragmentTransaction.commit();
    }

    /**
     * A null field is a tab that was never shown, so it has nothing in the container to hide.
     */
    private void hideFragments(FragmentTransaction fragmentTransaction) {
        if (hf != null) {
            fragmentTransaction.hide(hf);
        }
        if (gf != null) {
            fragmentTransaction.hide(gf);
        }
        if (sf != null) {
            fragmentTransaction.hide(sf);
        }
        if (hf1 != null) {
            fragmentTransaction.hide(hf1);
        }
        if (mf != null) {
            fragmentTransaction.hide(mf);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            default:
                break;
        }
    }

    /**
     * Public entry point that puts the screen into the same state as tapping the gift item: gift
     * tab shown, its title set, and its menu item selected.
     */
    public void showGiftCenter() {
        showFragment(1);
        titleBar.setVisibility(View.VISIBLE);
        title.setText("礼包中心");
        bottomNavigation.setSelectedItemId(bottomNavigation.getMenu().getItem(1).getItemId());
    }
}
