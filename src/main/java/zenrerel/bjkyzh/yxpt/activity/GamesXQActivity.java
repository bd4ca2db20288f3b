/*
 * Shows one game's detail screen. The game id comes in as the "id" extra. An asynchronous detail
 * load fills the header views and the collect state, and a three-page ViewPager below holds the
 * tab fragments; the first fragment also gets the id. onCreate reads the stored user id, starts
 * the load, stores the id as gid, wires tabs and buttons in initView, then attaches the pager
 * adapter and sizes the sliding tab line. Tab clicks move the pager, and pager callbacks move the
 * line and highlight the selected header, while the collect button alternates remove and add
 * requests by collectCount parity.
 */
package zenrerel.bjkyzh.yxpt.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import zenrerel.bjkyzh.yxpt.R;
import zenrerel.bjkyzh.yxpt.bean.GameDataInfo;
import zenrerel.bjkyzh.yxpt.bean.GameData_XQ_frg1_Info;
import zenrerel.bjkyzh.yxpt.bean.GameData_XQ_frg2_Info;
import zenrerel.bjkyzh.yxpt.bean.Home_ZX_Info;
import zenrerel.bjkyzh.yxpt.fragment.frgmentModel.FragmentAdapter;
import zenrerel.bjkyzh.yxpt.fragment.frgmentModel.MainTab01;
import zenrerel.bjkyzh.yxpt.fragment.frgmentModel.MainTab02;
import zenrerel.bjkyzh.yxpt.fragment.frgmentModel.MainTab03;
import zenrerel.bjkyzh.yxpt.request.GameDataLoader;
import zenrerel.bjkyzh.yxpt.listener.GameDataXqListener;
import zenrerel.bjkyzh.yxpt.ui.ActivityStack;
import app.util.LoginChecker;
import app.util.MainThreadToast;
import app.util.StatusBarUtils;
import app.util.JsonUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class GamesXQActivity extends BaseActivity {

	public static final String APP_ID = "YOUR_WX_APP_ID";
	private IWXAPI api;

	@BindView(R.id.view1)
	View view1;
	@BindView(R.id.btn_start)
	Button btnStart;
	@BindView(R.id.btn_top_start)
	RelativeLayout btnTopStart;
	/**
	 * Collection record id sent as "id" in a remove request; it is first set by the detail load
	 * and replaced by the "shoucang_id" of a successful add response.
	 */
	String cid;

	/**
	 * initView fills this list before onCreate builds the adapter from it; list order is the page
	 * order that tab indexes and onPageSelected positions refer to.
	 */
	private List<Fragment> fragments = new ArrayList<>();

	private TextView id_tab01_info, id_tab02_info,id_tab03_info;
	private Resources res;

	@BindView(R.id.iv_game_xq_close)
	public  LinearLayout iv_game_xq_close;

	@BindView(R.id.iv_game_xq_icon)
	public ImageView iv_game_xq_icon;
	@BindView(R.id.game_download)
	public ImageView gameDownload;
	@BindView(R.id.tv_game_name)
	public TextView tv_game_name;
	@BindView(R.id.tv_game_name_title)
	public TextView tv_game_name_title;
	@BindView(R.id.tv_game_class)
	public TextView tv_game_class;
	@BindView(R.id.tv_game_size)
	public TextView tv_game_size;
	@BindView(R.id.tv_game_download_num)
	public TextView downloadNum;
	@BindView(R.id.game_fanli)
	public TextView fanli;

	@BindView(R.id.id_tab01_img)
	public ImageView tab01Img;
	@BindView(R.id.id_tab02_img)
	public ImageView tab02Img;
	@BindView(R.id.id_tab03_img)
	public ImageView tab03Img;
    @BindView(R.id.game_xq_collect)
    public ImageView collect;
    @BindView(R.id.game_xq_share)
    public ImageView share;

	/**
	 * Null until the detail load succeeds; the start buttons and share check it before using it.
	 */
	private GameData_XQ_frg1_Info infoGame;
	private GameDataInfo info = new GameDataInfo();
	private Home_ZX_Info infos = new Home_ZX_Info();
	private ViewPager mViewPager;
	private FragmentAdapter mAdapter;
	private ImageView mTabLine;
	private RelativeLayout mTab01, mTab02,mTab03;
	/**
	 * Display width in pixels, set in initTabLine; the tab line's width and its left margin are
	 * measured in thirds of it.
	 */
	private int screenWidth;
	private String id;
	/**
	 * The "user_id" value from default shared preferences, or "" when none is stored.
	 */
	private String uid;
	private String flag;
	/**
	 * Even means the next collect click sends a remove request, odd means an add; each logged-in
	 * click adds one.
	 */
	private int collectCount;
	private GamesXQActivity context;
	/**
	 * Holds the same value as the "id" extra; it is the gid of add requests and of the share link.
	 */
	private String gid;

	public String getGid() {
		return gid;
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		context = this;
		setContentView(R.layout.act_game_xq);
		res = getResources();
		ButterKnife.bind(this);

		// Read once here for the detail request; the collect handler reads it again at click time.
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		uid = sp.getString("user_id", "");
		Intent intent = getIntent();
		// If the extras are missing, id and flag stay null and are passed on as null.
		if (intent != null) {
			id = intent.getStringExtra("id");
			flag = intent.getStringExtra("flag");
		}
		// The load is asynchronous, so its callback can run after onCreate finishes; the views it
		// fills were already bound above.
		addData(id, uid, flag);
		setGid(id);
		// initView adds the fragments before the adapter below is built from the same list.
		initView(id);
		mViewPager = (ViewPager) findViewById(R.id.id_viewpager);
		mAdapter = new FragmentAdapter(getSupportFragmentManager(), fragments);
		mViewPager.setAdapter(mAdapter);
		mViewPager.addOnPageChangeListener(new TabOnPageChangeListener());
		initTabLine();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		ActivityStack.getInstance().finishAll();
	}

	/**
	 * Requests the detail for id and uid. On failure it turns off loading and toasts the message;
	 * on success it fills the header texts, the collect icon and state, and loads the icon image.
	 */
	private void addData(String id, String uid, String flag) {

		new GameDataLoader().loadGameDetail(context, id, uid, new GameDataXqListener() {
			@Override
			public void Error(String message) {
				StatusBarUtils.setLoading(GamesXQActivity.this, false);
				MainThreadToast.showShort(message.toString());
			}

			@Override
			public void Success(GameData_XQ_frg1_Info info, List<GameData_XQ_frg2_Info> gameData_xq_frg2_list, String id) {
				infoGame=info;
				tv_game_name.setText(info.getName());
				tv_game_name_title.setText(info.getName());
				tv_game_class.setText(info.getType());
				tv_game_size.setText(info.getSize() + "M");
				downloadNum.setText(info.getNumber() + "人下载");
				// With no value returned, the text from the layout stays.
				if (info.getFanli()!=null) {
					fanli.setText(info.getFanli());
				}
				// Only 1 and 0 change the icon; any other value keeps the current drawable.
				if (info.getShoucang() == 1) {
					collect.setImageDrawable(getResources().getDrawable(R.drawable.game_xq_collect_true));
				} else if (info.getShoucang() == 0) {
					collect.setImageDrawable(getResources().getDrawable(R.drawable.game_xq_collect_false));
				}
				cid = info.getShoucang_id();
				// A non-empty record id means the game is already collected, so collectCount 0
				// makes the first click a remove; null or "" gives 1, making the first click an
				// add.
				if (info.getShoucang_id()!=null&&!info.getShoucang_id().equals("")){
					collectCount = 0;
				}else {
					collectCount = 1;
				}

				Glide.with(context)
						.load(info.getIcon())
						.into(iv_game_xq_icon);

				StatusBarUtils.setLoading(GamesXQActivity.this, false);
			}
		});

	}

	/**
	 * 初始化滚动条
	 */
	private void initTabLine() {
		mTabLine = (ImageView) findViewById(R.id.id_tab_line);
		DisplayMetrics outMetrics = new DisplayMetrics();
		getWindow().getWindowManager().getDefaultDisplay().getMetrics(outMetrics);

		screenWidth = outMetrics.widthPixels;
		LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mTabLine.getLayoutParams();
		lp.width = screenWidth / 3;
		mTabLine.setLayoutParams(lp);

	}

	/**
	 * 初始化Fragment
	 */
	private void initView(String id) {

		id_tab01_info = (TextView) findViewById(R.id.id_tab01_info);
		id_tab02_info = (TextView) findViewById(R.id.id_tab02_info);
		id_tab03_info = (TextView) findViewById(R.id.id_tab03_info);
		mTab01 = (RelativeLayout) findViewById(R.id.id_tab01);
		mTab02 = (RelativeLayout) findViewById(R.id.id_tab02);
		mTab03 = (RelativeLayout) findViewById(R.id.id_tab03);
		TabOnClickListener listener = new TabOnClickListener(0);
		TabOnClickListener listener1 = new TabOnClickListener(1);
		TabOnClickListener listener2 = new TabOnClickListener(2);
		mTab01.setOnClickListener(listener);
		mTab02.setOnClickListener(listener1);
		mTab03.setOnClickListener(listener2);


        Fragment frg_tab01 = new MainTab01();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        frg_tab01.setArguments(bundle);

		fragments.add(frg_tab01);
		fragments.add(new MainTab02());
        fragments.add(new MainTab03());

		iv_game_xq_close.setOnClickListener(v -> finish());

		// Logged-out users are sent to LoginActivity; for logged-in users the request type follows
		// collectCount parity.
		collect.setOnClickListener(view -> {
			if(LoginChecker.isLoggedIn(context)) {
				// Re-read at click time so a login made after this screen opened supplies its user
				// id.
				uid = PreferenceManager.getDefaultSharedPreferences(context).getString("user_id", "");
				// Example: loaded with a record id, collectCount is 0, so the first click removes
				// and sets 1, and the second click adds and sets 2.
				if (collectCount % 2 == 0) {
					OkHttpUtils.post()
							.url("http://www.games.example//?ct=azshouyou&ac=shoucang_del")
							.addParams("uid", uid)
							.addParams("id", cid)
							.build()
							.execute(new StringCallback() {
								@Override
								public void onError(Call call, Exception e, int id) {

								}

								@Override
								public void onResponse(String response, int id) {
									Map<String, String> stringStringMap = JsonUtils.toHashMap(response);
									MainThreadToast.showShort(stringStringMap.get("message"));
									// The icon changes only when the response code is "1"; the
									// message is toasted whatever the code.
									if (stringStringMap.get("code").equals("1")) {
										collect.setImageDrawable(getResources().getDrawable(R.drawable.game_xq_collect_false));
									}
								}
							});
					// The counter moves as soon as the request is sent, not when its response
					// arrives, so the next click sends the opposite request.
					collectCount += 1;
				} else {
					OkHttpUtils.post()
							.url("http://www.games.example//?ct=azshouyou&ac=shoucang_add")
							.addParams("gid", gid)
							.addParams("uid", uid)
							.build()
							.execute(new StringCallback() {
								@Override
								public void onError(Call call, Exception e, int id) {

								}

								@Override
								public void onResponse(String response, int id) {
									Map<String, String> stringStringMap = JsonUtils.toHashMap(response);
									MainThreadToast.showShort(stringStringMap.get("message"));
									if (stringStringMap.get("code").equals("1")) {
										collect.setImageDrawable(getResources().getDrawable(R.drawable.game_xq_collect_true));
										// Keeps the new record id so a later remove click refers
										// to this entry.
										cid = stringStringMap.get("shoucang_id");
									}

								}
							});
					collectCount += 1;
				}
			}else {
				startActivity(new Intent(context, LoginActivity.class));
			}
		});
		share.setOnClickListener(view -> share());
		// Does nothing unless the user is logged in and the detail has loaded; passes the game's
		// id and gtype to X5_Activity.
		btnStart.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (LoginChecker.isLoggedIn(context) && infoGame != null) {
					Intent intent = new Intent(context, X5_Activity.class);
					intent.putExtra("gid",infoGame.getId());
					intent.putExtra("type",infoGame.getGtype());
					startActivity(intent);
				}
			}
		});
		// Same action as btnStart, from the top button.
		btnTopStart.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (LoginChecker.isLoggedIn(context) && infoGame != null) {
					Intent intent = new Intent(context, X5_Activity.class);
					intent.putExtra("gid",infoGame.getId());
					intent.putExtra("type",infoGame.getGtype());
					startActivity(intent);
				}
			}
		});
	}

	/**
	 * 切换前的重置
	 */
	private void resetTextView() {
		// Puts all three headers back to black with their indicator images hidden, so
		// onPageSelected highlights just one.
		int color = res.getColor(R.color.black);
		id_tab01_info.setTextColor(color);
		id_tab02_info.setTextColor(color);
		id_tab03_info.setTextColor(color);

		tab01Img.setVisibility(View.GONE);
		tab02Img.setVisibility(View.GONE);
		tab03Img.setVisibility(View.GONE);
	}

	/**
	 * 头标点击监听
	 */
	public class TabOnClickListener implements View.OnClickListener {

		/**
		 * Pager page to open; 0, 1 and 2 match the order of fragments added in initView.
		 */
		private int index = 0;

		public TabOnClickListener(int index) {
			this.index = index;
		}

		@Override
		public void onClick(View v) {
			mViewPager.setCurrentItem(index);
		}
	}

	/**
	 * 页卡切换监听
	 */
	public class TabOnPageChangeListener implements ViewPager.OnPageChangeListener {
		@Override
		public void onPageScrollStateChanged(int i) {
		}

		@Override
		public void onPageScrolled(int position, float positionOffset,
								   int positionOffsetPixels) {
			LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mTabLine.getLayoutParams();
			// Position plus the fraction scrolled, in thirds of the width. Example: between pages
			// 1 and 2 at offset 0.5 on a 1080-pixel screen, (1 + 0.5) * 1080 / 3 = 540.
			lp.leftMargin = (int) ((position + positionOffset) * screenWidth / 3);
			mTabLine.setLayoutParams(lp);
		}

		@Override
		public void onPageSelected(int position) {
			resetTextView();

			// Positions above 2 leave all three headers in the reset state.
			switch (position) {
				case 0:
					id_tab01_info.setTextColor(res.getColor(R.color.colorAccent));
					tab01Img.setVisibility(View.VISIBLE);
					break;
				case 1:
					id_tab02_info.setTextColor(res.getColor(R.color.colorAccent));
					tab02Img.setVisibility(View.VISIBLE);
					break;
                case 2:
                    id_tab03_info.setTextColor(res.getColor(R.color.colorAccent));
                    tab03Img.setVisibility(View.VISIBLE);
                    break;
			}
		}
	}


	/**
	 * Creates a WeChat API object for APP_ID and registers the app with it.
	 */
	private void regToWx() {
		api = WXAPIFactory.createWXAPI(this, APP_ID, true);
		api.registerApp(APP_ID);
	}
    /**
     * Reports the share result, an error with its message, or a cancel as a long toast; the start
     * callback does nothing.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            //分享开始的回调
        }
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(context,"分享成功",Toast.LENGTH_LONG).show();
        }
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(context,"分享失败"+t.getMessage(),Toast.LENGTH_LONG).show();
        }
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(context,"分享取消",Toast.LENGTH_LONG).show();
        }
    };
    /**
     * Returns early until the detail has loaded, then opens a share panel offering QQ and WEIXIN
     * with a web link built from gid, the game's name and summary, and its icon as thumbnail.
     */
    private void share(){
        if (infoGame == null) {
            return;
        }
        UMImage image = new UMImage(GamesXQActivity.this, infoGame.getIcon());
        String shareUrl = "http://www.games.example//?ct=shouyou&ac=info&gid="+gid;
        UMWeb web = new UMWeb(shareUrl);
        web.setTitle(infoGame.getName());//标题
        web.setThumb(image);  //缩略图
        web.setDescription(infoGame.getSummary());  //描述
        new ShareAction(GamesXQActivity.this)
                .withMedia(web)
                .setDisplayList(SHARE_MEDIA.QQ,SHARE_MEDIA.WEIXIN)
                .setCallback(shareListener)//回调监听器
                .open();
    }

	public void setGid(String gid) {
		this.gid = gid;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Passes every result on to UMShareAPI so it can complete share flows started from this
		// screen.
		UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}
}
