/*
 * Loads the page from the "url" extra into a WebView with JavaScript and DOM storage turned on. It
 * shows the page's title in the title bar and walks back through page history before closing.
 */
package zenrerel.bjkyzh.yxpt.activity;

import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import zenrerel.bjkyzh.yxpt.R;

/**
 * Shows the web page given in the "url" extra (e.g. the coin recharge page), titled by the page.
 */
public class WebViewActivity extends BaseActivity {
    private WebView webView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_webview);
        LinearLayout close = (LinearLayout) findViewById(R.id.title_close);
        final TextView title = (TextView) findViewById(R.id.title_tv);
        webView = (WebView) findViewById(R.id.webview);
        close.setOnClickListener(v -> finish());

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // links open inside this screen
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                // Replaces the title each time a page reports one. Until then the title view keeps
                // its layout text.
                title.setText(pageTitle);
            }
        });
        String url = getIntent().getStringExtra("url");
        // Without the extra, the view stays blank.
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        // Back steps through the pages visited in this view before leaving the screen.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Destroying the WebView releases its resources, so it must not be used after this point.
        webView.destroy();
        super.onDestroy();
    }
}
