/*
 * Shows one news item in a WebView with JavaScript enabled. It loads the server's news info page
 * for the ID passed in the Intent's "id" extra, and a back button finishes the activity.
 */
package zenrerel.bjkyzh.yxpt.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import zenrerel.bjkyzh.yxpt.R;
import app.util.StatusBarUtils;

public class Detailed_informationActivity extends BaseActivity {
    private String TAG = "Detailed_informationActivity";
    private Detailed_informationActivity context;
    private WebView information_webview;
    private Button information_back;
    private String id;

    void initview(){
        information_webview=(WebView)findViewById(R.id.information_webview);
        information_webview.getSettings().setJavaScriptEnabled(true);
        // The ID is appended as is: with ID "42" the query ends in id=42, and a null ID becomes
        // the text "null".
        information_webview.loadUrl("http://www.gameportal.example//?ct=news&ac=info&id="+id);
        information_webview.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        information_back=(Button) findViewById(R.id.information_back);

        information_back.setOnClickListener(v -> finish());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context=this;
        setContentView(R.layout.detailed_information);
        StatusBarUtils.showLoading(this, false);
        Intent intent=getIntent();
        if(intent!=null){
            id=intent.getStringExtra("id");
        }
        // Runs after setContentView and after id is read, since it finds views and builds the URL
        // from id.
        initview();
    }
}
