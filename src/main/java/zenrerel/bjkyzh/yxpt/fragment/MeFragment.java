/*
 * Builds the account page: it shows the stored user's name, avatar, level, coin balance and
 * sign-in state, and routes each row tap either to a login screen or to a feature screen. The user
 * id is read from the default SharedPreferences under GlobalConsts.User_id, and an empty string
 * means no one is logged in. Most click handlers check this and send logged-out users to
 * LoginActivity. onResume rereads the id and, when one is present, addData fetches the profile,
 * writes its fields back to preferences, fills the header and asks the server for the sign-in
 * state. A successful sign-in through qd runs addData again to refresh the shown values.
 */
package zenrerel.bjkyzh.yxpt.fragment;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import zenrerel.bjkyzh.yxpt.R;
import zenrerel.bjkyzh.yxpt.activity.AccountBalanceActivity;
import zenrerel.bjkyzh.yxpt.activity.AntiAddictionActivity;
import zenrerel.bjkyzh.yxpt.activity.BindPhoneNumActivity;
import zenrerel.bjkyzh.yxpt.activity.BrowserActivity;
import zenrerel.bjkyzh.yxpt.activity.GiftActivity;
import zenrerel.bjkyzh.yxpt.activity.LoginActivity;
import zenrerel.bjkyzh.yxpt.activity.RealNameActivity;
import zenrerel.bjkyzh.yxpt.activity.ScoreActivity;
import zenrerel.bjkyzh.yxpt.activity.ShareActivity;
import zenrerel.bjkyzh.yxpt.activity.UnBindPhoneNumActivity;
import zenrerel.bjkyzh.yxpt.activity.UserDataActivity;
import zenrerel.bjkyzh.yxpt.dao.GlobalConsts;
import zenrerel.bjkyzh.yxpt.entity.UserDataInfo;
import zenrerel.bjkyzh.yxpt.listener.ModifUserDataListener;
import zenrerel.bjkyzh.yxpt.request.UserDataRequest;
import app.util.DensityUtils;
import app.util.JsonUtils;
import app.util.StatusBarUtils;
import app.util.ToastUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Map;

import okhttp3.Call;

/**
 * 我的-frag
 */

public class MeFragment extends BaseFragment {
    View view;

    /**
     * Shows the level, which addData sets from the last character of the user's vip value.
     */
    @BindView(R.id.frag_me_lv)
    TextView lv;
    @BindView(R.id.frag_me_pay_num)
    TextView payNum;
    /**
     * Header block whose height initUI enlarges on very short screens.
     */
    @BindView(R.id.frag_me_top)
    RelativeLayout top;
    @BindView(R.id.me_frag_head)
    ImageView userAv;
    @BindView(R.id.me_frag_username)
    TextView userName;
    @BindView(R.id.me_frag_pay)
    RelativeLayout rlZhcz;
    @BindView(R.id.me_frag_realname)
    RelativeLayout realname;
    @BindView(R.id.me_frag_bind_phone)
    RelativeLayout bindphone;


    @BindView(R.id.me_frag_anti_addiction)
    RelativeLayout addiction;
    @BindView(R.id.me_frag_anti_fraud)
    RelativeLayout fraud;
    @BindView(R.id.me_frag_share)
    RelativeLayout share;
    @BindView(R.id.me_frag_invite)
    RelativeLayout invite;//邀请好友
    @BindView(R.id.me_frag_score)
    RelativeLayout meScore;
    /**
     * Sign-in button; its label follows the server's sign-in status, and a tap by a logged-in user
     * calls qd.
     */
    @BindView(R.id.me_frag_sign_in)
    Button btnQd;

    @BindView(R.id.me_frag_sign)
    RelativeLayout gift;

    private RequestManager glideRequest;

    /**
     * Current user id, empty when logged out; it is reread on each onResume, so a login done in
     * another activity is picked up when this page returns.
     */
    String uid;
    public SharedPreferences sp;

    /**
     * Sends two independent requests for userId, the profile load and the sign-in status post;
     * their callbacks may arrive in either order, and each touches only its own views.
     */
    private void addData(final String userId) {
        UserDataRequest.loadUserData(getActivity(), userId, new ModifUserDataListener() {

            @Override
            public void Success(UserDataInfo user) {
                // Skips the update once the fragment is detached, because getActivity, used below
                // for Glide, would then return null.
                if (!isAdded()) return;
                // Replaces the four cached profile fields with the server's values, so other
                // screens reading these keys see fresh data; apply writes them asynchronously.
                SharedPreferences.Editor edit = sp.edit();
                edit.remove(GlobalConsts.User_id);
                edit.remove(GlobalConsts.User_phone_num);
                edit.remove(GlobalConsts.User_name);
                edit.remove(GlobalConsts.Pet_name);
                edit.putString(GlobalConsts.User_id, user.getUser_id());//首先这个和服务器交互的uid
                edit.putString(GlobalConsts.User_phone_num, user.getMobile());
                edit.putString(GlobalConsts.User_name, user.getUser_name());
                edit.putString(GlobalConsts.Pet_name, user.getPet_name());
                edit.apply();
                // An empty nickname falls back to the account name; for example, pet name "" with
                // user name "abc" shows abc.
                if (user.getPet_name().equals("")) {
                    userName.setText(user.getUser_name());
                } else {
                    userName.setText(user.getPet_name());
                }
                // Only one character is kept from vip, so a value of "vip3" gives the label "LV
                // 3".
                lv.setText("LV " + user.getVip().substring(user.getVip().length() - 1, user.getVip().length()));//lv
                glideRequest = Glide.with(getActivity());
                RequestOptions requestOptions = RequestOptions.circleCropTransform();
                // The avatar is cropped to a circle and shows the avat placeholder until the image
                // loads.
                glideRequest.load(user.getFace()).apply(RequestOptions.placeholderOf(R.mipmap.avat)).apply(requestOptions).into(userAv);
                payNum.setText(user.getCoin());


            }


            // A failed profile load leaves the header as it was.
            @Override
            public void error(String error) {

            }
        });

        String url = "http://www.gameportal.example//?ct=azlogin&ac=signed_log";
        OkHttpUtils
                .post()
                .url(url)
                .addParams("uid", userId)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Map map = JsonUtils.toHashMap(response);
                        String code = (String) map.get("code");
                        // Any code other than 1 resets the button to the plain sign-in label.
                        if (code.equals("1")) {
                            btnQd.setText("已签到");
                        } else {
                            btnQd.setText("签到");
                        }

                    }
                });


    }

    /**
     * Sizes the header and installs every click handler; the handlers read uid when clicked, not
     * when installed, so this may run before onCreateView reads uid.
     */
    private void initUI() {
        final int screenHeight = StatusBarUtils.getScreenHeight(getActivity());
        int indexHeight = DensityUtils.dpToPx(getActivity(), 84);
        // The header is stretched to screen height plus 500 dp only on screens no taller than 84
        // dp; for example, where 84 dp converts to 168 px, a 160 px screen qualifies.
        if (screenHeight <= indexHeight) {
            ViewGroup.LayoutParams layoutParams = top.getLayoutParams();
            layoutParams.height = screenHeight + DensityUtils.dpToPx(getActivity(), 500);
            top.setLayoutParams(layoutParams);
        }
        userName.setOnClickListener(v -> {
            if (uid.equals("")) {
                startActivity(new Intent(getContext(), LoginActivity.class));
            } else {
                startActivity(new Intent(getContext(), UserDataActivity.class));
            }
        });
        userAv.setOnClickListener(v -> {
            if (uid.equals("")) {
                startActivity(new Intent(getContext(), LoginActivity.class));
            } else {
                startActivity(new Intent(getContext(), UserDataActivity.class));
            }
            //点击的时候进入到用户数据
        });
        meScore.setOnClickListener(v -> {
            if (uid.equals("")) {
                startActivity(new Intent(getContext(), LoginActivity.class));
            } else {
                startActivity(new Intent(getContext(), ScoreActivity.class));
            }
//点击的时候进入到积分页面
        });

        btnQd.setOnClickListener(v -> {
            if (uid.equals("")) {
                startActivity(new Intent(getContext(), LoginActivity.class));
            } else {
                qd(uid);
            }
        });

        rlZhcz.setOnClickListener(v -> {
            if (uid.equals("")) {
                startActivity(new Intent(getContext(), LoginActivity.class));
            } else {
                startActivity(new Intent(getContext(), AccountBalanceActivity.class));
            }
        });

        // The gift screen receives the uid as an extra.
        gift.setOnClickListener(v -> {
            if (uid.equals("")) {
                startActivity(new Intent(getContext(), LoginActivity.class));
            } else {

                Intent intent = new Intent(getContext(), GiftActivity.class);
                intent.putExtra("uid", uid);
                startActivity(intent);
            }
        });


        //点击实名
        realname.setOnClickListener(v -> {
            if (uid.equals("")) {
                startActivity(new Intent(getContext(), LoginActivity.class));
            } else {
                // Fresh profile data is fetched on each tap so the verification state is current;
                // an idcard_verify of "1" shows a toast instead of opening the form.
                UserDataRequest.loadUserData(getActivity(), uid, new ModifUserDataListener() {
                    @Override
                    public void Success(UserDataInfo user) {
                        if (!isAdded()) return;
                        if (user.getIdcard_verify().equals("1")) {
                            Toast.makeText(getContext(), "您已认证，请勿重复认证", Toast.LENGTH_SHORT).show();
                        } else {
                            startActivity(new Intent(getContext(), RealNameActivity.class));
                        }

                    }

                    @Override
                    public void error(String error) {

                    }
                });
            }
        });

        //绑定手机号
        bindphone.setOnClickListener(v -> {
            if (uid.equals("")) {
                startActivity(new Intent(getContext(), LoginActivity.class));
            } else {
                UserDataRequest.loadUserData(getActivity(), uid, new ModifUserDataListener() {
                    @Override
                    public void Success(UserDataInfo user) {
                        if (!isAdded()) return;
                        // An empty mobile number opens the bind screen with type "2"; otherwise
                        // the unbind screen receives the current number as phone.
                        if (user.getMobile().equals("")) {
                            Intent intent = new Intent(getActivity(), BindPhoneNumActivity.class);
                            intent.putExtra("uid", uid);
                            intent.putExtra("type", "2");
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(getActivity(), UnBindPhoneNumActivity.class);
                            intent.putExtra("uid", uid);
                            intent.putExtra("phone", user.getMobile());
                            startActivity(intent);
                        }

                    }

                    @Override
                    public void error(String error) {

                    }
                });
            }


        });

        //防沉迷
        addiction.setOnClickListener(v -> {
            // Anti-addiction and anti-fraud share AntiAddictionActivity and are told apart by type
            // "1" and "2"; neither handler checks for a login.
            Intent intent = new Intent(getActivity(), AntiAddictionActivity.class);
            intent.putExtra("type", "1");
            startActivity(intent);
        });

        //反诈骗
        fraud.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), AntiAddictionActivity.class);
            intent.putExtra("type", "2");
            startActivity(intent);
        });

        //分享
        share.setOnClickListener(v -> {
            // Share and invite also skip the login check, so for a logged-out user the link ends
            // in uid= with no value.
            Intent intent = new Intent(getActivity(), BrowserActivity.class);
            intent.putExtra("name", "我的邀请");
            intent.putExtra("link", "http://www.gameportal.example//?ct=azlogin&ac=myfriend&uid=" + uid);
            startActivity(intent);
        });

        invite.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), BrowserActivity.class);
            intent.putExtra("name", "邀请好友");
            intent.putExtra("link", "http://www.gameportal.example//?ct=azlogin&ac=friend&uid=" + uid);
            startActivity(intent);
        });

    }

    @OnClick(R.id.me_frag_share)
    public void share() {
        startActivity(new Intent(getActivity(), ShareActivity.class));
    }

    /**
     * Posts a sign-in for uid and shows as a toast the message the server returns under success
     * for codes 0, 1 and 2. Only code 1 also calls addData, which refreshes the balance, the level
     * and the button label; other codes do nothing.
     */
    private void qd(final String uid) {
        String url = "http://www.gameportal.example//?ct=azlogin&ac=signed&do=1&uid=";
        OkHttpUtils.post()
                .url(url)
                .addParams("uid", uid)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (!isAdded()) return;
                        Map map = JsonUtils.toHashMap(response);
                        String code = (String) map.get("code");
                        if (code.equals("0")) {
                            String str = (String) map.get("success");
                            ToastUtils.showLong(getContext(), str);
                        } else if (code.equals("1")) {
                            String str = (String) map.get("success");
                            addData(uid);
                            ToastUtils.showLong(getContext(), str);
                        } else if (code.equals("2")) {
                            String str = (String) map.get("success");
                            ToastUtils.showLong(getContext(), str);
                        }
                    }
                });
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.frg_me, null);
        ButterKnife.bind(this, view);
        // sp must be set here, before uid is read below and again in onResume.
        sp = PreferenceManager.getDefaultSharedPreferences(getContext());
        initUI();
        // Only the id is read here; the profile load waits for onResume, which runs after
        // onCreateView.
        uid = sp.getString(GlobalConsts.User_id, "");

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        uid = sp.getString(GlobalConsts.User_id, "");
        // With no stored id nothing is fetched, so the header keeps whatever it showed before.
        if (TextUtils.isEmpty(uid)) return;
        addData(uid);
    }
}
