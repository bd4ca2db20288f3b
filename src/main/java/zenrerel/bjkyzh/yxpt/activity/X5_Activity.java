/*
 * Builds the game URL from the intent's gid and type and the stored user id, then loads it in
 * Tencent's X5 WebView (com.tencent.smtt.sdk) with JavaScript and DOM storage turned on. The title
 * bar starts with a fixed label and follows the page title once one arrives. Back steps through
 * page history before the screen closes.
 */
package zenrerel.bjkyzh.yxpt.activity;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import zenrerel.bjkyzh.yxpt.R;
import zenrerel.bjkyzh.yxpt.dao.GlobalConsts;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * The game page: plays the game of extra "gid" (extra "type" is its gtype, "2" when absent) in the
 * X5 web view.
 */
public class X5_Activity extends BaseActivity {
    private WebView webView;

    /**
     * The game's page for this user on the portal server.
     */
    static String gameUrl(String gid, String type, String uid) {
        // Values are joined into the query as given: gid 7, type 2 and uid 15 give BASEURL +
        // "/?ct=h5game&gid=7&type=2&uid=15".
        return GlobalConsts.BASEURL + "/?ct=h5game&gid=" + gid + "&type=" + type + "&uid=" + uid;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_x5);
        LinearLayout close = (LinearLayout) findViewById(R.id.title_close);
        final TextView title = (TextView) findViewById(R.id.title_tv);
        webView = (WebView) findViewById(R.id.x5_webview);
        close.setOnClickListener(v -> finish());
        title.setText("游戏");

        String gid = getIntent().getStringExtra("gid");
        String type = getIntent().getStringExtra("type");
        if (type == null) {
            type = "2";
        }
        // Empty when no user id is stored, so the URL then ends in "uid=" with no value.
        String uid = PreferenceManager.getDefaultSharedPreferences(this).getString(GlobalConsts.User_id, "");

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // A plain WebViewClient keeps navigation inside this view.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                title.setText(pageTitle);
            }
        });
        // A missing gid becomes an empty string, which produces "gid=" in the URL.
        webView.loadUrl(gameUrl(gid == null ? "" : gid, type, uid));
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Destroys the X5 view before the activity finishes tearing down. The view must not be
        // used afterwards.
        webView.destroy();
        super.onDestroy();
    }
}
