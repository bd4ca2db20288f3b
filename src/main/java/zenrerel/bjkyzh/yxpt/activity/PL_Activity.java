/*
 * Shows one article page in a WebView. onCreate reads the article id and image URL from the
 * launching Intent and the stored user id from the default SharedPreferences, then initUi loads
 * the article address made by appending the id to a fixed base URL. When the page finishes
 * loading, its title is saved in the title field. Most other fields are assigned here but read by
 * none of the shown code.
 */
package zenrerel.bjkyzh.yxpt.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import zenrerel.bjkyzh.yxpt.R;
import zenrerel.bjkyzh.yxpt.dao.GlobalConsts;
import app.util.StatusBarUtils;

import butterknife.ButterKnife;

import com.githang.statusbar.StatusBarCompat;

public class PL_Activity extends BaseActivity {
    String title;
    String image_url;

    WebView article_line;
    PL_Activity context;
    public SharedPreferences sp;

    String id;
    String content;
    String uid;
    /**
     * Base article address; addWeb appends the Intent's id, so a null id is appended as the text
     * "null".
     */
    String url = "http://www.app-server.example//?ct=aznews&ac=info&az=1&id=";
    String type = "0";
    int dz = 0;

    private void addWeb(String id) {

        WebSettings ws = article_line.getSettings();
        // JavaScript, DOM storage and file access are switched on so the remote article page can
        // run its scripts and store data.
        ws.setJavaScriptEnabled(true);
        ws.setJavaScriptCanOpenWindowsAutomatically(true);
        ws.setAllowFileAccess(true);
        ws.setUseWideViewPort(true);
        ws.setDomStorageEnabled(true);
        ws.setGeolocationEnabled(true);
        ws.setAppCacheMaxSize(Long.MAX_VALUE);
        ws.setPluginState(WebSettings.PluginState.ON_DEMAND);

        article_line.loadUrl(url + id);
        article_line.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Keeps the title of the page that just finished loading; it is overwritten on
                // each later page load.
                title = view.getTitle();
            }


        });
    }

    void initUi() {
        // Any exception from setting up or loading the WebView is only printed, which leaves the
        // screen blank.
        try {
            addWeb(id);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.article_content);
        // No field here carries a binding annotation, so the WebView is looked up by hand below.
        ButterKnife.bind(context);
        StatusBarCompat.setStatusBarColor(context, context.getResources().getColor(R.color.title_bar));
        sp = PreferenceManager.getDefaultSharedPreferences(context);
        // Must be assigned before initUi runs, because addWeb reads article_line immediately.
        article_line = (WebView) findViewById(R.id.webview);

        if (getIntent() != null) {
            Intent intent = getIntent();
            id = intent.getStringExtra("id");
            image_url = intent.getStringExtra("image");

        }
        // Empty string when no user id is stored.
        uid = sp.getString(GlobalConsts.User_id, "");
        StatusBarUtils.setStatusBarStyle(context, false);
        initUi();
    }
}
