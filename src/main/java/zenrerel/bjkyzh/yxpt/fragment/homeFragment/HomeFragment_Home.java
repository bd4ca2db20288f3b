/*
 * Shows the news feed in a RecyclerView and handles likes on it. onCreateView builds the adapter
 * over the news list and loads it; loadNews fetches the feed for the current uid, converts it with
 * DataConverter and replaces the list's contents in place. Showing the fragment again after it was
 * hidden reloads, as does a successful like; the fragment is the adapter's callback, which reports
 * like taps by position.
 */
package zenrerel.bjkyzh.yxpt.fragment.homeFragment;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import zenrerel.bjkyzh.yxpt.R;
import zenrerel.bjkyzh.yxpt.activity.LoginActivity;
import zenrerel.bjkyzh.yxpt.adapter.homeAdapter.DataConverter;
import zenrerel.bjkyzh.yxpt.adapter.homeAdapter.HomeFragemt_adapter_new;
import zenrerel.bjkyzh.yxpt.adapter.homeAdapter.homeBean.PingLunBean;
import zenrerel.bjkyzh.yxpt.adapter.homeAdapter.module.ZanModule;
import zenrerel.bjkyzh.yxpt.dao.GlobalConsts;
import app.util.ToastUtils;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 资讯中心: the news feed (single-image, three-image and video items). A tap opens the article;
 * a like goes through ZanModule.
 */
public class HomeFragment_Home extends Fragment implements HomeFragemt_adapter_new.MyCallBack {
    /** zan_type of a plain like */
    private static final String ZAN_TYPE_LIKE = "1";

    private RecyclerView recyclerView;
    private TextView emptyView;
    /**
     * Handed to the adapter once, so it is cleared and refilled in place; assigning a new list
     * would not reach the adapter.
     */
    private final List<PingLunBean> news = new ArrayList<>();
    private HomeFragemt_adapter_new adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frg_home_home, container, false);
        recyclerView = (RecyclerView) view.findViewById(R.id.home_news_recyclerView);
        emptyView = (TextView) view.findViewById(R.id.home_news_empty);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        adapter = new HomeFragemt_adapter_new(getActivity(), news, this);
        recyclerView.setAdapter(adapter);
        loadNews();
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // recyclerView is null until onCreateView has run, so this skips a reload before the views
        // exist.
        if (!hidden && recyclerView != null) {
            loadNews();
        }
    }

    private String getUid() {
        // An empty string means logged out; the same value is sent as uid when the feed loads.
        return PreferenceManager.getDefaultSharedPreferences(getContext()).getString(GlobalConsts.User_id, "");
    }

    /**
     * Loads the feed; zan_type in each item tells what this user already gave.
     */
    private void loadNews() {
        OkHttpUtils.get()
                .url(GlobalConsts.URL_INFORMATION)
                .addParams("uid", getUid())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (getContext() != null) {
                            ToastUtils.showLong(getContext(), "网络连接失败");
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The reply can arrive after the fragment has detached, when neither
                        // toasts nor views can be used.
                        if (getContext() == null) {
                            return;
                        }
                        List<PingLunBean> items;
                        try {
                            // Any runtime failure in conversion keeps the old items on screen and
                            // only shows a toast.
                            items = new DataConverter(response).converter();
                        } catch (RuntimeException e) {
                            ToastUtils.showLong(getContext(), "数据获取失败");
                            return;
                        }
                        // Clearing and refilling keeps the adapter's list instance, and
                        // notifyDataSetChanged then redraws every row.
                        news.clear();
                        news.addAll(items);
                        adapter.notifyDataSetChanged();
                        // Zero items shows the notice; one or more hides it.
                        emptyView.setVisibility(news.isEmpty() ? View.VISIBLE : View.GONE);
                    }
                });
    }

    /**
     * A like on the item at position; logged-out users go to the login screen first.
     */
    @Override
    public void onItemWidgetClickListener(View v, int position) {
        String uid = getUid();
        // A logged-out user is sent to the login screen and no like is sent.
        if (uid.equals("")) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
            return;
        }
        // position indexes news directly, so it must match the adapter's row order; on success the
        // whole feed is reloaded to show the new like.
        new ZanModule().dz(getActivity(), ZAN_TYPE_LIKE, news.get(position).getId(), uid, str -> {
            ToastUtils.showLong(getContext(), "点赞成功");
            loadNews();
        });
    }
}
