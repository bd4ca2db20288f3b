/*
 * Shows and edits the signed-in user's profile: avatar, nickname, phone, gender, birthday, region
 * and real-name status. The user id, phone and name are read from default SharedPreferences in
 * InitUI, and initData then fetches the server profile through UserDataRequest to fill the views.
 * Edits are posted with OkHttpUtils to a user-edit endpoint, and a successful reply usually calls
 * initData again to refresh the screen. The pickerMode field is shared by the birthday and region
 * click handlers, choosePicker and actionListener, so it decides which picker opens and how its
 * result is sent.
 */
package zenrerel.bjkyzh.yxpt.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Base64;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import zenrerel.bjkyzh.yxpt.MainActivity;
import zenrerel.bjkyzh.yxpt.R;
import zenrerel.bjkyzh.yxpt.bean.Flag;
import zenrerel.bjkyzh.yxpt.dao.GlobalConsts;
import zenrerel.bjkyzh.yxpt.dialog.DatePickerDialog;
import zenrerel.bjkyzh.yxpt.dialog.DivisionPickerDialog;
import zenrerel.bjkyzh.yxpt.entity.UserDataInfo;
import zenrerel.bjkyzh.yxpt.fragment.BaseDialogFragment;
import zenrerel.bjkyzh.yxpt.request.UserDataRequest;
import zenrerel.bjkyzh.yxpt.listener.ModifUserDataListener;
import app.util.JsonUtils;
import app.util.MainThreadToast;
import app.util.OnDoneClickListener;
import app.util.StatusBarUtils;
import app.util.ToastUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Calendar;
import java.util.Locale;
import java.util.Map;

import okhttp3.Call;

import top.defaults.view.Division;

/**
 * 我的页面 用户信息界面
 */
public class UserDataActivity extends BaseActivity {
    /**
     * Set to this activity in onCreate before InitUI runs, because every preference read, Glide
     * call and Intent below uses it.
     */
    UserDataActivity context;
    @BindView(R.id.title_close)
    LinearLayout titleBack;
    @BindView(R.id.title_tv)
    TextView tvTitle;
    /**
     * Assigned in InitUI; initData's click handlers read it later, so InitUI must run first.
     */
    public SharedPreferences sp;
    @BindView(R.id.user_data_bind_phone)
    RelativeLayout rlPhoneNum;
    @BindView(R.id.rl_change_ava)
    RelativeLayout rlChangeAva;
    @BindView(R.id.user_data_change_password)
    RelativeLayout rlPassword;
    @BindView(R.id.user_data_log_out)
    RelativeLayout btnLogout;
    @BindView(R.id.user_data_change_name)
    RelativeLayout changeName;
    @BindView(R.id.user_data_address)
    RelativeLayout userAddress;
    @BindView(R.id.user_data_head)
    ImageView headIcon;
    @BindView(R.id.user_data_pet_name)
    TextView userPet;
    @BindView(R.id.user_data_name)
    TextView userName;
    @BindView(R.id.user_data_phone)
    TextView userPhoneNum;
    @BindView(R.id.user_data_bind_phone_tv)
    TextView bindPhone;
    /**
     * These popup views are only found in showGenderSelect, so man() and woman() work only after
     * that popup has been inflated.
     */
    private RelativeLayout man;
    private TextView manTv;
    private ImageView manIv;
    private RelativeLayout woman;
    private TextView womanTv;
    private ImageView womanIv;
    private TextView genderOk;
    @BindView(R.id.user_data_gender_select)
    RelativeLayout userGenderSelect;
    @BindView(R.id.user_data_gender)
    TextView userGender;
    /**日期选择器*/
    @BindView(R.id.user_data_birthday_select)
    RelativeLayout userBirthSelect;

    @BindView(R.id.user_data_city_select)
    RelativeLayout userCitySelect;

    /**实名认证选择器*/
    @BindView(R.id.real_name_select)
    RelativeLayout realNameSelect;

    // 1 = division (province) picker, 0 = date picker
    private int pickerMode = 0;

    /**用户出生年*/
    @BindView(R.id.user_data_birthday)
    TextView userBirth;
    @BindView(R.id.user_data_city)
    TextView userCity;

    /**real_name*/
    @BindView(R.id.real_name)
    TextView realName;

    /**
     * One field reused by several click handlers; each handler overwrites it before starting its
     * activity.
     */
    private Intent intent;
    /**
     * Written on the upload thread in setAvataor just before it is sent as the face parameter.
     */
    private String pic_base64_address;
    private RequestManager glideRequest;
    /**
     * Kept as a field so the gender request's success callback can dismiss the popup it belongs
     * to.
     */
    PopupWindow popupWindow;

    /**
     * These are snapshots taken from preferences in InitUI and are not reread when the activity
     * resumes.
     */
    String uid;
    String petName;
    String userNames;
    String phone;



    /**
     * Reads the stored user id, phone and name, then wires the close, phone, logout, avatar and
     * address handlers that don't depend on server data.
     */
    private void InitUI() {
        tvTitle.setText(R.string.data_edit);

        // Each value defaults to null when its key is absent, which the phone checks below rely
        // on.
        sp = PreferenceManager.getDefaultSharedPreferences(context);
        phone = sp.getString(GlobalConsts.User_phone_num, null);
        userNames = sp.getString(GlobalConsts.User_name, null);
        uid = sp.getString(GlobalConsts.User_id, null);
        // close
        titleBack.setOnClickListener(view -> finish());

        // bind phone number
        if (phone!=null&& !phone.equals("")){
            // A non-empty stored phone switches the row into change-phone mode; otherwise it shows
            // the not-bound text.
            userPhoneNum.setText(phone);
            bindPhone.setText("更换手机");
        }else {
            userPhoneNum.setText("未绑定");
        }
        // The same phone test picks the target: with a phone, the unbind screen gets uid and
        // phone; without one, the bind screen gets uid and type "2".
        rlPhoneNum.setOnClickListener(view -> {
            if (phone!=null&& !phone.equals("")){
                intent = new Intent(context, UnBindPhoneNumActivity.class);
                intent.putExtra("uid",uid);
                intent.putExtra("phone",phone);
                startActivity(intent);
            }else {
                intent = new Intent(context, BindPhoneNumActivity.class);
                intent.putExtra("uid",uid);
                intent.putExtra("type","2");
                startActivity(intent);
            }
        });

        // Shows the name stored in preferences rather than a value from the server profile.
        userName.setText(userNames);

        // logout
        btnLogout.setOnClickListener(view -> {

            // Logging out only removes the id, phone and name keys; other preference keys such as
            // the pet name stay.
            SharedPreferences.Editor editor = sp.edit();
            editor.remove(GlobalConsts.User_id);
            editor.remove(GlobalConsts.User_phone_num);
            editor.remove(GlobalConsts.User_name);
            editor.apply();

            intent = new Intent(context, MainActivity.class);
            intent.putExtra("flag", Flag.Flag_logout);
            // CLEAR_TOP with the logout flag returns to an existing MainActivity instance, and
            // finish() drops this screen from the back stack.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        });

        // Head
        rlChangeAva.setOnClickListener(view -> new com.wyp.avatarstudio.AvatarStudio.Builder(context)
                .needCrop(true)
                .setTextColor(getResources().getColor(R.color.colorPrimary))
                .dimEnabled(true)
                .setAspect(1,1)
                .setOutput(200,200)
                .setText("打开相机","从相册中选取","取消")
                .show(this::loadUserData_Success));

        // ToAddress
        userAddress.setOnClickListener(view -> {
            // Passes the user id so the address screen can load that user's addresses.
            Intent intent = new Intent(this, AddressActivity.class);
            intent.putExtra("uid",uid);
            startActivity(intent);
        });

    }

    // compress the bitmap to JPEG and encode it as Base64
    public static String bitmapToBase64(Bitmap bitmap) {
        // Stays null when the bitmap is null or compression throws, so callers can get null back.
        String result = null;
        ByteArrayOutputStream baos = null;
        try {
            if (bitmap != null) {
                baos = new ByteArrayOutputStream();
                // JPEG at quality 50 keeps the upload payload small; a 200x200 crop from the
                // avatar picker gives a short string.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 50, baos);
                baos.flush();
                baos.close();

                byte[] bitmapBytes = baos.toByteArray();
                // Base64.DEFAULT wraps the output with line breaks, and the server receives the
                // string in that form.
                result = Base64.encodeToString(bitmapBytes, Base64.DEFAULT);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closing a ByteArrayOutputStream has no effect, so the second flush and close here do
            // nothing harmful.
            try {
                if (baos != null) {
                    baos.flush();
                    baos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Formats a Calendar as year-month-day; Calendar.MONTH is zero-based, hence the +1.
     */
    private String getDateString(Calendar ca){
        int year = ca.get(Calendar.YEAR);
        int month = ca.get(Calendar.MONTH);
        int day = ca.get(Calendar.DAY_OF_MONTH);
        // Example: 5 March 2001 gives MONTH=2 and formats as "2001-03-05"; %02d pads single-digit
        // months and days.
        return String.format(Locale.getDefault(),"%d-%02d-%02d",year,month+1,day);
    }
    // init data
    final void initData(String uid) {
        // Loads the server profile into the views and re-registers the remaining row handlers;
        // setOnClickListener replaces earlier handlers, so repeated calls don't stack them.
        glideRequest = Glide.with(context);
        UserDataRequest.loadUserData(context, uid, new ModifUserDataListener() {
            @Override
            public void Success(UserDataInfo info) {
                StatusBarUtils.setLightStatusBar(UserDataActivity.this,false);

                // The server face URL is cropped to a circle, and the avat mipmap shows until it
                // loads.
                RequestOptions options = RequestOptions.circleCropTransform();
                Glide.with(context)
                        .load(info.getFace())
                        .apply(RequestOptions.placeholderOf(R.mipmap.avat))
                        .apply(options)
                        .into(headIcon);

                // An empty pet name from the server shows the guest label instead.
                if (info.getPet_name().equals("")){
                    userPet.setText("游客");
                }else {
                    userPet.setText(info.getPet_name());
                }

                // Gender "1" shows male and "0" female; null also shows male, and any other value
                // leaves the previous text in place.
                if (info.getGender() != null) {
                    if (info.getGender().equals("1")) {
                        userGender.setText(R.string.gender_man);
                    } else if (info.getGender().equals("0")) {
                        userGender.setText(R.string.gender_woman);
                    }
                } else {
                    userGender.setText(R.string.gender_man);
                }

                if (info.getBirthday() != null) {
                    userBirth.setText(info.getBirthday());
                }

                // Province and city are joined with no separator, and only when both are present.
                if (info.getProvince() != null && info.getCity() != null) {
                    userCity.setText(info.getProvince() + info.getCity());
                }

                // Only idcard_verify "1" shows the verified name; every other value shows the
                // not-verified string.
                if (info.getIdcard_verify().equals("1")){
                    realName.setText(info.getName());
                }else {
                    realName.setText(getResources().getString(R.string.realname_no));
                }


            }

            @Override
            public void error(String msg) {
            }
        });


        // Passes the pet name from preferences, not the one just loaded from the server.
        changeName.setOnClickListener(view -> {
            final Intent intent = new Intent(context, ChangeNameActivity.class);
            intent.putExtra("petname", sp.getString(GlobalConsts.Pet_name, null));
            intent.putExtra("uid", uid);
            startActivity(intent);
        });

        // Only a null phone blocks the password screen and shows the bind-phone toast.
        rlPassword.setOnClickListener(view -> {
            if (phone != null) {
                final Intent intent = new Intent(context, ModifPasswordActivity.class);
                intent.putExtra("uid", uid);
                startActivity(intent);
            } else {
                ToastUtils.showLong(context,"请绑定手机号！");
            }

        });

        // 性别
        userGenderSelect.setOnClickListener(view -> showGenderSelect());

        // pickerMode must be set before choosePicker, which reads it to pick the dialog type;
        // actionListener reads it again when Done is pressed.
        userBirthSelect.setOnClickListener(view -> {
            pickerMode = 0;
            choosePicker(0).show(getFragmentManager(),"dialog");
        });

        // Mode 1 makes choosePicker return the division picker, and the same mode routes its
        // result to the province/city upload.
        userCitySelect.setOnClickListener(view -> {
            pickerMode = 1;
            choosePicker(0).show(getFragmentManager(),"dialog");
        });

        realNameSelect.setOnClickListener(view -> {
           // Verification is judged from the text on screen, so it depends on initData having set
           // the not-verified string; a verified user's name never matches it.
           if (realName.getText().toString().trim().equals("未认证")){
               Intent intent = new Intent(this, RealNameActivity.class);
               intent.putExtra("uid", uid);
               startActivity(intent);
           }else {
               MainThreadToast.showShort("您已认证,请勿重复认证");
           }
        });

    }

    /**
     * Marks male as selected: highlighted text and a visible check icon; the check icon's
     * visibility is what the OK handler reads.
     */
    private void man() {
        manTv.setTextColor(getResources().getColor(R.color.colorPrimary));
        womanTv.setTextColor(getResources().getColor(R.color.black));
        manIv.setVisibility(View.VISIBLE);
        womanIv.setVisibility(View.GONE);
    }

    /**
     * Callback from the avatar picker with the cropped file path; it shows the local file at once,
     * then uploads it.
     */
    private void loadUserData_Success(String path) {
        // update GlideRequest
        glideRequest = Glide.with(context);
        glideRequest
                .load(new File(path))
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(headIcon);

        setAvataor(path);
    }
    // set avatar
    private void setAvataor(String path) {
        // Opening or decoding the file happens on the calling thread, and a failure there is only
        // printed, so nothing is uploaded.
        try {
            final FileInputStream inputStream = new FileInputStream(path);
            final Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
            //开启一个新线程来上传头像
            new Thread(() -> {
                // Encoding and the post run on a new thread to keep JPEG compression and Base64
                // off the UI thread.
                pic_base64_address = bitmapToBase64(bitmap);

                OkHttpUtils.post().url("http://www.userapi.example//?ct=azlogin&ac=edit_user&face=")
                        .addParams("face", pic_base64_address)
                        .addParams("uid",uid)
                        .build()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                ToastUtils.showLong(context,"上传失败！");
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                Map map = JsonUtils.toHashMap(response);
                                String code = (String) map.get("code");
                                // The profile is reloaded whatever the code is; codes "0" and "1"
                                // each show the server's message text.
                                initData(uid);
                                if ("0".equals(code)) {
                                    String peizhi = (String) map.get("message");
                                    ToastUtils.showLong(context, peizhi);
                                } else if ("1".equals(code)) {
                                    String codeMsg = (String) map.get("message");
                                    ToastUtils.showLong(context, codeMsg);

                                }

                            }

                        });
            }).start();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // popup select dialog
    private void showGenderSelect() {
        // Builds a focusable popup for choosing gender, centred on the screen with the window
        // dimmed behind it.
        View contentView = LayoutInflater.from(this).inflate(R.layout.gender_select_popup, null, false);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // The popup takes two thirds of the display width, e.g. 1080 px wide gives 720 px.
        int width = context.getWindowManager().getDefaultDisplay().getWidth();
        popupWindow.setWidth(width * 2 / 3);
        //需要设置一下此参数，点击外边可消失
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        //设置点击窗口外边窗口消失
        popupWindow.setOutsideTouchable(true);
        //设置此参数获得焦点，否则无法点击
        popupWindow.setTouchable(true);

        // A freshly inflated copy of the activity layout serves as the anchor view for
        // showAtLocation.
        View itemview = LayoutInflater.from(this).inflate(R.layout.act_user_data, null);
        popupWindow.showAtLocation(itemview, Gravity.CENTER, 0, 0);
        // dim the background while the popup is shown
        final WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Alpha 0.7 dims this window while the popup is open; the dismiss listener sets it back to
        // 1.
        lp.alpha = 0.7f;
        getWindow().setAttributes(lp);
        //添加pop窗口关闭事件
        popupWindow.setOnDismissListener(() -> {
            // Runs on any dismissal, including an outside touch, so the dimming is always undone.
            final WindowManager.LayoutParams lp1 = getWindow().getAttributes();
            lp1.alpha = 1f;
            getWindow().setAttributes(lp1);
        });

        man = contentView.findViewById(R.id.gender_man);
        manTv = contentView.findViewById(R.id.gender_man_tv);
        manIv = contentView.findViewById(R.id.gender_man_iv);

        woman = contentView.findViewById(R.id.gender_woman);
        womanTv = contentView.findViewById(R.id.gender_woman_tv);
        womanIv = contentView.findViewById(R.id.gender_woman_iv);

        genderOk = contentView.findViewById(R.id.gender_ok);

        // The current selection is taken from the displayed gender text; unknown text leaves both
        // options unselected.
        if (userGender.getText().equals("男")){
            man();
        }else if (userGender.getText().equals("女")){
            woman();
        }else {
            manTv.setTextColor(getResources().getColor(R.color.black));
            womanTv.setTextColor(getResources().getColor(R.color.black));
            manIv.setVisibility(View.GONE);
            womanIv.setVisibility(View.GONE);
        }

        man.setOnClickListener(view -> man());

        woman.setOnClickListener(view -> woman());

        genderOk.setOnClickListener(view -> {

            String gender;

            // The male check icon decides the value: visible sends "1"; otherwise "0", including
            // when neither option was picked.
            if (manIv.getVisibility()== View.VISIBLE){
                gender = "1";
            }else{
                gender = "0";
            }

            OkHttpUtils.post().url("http://www.userapi.example//?ct=azlogin&ac=edit_user")
                    .addParams("uid", uid)
                    .addParams("gender", gender)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {

                        }

                        @Override
                        public void onResponse(String response, int id) {
                            Map map = JsonUtils.toHashMap(response);
                            String code = (String) map.get("code");

                            // Code "0" keeps the popup open with a failure toast; "1" closes it
                            // and refreshes the profile.
                            if (code.equals("0")) {
                                MainThreadToast.showShortRes(R.string.change_name_failure);

                            } else if (code.equals("1")) {
                                // Dismissing here also triggers the dismiss listener, which
                                // restores the window alpha.
                                popupWindow.dismiss();
                                initData(uid);
                                MainThreadToast.showShortRes(R.string.change_name_success);
                            }
                        }
                    });
        });
    }

    /**
     * Mirror of man(): highlights female and shows only its check icon.
     */
    private void woman() {
        manTv.setTextColor(getResources().getColor(R.color.black));
        womanTv.setTextColor(getResources().getColor(R.color.colorPrimary));
        manIv.setVisibility(View.GONE);
        womanIv.setVisibility(View.VISIBLE);
    }

    /**
     * Shared Done handler for both pickers; pickerMode tells it which dialog type the fragment is,
     * so it must match the mode used when the picker was shown.
     */
    OnDoneClickListener actionListener = new OnDoneClickListener() {
        @Override
        public void onDoneClick(BaseDialogFragment fragment) {
            // Mode 1 sends province and city; any other value treats the fragment as a date picker
            // and sends the birthday.
            if (pickerMode == 1) {
                DivisionPickerDialog divisionPickerDialog = (DivisionPickerDialog) fragment;
                Division divisionData = divisionPickerDialog.getSelectedDivision();

                // Starts from the selected node's name and prepends each ancestor's name, so the
                // buffer ends up holding the full path from the top level down.
                final StringBuilder sb = new StringBuilder(divisionData.getText());
                Division node = divisionData;

                // walk up to the top-level division, prepending each name
                while (node.getParent() != null) {
                    node = node.getParent();
                    sb.insert(0, node.getText());
                }
                // After the loop, node is the top-level division, and only its name is shown on
                // screen.
                userCity.setText(node.getText().toString());

                // City is the joined path minus the leading province name, e.g. province P, city
                // C, district D gives buffer "PCD" and city "CD".
                OkHttpUtils.post().url("http://www.userapi.example//?ct=azlogin&ac=edit_user")
                        .addParams("uid", uid)
                        .addParams("province", node.getText())
                        .addParams("city", sb.substring(node.getText().length()).trim())
                        .build()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                Map map = JsonUtils.toHashMap(response);
                                String code = (String) map.get("code");
                                // Only code "1" counts as success here, and this branch shows the
                                // result without reloading the profile.
                                if (code.equals("1")) {
                                    MainThreadToast.showShort(getResources().getString(R.string.change_name_success));
                                } else {
                                    MainThreadToast.showShort(getResources().getString(R.string.change_name_failure));
                                }
                            }
                        });

            } else {
                // The cast holds only while pickerMode is not 1, i.e. when the date picker was the
                // one shown.
                DatePickerDialog datePickerDialog = (DatePickerDialog) fragment;
                // The birthday is sent as year-month-day text built by getDateString from the
                // selected Calendar.
                OkHttpUtils.post().url("http://www.userapi.example//?ct=azlogin&ac=edit_user")
                        .addParams("uid",uid)
                        .addParams("birthday", getDateString(datePickerDialog.getSelectedDate()))
                        .build()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {

                            }

                            @Override
                            public void onResponse(String response, int id) {
                                Map map = JsonUtils.toHashMap(response);
                                String code = (String) map.get("code");
                                if (code.equals("0")) {
                                    MainThreadToast.showShortRes(R.string.change_name_failure);
                                } else if (code.equals("1")) {
                                    // On success the profile is reloaded so the birthday row shows
                                    // the server's stored value.
                                    initData(uid);
                                    MainThreadToast.showShortRes(R.string.change_name_success);
                                }
                            }
                        });
            }
        }
    };

    /**
     * Returns the division picker in mode 1 and the date picker otherwise; both report to
     * actionListener.
     */
    BaseDialogFragment choosePicker(int titleResId) {
        if (pickerMode == 1) {
            return DivisionPickerDialog.newDivisionPicker(titleResId, actionListener);
        } else
            return DatePickerDialog.newDatePicker(titleResId, actionListener);
    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be set before InitUI, which builds preferences, listeners and Intents from it.
        context = this;
        setContentView(R.layout.act_user_data);

        ButterKnife.bind(this);

        // InitUI fills uid from preferences, so it has to run before initData(uid).
        InitUI();
        // init data
        initData(uid);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads the profile when returning from a sub-screen such as the nickname or address
        // editor.
        initData(uid);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also reloads on every resume, so a first launch runs initData from both onCreate and
        // onResume.
        initData(uid);
    }
}
