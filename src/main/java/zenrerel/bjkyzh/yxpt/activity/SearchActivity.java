/*
 * Runs a search screen. As the user types, it asks the server for matching entries and lists them
 * below the box, and once at start it loads a horizontal row of recommended games. onCreate binds
 * the views, then initUI attaches the listeners, then initData sends the recommendation request.
 * Each successful suggestion response replaces both the adapter and searchInfo, and the item-click
 * handler reads searchInfo by position to open GamesXQActivity with the entry's id. The search
 * button and the keyboard action pass the trimmed text to SearchArrActivity under the extra "tex".
 */
package zenrerel.bjkyzh.yxpt.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import zenrerel.bjkyzh.yxpt.R;
import zenrerel.bjkyzh.yxpt.RetrofitBean.ReadySearchBean;
import zenrerel.bjkyzh.yxpt.adapter.ReadyGameRecommendAdapter;
import zenrerel.bjkyzh.yxpt.adapter.SearchListViewAdapter;
import zenrerel.bjkyzh.yxpt.bean.Flag;
import zenrerel.bjkyzh.yxpt.bean.Home_ZX_Info;
import zenrerel.bjkyzh.yxpt.entity.SearchInfo;
import app.util.JsonUtils;
import app.util.StatusBarUtils;
import app.util.ToastUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.google.gson.reflect.TypeToken;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class SearchActivity extends BaseActivity {
    @BindView(R.id.edittext)
    EditText edittext;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.title_close)
    LinearLayout close;
    @BindView(R.id.title_search)
    LinearLayout search;
    @BindView(R.id.listview)
    ListView listview;
    private SearchListViewAdapter adapter;
    /**
     * Set to this activity in onCreate before any listener or request exists, so the callbacks and
     * lambdas can build adapters and intents from it.
     */
    private SearchActivity context;
    /**
     * Click positions index into this list, so it must hold the same entries the adapter shows;
     * the response handler gives both the same list reference.
     */
    private List<SearchInfo> searchInfo = new ArrayList<SearchInfo>();
    /**
     * Drives the suggestions: non-blank text triggers addData, and the list's visibility follows
     * whether the box is empty.
     */
    private TextWatcher watcher = new TextWatcher() {

        @Override
        public void afterTextChanged(Editable s) {
            // For blank or whitespace-only text, no request is sent; an existing adapter is only
            // told to refresh, and it keeps its last results.
            String text = s.toString().trim();
            if (!text.equals("")) {
                addData(text);
            } else if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            // Reads the field rather than s, but both hold the same text. Visibility below uses
            // the untrimmed length, so "  " makes the list visible even though no request is sent
            // for it.
            String  inputText=edittext.getText().toString().trim();
            if (!inputText.equals("")){
                addData(inputText);

            }
            if (s.length() == 0) {
                listview.setVisibility(View.GONE);
            } else {
                listview.setVisibility(View.VISIBLE);
            }
        }
    };
    /**
     * Recommended games, given a horizontal LinearLayoutManager and its adapter in initData.
     */
    @BindView(R.id.home_myGridView)
    RecyclerView gridview;

    /**
     * Uri.encode escapes the keyword for the query string, so "a b" is sent as "a%20b". The reply
     * is a JSON object whose "code" picks the branch: "1" carries the list under "success", "2"
     * carries a message under the same key, and "0" or a network error changes nothing.
     */
    private void addData(String s) {

        if (!s.equals("")) {
            String url = "http://www.gamecenter.example//?ct=azsearch&ac=slist&keyword=" + Uri.encode(s);
            OkHttpUtils.get().url(url)
                    .build()//
                    .execute(new StringCallback() {

                        @Override
                        public void onError(Call call, Exception e, int id) {

                        }

                        @Override
                        public void onResponse(String response, int id) {
                            // A missing "code" key gives null, which matches none of the string
                            // comparisons below, so such replies are ignored.
                            Map<String, String> info = JsonUtils.toHashMap(response);//parse json字符串
                            String code = info.get("code");
                            if ("0".equals(code)) {

                            } else if ("1".equals(code)) {
                                // The anonymous TypeToken subclass captures the generic
                                // List<SearchInfo> type, which a plain class literal cannot
                                // express.
                                Type type = new TypeToken<List<SearchInfo>>() {
                                }.getType();
                                String json = info.get("success");
                                List<SearchInfo> list = JsonUtils.fromJsonList(json, type);
                                // The list and a new adapter built on it are set together, so item
                                // positions in the view and in searchInfo point to the same entry.
                                searchInfo = list;
                                adapter = new SearchListViewAdapter(context, list);
                                listview.setAdapter(adapter);
                            } else if ("2".equals(code)) {
                                String message = info.get("success");

                                ToastUtils.showLong(context, message);
                            }
                        }

                    });
        }
    }

    private void initData() {

        String url = "http://www.gamecenter.example//?ct=azsearch&ac=newslist";
        OkHttpUtils.post().url(url)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {

                        // fastjson maps the reply onto ReadySearchBean, and getTuijian supplies
                        // the items for the horizontal row.
                        ReadySearchBean bean = JSON.parseObject(response, ReadySearchBean.class);
                        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                        layoutManager.setOrientation(RecyclerView.HORIZONTAL);//推荐游戏横向
                        gridview.setLayoutManager(layoutManager);
                        ReadyGameRecommendAdapter readyGameAdapter = new ReadyGameRecommendAdapter(context, bean.getTuijian());
                        gridview.setAdapter(readyGameAdapter);
                    }
                });
    }

    private void initUI() {

        edittext.addTextChangedListener(watcher);
        //跳转到详情的界面，直接跳到新闻的详情
        listview.setOnItemClickListener((adapterView, view1, i, l) ->
        {
                // Builds a Home_ZX_Info, but only its id goes into the intent, together with the
                // news flag.
                Intent intent = new Intent(context, GamesXQActivity.class);
                Home_ZX_Info info = new Home_ZX_Info();
                info.setId(searchInfo.get(i).getId());
                info.setName(searchInfo.get(i).getName());
                intent.putExtra("id", info.getId());
                intent.putExtra("flag", Flag.Flag_ZX);
                context.startActivity(intent);
        });
        close.setOnClickListener(view -> this.finish());
        // Returns true for every action, so the event is always consumed. The keyboard is hidden
        // only for IME_ACTION_GO, but searchArr runs for any action id.
        edittext.setOnEditorActionListener((textView, i, keyEvent) -> {
            if (i == EditorInfo.IME_ACTION_GO) {
                InputMethodManager imm = (InputMethodManager) textView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                // isActive guards the hide call so it runs only while an input method is active.
                if (imm.isActive()) {
                    imm.hideSoftInputFromWindow(textView.getApplicationWindowToken(), 0);
                }
            }
            searchArr();
            return true;
        });
        search.setOnClickListener(view -> {
            searchArr();
        });
        // A ListView keeps a single item-click listener, so this registration replaces the one set
        // above. It sends the same "id" and "flag" extras.
        listview.setOnItemClickListener((adapterView, view, i, l) -> {
            Intent intent = new Intent(context,GamesXQActivity.class);
            intent.putExtra("flag",Flag.Flag_ZX);
            intent.putExtra("id",searchInfo.get(i).getId());
            context.startActivity(intent);
        });
    }
    /**
     * Blank or whitespace-only text opens nothing.
     */
    private void searchArr() {
        String s = edittext.getText().toString().trim();
        if (!s.equals("")){
            Intent intent = new Intent(context,SearchArrActivity.class);
            intent.putExtra("tex",s);
            context.startActivity(intent);
        }

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.act_search);
        StatusBarUtils.setLoading(this,false);
        // Must come before initUI, because the listeners are attached to the fields that bind
        // fills. Without it those fields are null.
        ButterKnife.bind(this);
        initUI();//设定
        initData();//读取

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clearing the box runs the watcher with empty text, which sends no request. The list is
        // then hidden explicitly, so returning from a result screen shows an empty search.
        edittext.setText("");
        listview.setVisibility(View.GONE);
    }
}
