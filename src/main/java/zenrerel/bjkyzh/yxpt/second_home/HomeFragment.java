/*
 * Hosts the home screen: a collapsing app bar with a banner, search box and toolbar above a
 * vertical RecyclerView. onCreateView binds the views, then initView sets up the list and a
 * placeholder Home, initData starts the home-page request, and initTop sizes the toolbar and
 * installs the click and scroll listeners. When the reply arrives, home is replaced by the parsed
 * bean, the banner is filled and a new HomeAdapter is attached. Until then the list has no
 * adapter.
 */
package zenrerel.bjkyzh.yxpt.second_home;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import zenrerel.bjkyzh.yxpt.R;
import zenrerel.bjkyzh.yxpt.activity.LoginActivity;
import zenrerel.bjkyzh.yxpt.activity.SearchActivity;
import zenrerel.bjkyzh.yxpt.activity.X5_Activity;
import zenrerel.bjkyzh.yxpt.second_home.Beans.Home;
import app.util.DensityUtils;
import app.util.JsonUtils;
import app.util.LoginChecker;
import app.util.MainThreadToast;
import app.util.StatusBarUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.appbar.AppBarLayout;
import com.stx.xhb.xbanner.XBanner;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class HomeFragment extends Fragment {
    @BindView(R.id.second_home_top_banner)
    XBanner banner;
    @BindView(R.id.second_home_top_search)
    RelativeLayout search;
    @BindView(R.id.frag_home_recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.app_bar)
    AppBarLayout appBarLayout;
    @BindView(R.id.second_home_top_title)
    RelativeLayout title;
    @BindView(R.id.second_home_top_toolbar)
    Toolbar toolbar;
    /**
     * Placeholder until the request parses a real bean. onResponse replaces it rather than
     * changing it, and banner clicks read whichever bean is current.
     */
    private Home home;
    private HomeAdapter adapter;
    private View mAlertImageViewD;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initData only starts an asynchronous request, so initTop runs before any data arrives.
        // The views initTop touches have already been bound by ButterKnife.
        View view = inflater.inflate(R.layout.frag_home, container, false);
        ButterKnife.bind(this, view);
        initView();
        initData();
        initTop();
        return view;
    }
    private void initData() {
        OkHttpUtils.post()
                .url("http://www.gamebox.example//?ct=azindex")
                .build()
                .execute(
                        new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                MainThreadToast.showShort("网络连接失败,请稍后重试");
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                // The reply may arrive after the fragment is detached.
                                // getActivity() is then null, leaving Glide and the adapter
                                // without a context, so the reply is dropped.
                                if (getActivity() == null) return;
                                JsonUtils.toHashMap(response);
                                home = JSON.parseObject(response, Home.class);

                                banner.setBannerData(home.getLunbo());
                                banner.loadImage(
                                        (banner, model, view, position) -> {
                                            // If an image fails to load, the local banner drawable
                                            // is shown in its place.
                                            RequestOptions error = new RequestOptions().error(R.drawable.banner);
                                            Glide.with(HomeFragment.this.getActivity())
                                                    .load(home.getLunbo().get(position).getImage())
                                                    .apply(error)
                                                    .into((ImageView) view);
                                        });
                                adapter = new HomeAdapter(home,getActivity());
                                recyclerView.setAdapter(adapter);
                            }
                        });
    }
    private void initTop() {
        // This runs only when the status bar is at most 84 dp tall. The toolbar height then
        // becomes the status bar height plus 132 dp. For example, if dpToPx gives 3 px per dp, a
        // 72 px status bar yields 72 + 396 = 468 px.
        if (StatusBarUtils.getStatusBarHeight(getActivity())
                <= DensityUtils.dpToPx(getActivity(), 84)) {
            ViewGroup.LayoutParams layoutParams =
                    toolbar.getLayoutParams();
            layoutParams.height =
                    StatusBarUtils.getStatusBarHeight(getActivity())
                            + DensityUtils.dpToPx(getActivity(), 132);
            toolbar.setLayoutParams(layoutParams);
        }
        search.setOnClickListener( v -> getActivity().startActivity(new Intent(getActivity(), SearchActivity.class)));
        banner.setOnItemClickListener((banner, model, view, position) -> {
            // Signed-in users go to X5_Activity with the banner item's gtype (or "2" when it is
            // null) and its gid. Everyone else is sent to LoginActivity.
            if(LoginChecker.isLogin(getActivity())){
                Intent intent = new Intent(getActivity(), X5_Activity.class);
                if(home.getLunbo().get(position).getGtype()==null){
                    intent.putExtra("type", "2");
                }else {
                    intent.putExtra("type", home.getLunbo().get(position).getGtype());
                }
                intent.putExtra("gid", home.getLunbo().get(position).getGid());
                getActivity().startActivity(intent);
            }else{
                startActivity(new Intent(getActivity(), LoginActivity.class));
            }
        });

        // EXPANDED sets a translucent black toolbar (alpha 0x55), and COLLAPSED sets the
        // frag_home_top_bg drawable. INTERMEDIATE keeps whichever background was set last.
        appBarLayout.addOnOffsetChangedListener(new AppBarLayoutStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                switch (state){
                    case EXPANDED: // 展开状态
                        toolbar.setBackgroundColor(0x55000000);
                        break;
                    case COLLAPSED: // 折叠状态
                        toolbar.setBackground(getResources().getDrawable(R.drawable.frag_home_top_bg));
                        break;
                    case INTERMEDIATE: // 中间状态
                        break;
                }
            }
        });
    }
    private void initView(){
        home = new Home();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        mAlertImageViewD = getActivity().getWindow().getDecorView();
    }
    /**
     * Reduces raw offsets to three states and calls onStateChanged only when the state changes. A
     * subclass therefore sees one call per transition rather than one per offset update.
     */
    public static abstract class AppBarLayoutStateChangeListener implements AppBarLayout.OnOffsetChangedListener {
        /**
         * Starts as INTERMEDIATE so that the first offset of 0 still reports EXPANDED.
         */
        private State mCurrentState = State.INTERMEDIATE;

        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
            // An offset of 0 means fully expanded, and an absolute offset at or beyond
            // getTotalScrollRange means collapsed. With a range of 300, offsets 0, -120 and -300
            // give EXPANDED, INTERMEDIATE and COLLAPSED.
            if (i == 0) {
                if (mCurrentState != State.EXPANDED) {
                    onStateChanged(appBarLayout, State.EXPANDED);
                }
                mCurrentState = State.EXPANDED;
            } else if (Math.abs(i) >= appBarLayout.getTotalScrollRange()) {
                if (mCurrentState != State.COLLAPSED) {
                    onStateChanged(appBarLayout, State.COLLAPSED);
                }
                mCurrentState = State.COLLAPSED;
            } else {
                if (mCurrentState != State.INTERMEDIATE) {
                    onStateChanged(appBarLayout, State.INTERMEDIATE);
                }
                mCurrentState = State.INTERMEDIATE;
            }
        }
        public abstract void onStateChanged(AppBarLayout appBarLayout, State state);
        enum State {
            EXPANDED,
            COLLAPSED,
            INTERMEDIATE
        }
    }
}
