/*
 * Settings screen with a version line, a cache-size label and two switches. The switch states
 * persist as 0/1 ints under "select_net" and "select_delete" in the default SharedPreferences.
 * initUi reads the stored ints, sets the switches, and only then attaches their change listeners,
 * so the initial setChecked calls write nothing back. The version line asks for an update once on
 * opening and again on each tap; the about row opens AboutActivity, and the cache and share rows
 * only change a label or show a toast.
 */
package zenrerel.bjkyzh.yxpt.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import zenrerel.bjkyzh.yxpt.R;
import app.util.AppUtils;
import app.util.MainThreadToast;
import app.util.StatusBarUtils;
import app.util.UpdateChecker;

import butterknife.BindView;
import butterknife.ButterKnife;

public class SelectActivity extends BaseActivity {
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.title_close)
    LinearLayout titleClose;
    @BindView(R.id.select_about)
    RelativeLayout about;
    @BindView(R.id.select_update)
    RelativeLayout update;
    @BindView(R.id.select_cache)
    RelativeLayout cache;
    @BindView(R.id.select_share)
    RelativeLayout share;
    @BindView(R.id.select_update_tv)
    TextView updateTv;
    @BindView(R.id.select_cache_tv)
    TextView cacheTv;
    @BindView(R.id.select_net)
    Switch netS;
    @BindView(R.id.select_delete)
    Switch deleteS;
    private SharedPreferences sp;
    private void cache(){
        // Math.random()*10 lies in [0, 10). For example, 0.51234 gives the float 5.1234, whose
        // first four characters "5.12" become "5.12M".
        String cache = String.valueOf((float) (Math.random()*10));
        cacheTv.setText(cache.substring(0,4)+"M");
    }

    private void initUi(){
        sp = PreferenceManager.getDefaultSharedPreferences(this);
        // One Editor is created here and shared by both switch listeners. Each apply writes what
        // that listener has just put.
        SharedPreferences.Editor editor = sp.edit();
        int net;
        int delete;
        // A missing key reads as 0, so a fresh install starts with both switches off.
        net = sp.getInt("select_net",0);
        delete = sp.getInt("select_delete",0);
        titleTv.setText("个人设置");
        titleClose.setOnClickListener(view -> { finish(); });
        about.setOnClickListener(view -> { startActivity(new Intent(SelectActivity.this,AboutActivity.class)); });
        update.setOnClickListener(view -> {
            // A manual tap turns the indicator on before checking; the callback in update turns it
            // off.
            StatusBarUtils.setLoading(this,true);
            update();
        });
        // This runs the check once on opening without turning the loading indicator on. It is
        // still turned off when the answer arrives.
        update();
        cache();
        cache.setOnClickListener(view -> {
            // Only the label is reset to 0M before the toast.
            cacheTv.setText("0M");
            MainThreadToast.showShort("缓存清除成功");
        });
        share.setOnClickListener(view -> {
            MainThreadToast.showShort("测试中,即将开放....");
        });
        // Any stored value other than 0 counts as on.
        if (net == 0){
            netS.setChecked(false);
        }else{
            netS.setChecked(true);
        }

        if (delete == 0){
            deleteS.setChecked(false);
        }else{
            deleteS.setChecked(true);
        }
        netS.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            // The put that follows, made on the same editor, overrides this removal, so the key
            // ends at 1 or 0 after apply.
            editor.remove("select_net");
           if (isChecked){
               editor.putInt("select_net",1);
           }else {
               editor.putInt("select_net",0);
           }
           editor.apply();
        });
        deleteS.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            editor.remove("select_delete");
            if (isChecked){
                editor.putInt("select_delete",1);
            }else {
                editor.putInt("select_delete",0);
            }
            editor.apply();
        });
    }
    /**
     * Asks the server through UpdateChecker: a toast when this version is the latest, the update
     * dialog when a newer one is offered. The answer clears the loading indicator, and the label
     * then shows the installed version.
     */
    private void update(){
        updateTv.setText("检测中......");
        new UpdateChecker().checkUpdateWithToast(this, () -> {
            updateTv.setText("当前版本 " + AppUtils.getVersionCode(this));
            StatusBarUtils.setLoading(this,false);
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_select);
        ButterKnife.bind(this);
        initUi();

    }
}
