/*
 * Shows a web page in a WebView under a title bar, taking the page address and title from the
 * launching Intent's "link" and "name" extras. onCreate binds the views, reads the extras into
 * fields and then applies them, so initData must run before initView.
 */
package zenrerel.bjkyzh.yxpt.activity;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import zenrerel.bjkyzh.yxpt.R;
import app.util.StatusBarUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

public class BrowserActivity extends BaseActivity {
    public static final String TAG = "BrowserActivity";

    @BindView(R.id.title_close)
    LinearLayout close;
    @BindView(R.id.title_tv)
    TextView title;
    @BindView(R.id.browser_webview)
    WebView webView;

    private String link, name;

    private void initData() {
        Intent intent = getIntent();
        link = intent.getStringExtra("link");
        name = intent.getStringExtra("name");
    }

    private void initView() {
        close.setOnClickListener(v -> finish());
        title.setText(name);
        webView.loadUrl(link);
        webView.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Progress callbacks end the loading state only when a load reaches 100 percent;
                // lower values are ignored.
                if (newProgress == 100) StatusBarUtils.showLoading(BrowserActivity.this, false);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_browser);
        // Binding comes first because initView dereferences the bound views.
        ButterKnife.bind(this);
        initData();
        initView();
    }
}
