/*
 * Shows one comment with its replies and lets a logged-in user post a reply. onCreate stores the
 * comment id in both id and pid, reads the user id, sets the title and calls addData, which posts
 * the id, parses the "list" object into a PLXQ_Bean and its "down" array into a list of Down,
 * fills the header views and list, and installs the listeners. Tapping a reply copies that reply's
 * pid and uid into pid and puid, so the next post targets it. The send button calls pl, and a
 * success response sends a message to handler, which reloads the data and clears the input.
 */
package zenrerel.bjkyzh.yxpt.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import zenrerel.bjkyzh.yxpt.R;
import zenrerel.bjkyzh.yxpt.adapter.homeAdapter.Plxq_adapter;
import zenrerel.bjkyzh.yxpt.adapter.homeAdapter.homeBean.Down;
import zenrerel.bjkyzh.yxpt.adapter.homeAdapter.homeBean.PLXQ_Bean;
import zenrerel.bjkyzh.yxpt.dao.GlobalConsts;
import app.util.JsonUtils;
import app.util.ToastUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.lang.reflect.Type;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class PL_XQ_Activity extends Activity {
    /**
     * Stored so the anonymous listeners and callbacks can refer to the activity directly.
     */
    PL_XQ_Activity context;
    SharedPreferences sp;
    @BindView(R.id.iv_avat)
    ImageView ivAvat;
    @BindView(R.id.plxq_userName)
    TextView plxqUserName;
    @BindView(R.id.plxq_time)
    TextView plxqTime;
    @BindView(R.id.title_user)
    AutoLinearLayout titleUser;
    @BindView(R.id.plxq_content)
    TextView plxqContent;

    @BindView(R.id.plxq_title)
    AutoRelativeLayout plxqTitle;
    @BindView(R.id.edittext)
    EditText edittext;
    @BindView(R.id.pl_hf)
    TextView plHf;
    @BindView(R.id.article_bottom_lay)
    AutoRelativeLayout articleBottomLay;

    @BindView(R.id.mylistView)
    ListView mylistView;

    @BindView(R.id.titlebar_close)
    ImageView titlebarClose;
    @BindView(R.id.titlebar_title)
    TextView titlebarTitle;
    @BindView(R.id.close)
    AutoLinearLayout close;
    private RequestManager glideRequest;
    String id;
    String uid;
    /**
     * Sent as pid with each post; the Intent's id replaces it in onCreate and a tapped reply
     * replaces it again, and a reload does not reset it.
     */
    String pid = "0";
    /**
     * Sent as puid with each post; stays "0" until a reply is tapped.
     */
    String puid="0";

    PLXQ_Bean plxqBean;
    PLXQ_Bean plxq_bean;
    List<Down> list;
    Plxq_adapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.act_plxq_listview);
        ButterKnife.bind(context);
        // One Glide request manager, tied to this activity, is reused for the avatar load in
        // addData.
        glideRequest = Glide.with(context);
        if (getIntent() != null) {
            Intent intent = getIntent();
            id = intent.getStringExtra("id");
            // pid starts equal to the comment id, so a post made before any reply is tapped sends
            // the comment id as pid.
            pid = intent.getStringExtra("id");
        }
        sp = PreferenceManager.getDefaultSharedPreferences(context);
        // Read here for the initial state; the send handler reads it again at click time.
        uid = sp.getString(GlobalConsts.User_id, "");

        initUi();
        // Runs after initUi so the close button and title are ready while the network request is
        // in progress.
        addData();

    }


    void initUi() {
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titlebarTitle.setText("评论详情");


    }

    // Reloads the comment details and clears the input after a reply was posted
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // what 1 is sent only by pl after a successful post; the handler is created on the
            // main thread, so this reload and the setText on edittext run there.
            if (msg.what == 1) {
                addData();
                edittext.setText("");

            }
        }
    };

    void addData() {
        // The comment id is sent as the form parameter id.
        OkHttpUtils.post().url("http://www.app-server.example//?ct=aznews&ac=comment_info&id=")
                .addParams("id", id).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showLong(context, "数据获取异常");

            }

            @Override
            public void onResponse(String response, int id) {
                Map<String, String> map = JsonUtils.toHashMap(response);
                String code = map.get("code");
                // Only code "1" fills the screen; any other code leaves it unchanged with no
                // message.
                if (code.equals("1")) {
                    String dataList = map.get("list");
                    Type type = new TypeToken<PLXQ_Bean>() {
                    }.getType();
                    // The same "list" JSON is parsed twice: once into the whole bean, and once as
                    // a map so that its "down" array can be parsed on its own into list.
                    plxq_bean = JsonUtils.fromJson(dataList, type);

                    Map<String, String> dataMap = JsonUtils.toHashMap(dataList);
                    String data = dataMap.get("down");
                    Type listType = new TypeToken<List<Down>>() {
                    }.getType();
                    list = JsonUtils.fromJsonList(data, listType);
                    // The adapter is set only when there is at least one reply, so with zero
                    // replies the list keeps whatever adapter it already had.
                    if (list.size() > 0) {
                        adapter = new Plxq_adapter(context, plxq_bean, list);
                        mylistView.setAdapter(adapter);
                    }
                    // The avatar is cropped to a circle and shows the default avatar while
                    // loading.
                    RequestOptions requestOptions = RequestOptions
                            .circleCropTransform();
                    glideRequest.load(plxq_bean.getUser().getFace())
                            .apply(RequestOptions.placeholderOf(R.mipmap.avat)).
                            apply(requestOptions).into(ivAvat);
                    plxqUserName.setText(plxq_bean.getUser().getUser_name());
                    plxqTime.setText(plxq_bean.getTime());
                    plxqContent.setText(plxq_bean.getContent());

                    // Selecting a reply makes the next comment answer that reply
                    mylistView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // position indexes plxq_bean.getDown(), a separate parse of the same
                            // replies that the adapter displays from list.
                            puid=plxq_bean.getDown().get(position).getUid();
                            edittext.setHint("回复"+plxq_bean.getDown().get(position).getUser().getUser_name());
                            pid=plxq_bean.getDown().get(position).getPid();

                        }
                    });

                    // A new listener is installed after each successful load and replaces the
                    // previous one, so it always uses the latest plxq_bean.
                    plHf.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String content = edittext.getText().toString().trim();
                            // Re-read on each click, so a login completed after this screen opened
                            // is used here.
                            uid = sp.getString(GlobalConsts.User_id, "");
                            // A stored user id is required first, and then non-empty trimmed text;
                            // otherwise the user is sent to login or warned.
                            if (!uid.equals("")) {
                                if (!content.isEmpty()) {
                                    // The signature is the md5 hex of the user id followed by a
                                    // fixed suffix.
                                    String sign = md5(uid + "YOUR_COMMENT_SIGN_SALT");
                                    // The article id comes from the loaded bean, while pid and
                                    // puid come from the most recently tapped reply or their
                                    // starting values.
                                    pl(plxq_bean.getNews_id(), uid, content, pid, sign,puid);

                                } else {
                                    ToastUtils.showLong(context, "评论不能为空！");

                                }
                            } else {

                                Intent intent = new Intent(context, LoginActivity.class);
                                startActivity(intent);
                                ToastUtils.showLong(context, "登陆后才能评论！");
                            }
                        }
                    });

                }
            }
        });
    }

    /**
     * Posts a comment or reply and maps the result code to a message: 1 success, which triggers a
     * reload through handler, then 0, 2 and 3 for the failure messages; other codes show nothing.
     */
    void pl(String mid, String uid, String content, String pid, String sign,String puid) {
        OkHttpUtils.post().url("http://www.app-server.example//?ct=aznews&ac=add&type=1&id=").
                addParams("id", mid).addParams("uid", uid).addParams("content",
                content).addParams("pid", pid).addParams("sign", sign).addParams("puid",puid)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response, int id) {
                Map<String, String> map = JsonUtils.toHashMap(response);
                String code = map.get("code");
                if (code.equals("1")) {
                    ToastUtils.showLong(context, "评论发表成功");
                    Message msg = new Message();
                    msg.what = 1;
                    // Hands the reload to handler instead of calling addData directly in this
                    // callback.
                    handler.sendMessage(msg);
                } else if (code.equals("0")) {
                    ToastUtils.showLong(context, "验证失败");
                } else if (code.equals("2")) {
                    ToastUtils.showLong(context, "评论失败");

                } else if (code.equals("3")) {
                    ToastUtils.showLong(context, "请注意言论");
                }

            }
        });
    }


    /**
     * Returns the MD5 digest of the string as 32 lowercase hex characters, or "" for null or empty
     * input or when MD5 is unavailable; the bytes come from the platform's default charset.
     */
    public static String md5(String string) {
        byte[] hash;
        if (TextUtils.isEmpty(string)) return "";
        try {
            hash = MessageDigest.getInstance("MD5").digest(string.getBytes());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return "";
        }
        StringBuilder hex = new StringBuilder();
        for (byte b : hash) {
            // Pads single-digit bytes, for example 0x0A becomes "0a" instead of "a", so every byte
            // adds exactly two characters.
            if ((b & 0xFF) < 0x10) hex.append("0");
            hex.append(Integer.toHexString(b & 0xFF));
        }
        return hex.toString();
    }
}
