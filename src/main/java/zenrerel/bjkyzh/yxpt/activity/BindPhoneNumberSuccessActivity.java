/*
 * Confirms a phone bind and then returns to the main screen. onCreate reads the phone and uid
 * extras before initUi. initUi stores uid under the user-id key in default shared preferences and
 * shows the number. It then schedules a task that, after 3 seconds, starts MainActivity with the
 * login flag and CLEAR_TOP and finishes this screen.
 */
package zenrerel.bjkyzh.yxpt.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import zenrerel.bjkyzh.yxpt.MainActivity;
import zenrerel.bjkyzh.yxpt.R;
import zenrerel.bjkyzh.yxpt.bean.Flag;
import zenrerel.bjkyzh.yxpt.dao.GlobalConsts;
import app.util.StatusBarUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.Timer;
import java.util.TimerTask;

public class BindPhoneNumberSuccessActivity extends BaseActivity{
    BindPhoneNumberSuccessActivity context;
    @BindView(R.id.icon_success)
    ImageView iconSuccess;
    @BindView(R.id.tv_success)
    TextView tvSuccess;
    @BindView(R.id.phonenumber)
    TextView phonenumber;
    @BindView(R.id.tv_phone_success)
    TextView tvPhoneSuccess;
    @BindView(R.id.title_close)
    LinearLayout titlebarClose;
    @BindView(R.id.title_tv)
    TextView titlebarTitle;
    private String phone;
    private String uid;
    SharedPreferences sp;

    private void initUi(){
        sp = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor edit = sp.edit();
        // Remove and put are in the same editor, so the put value wins. A null uid makes putString
        // act as a remove, which leaves the key absent.
        edit.remove(GlobalConsts.User_id);
        edit.putString(GlobalConsts.User_id,uid);
        // apply updates the in-memory preferences at once and writes to disk in the background.
        edit.apply();

        titlebarTitle.setText("绑定成功");
        phonenumber.setText(phone);

        Timer timer = new Timer();
        // TimerTask.run executes on the Timer's own background thread, so startActivity and finish
        // are called from there, not from the UI thread.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                Intent intent = new Intent(context, MainActivity.class);
                // CLEAR_TOP removes any activities above an existing MainActivity in the task, so
                // back navigation does not return to the bind screens.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("flag", Flag.Flag_loging);
                startActivity(intent);
                finish();

            }
        },3000);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.act_bindphonenum_success);
        ButterKnife.bind(this);
        StatusBarUtils.setLightStatusBar(this,false);

        Intent intent = getIntent();
        if(intent != null){
            this.phone = intent.getStringExtra("phone");
            this.uid = intent.getStringExtra("uid");

        }
        // Runs after the extras are read, because initUi stores uid and shows phone.
        initUi();
    }
}
