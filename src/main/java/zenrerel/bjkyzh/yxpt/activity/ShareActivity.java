/*
 * Shows a screen with one share button that opens the Umeng share panel, offering QQ and WeChat,
 * to share a web link with a fixed title, description and thumbnail. ButterKnife.bind in onCreate
 * wires the title view and both click handlers, so it must run after setContentView has put those
 * views in place. One shared listener reports the outcome of every share as a long toast.
 */
package zenrerel.bjkyzh.yxpt.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import zenrerel.bjkyzh.yxpt.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareActivity extends AppCompatActivity
{

    @BindView(R.id.title_tv)
    TextView textView;
    /**
     * Holds the activity itself so the anonymous listener and the share builder can use it as a
     * Context; it is set when the object is built, so it is never null.
     */
    private Activity context = this;
    
    private UMShareListener shareListener = new UMShareListener() {

    	// 启动分享执行的操作
		@Override
		public void onStart(SHARE_MEDIA platform) {
		
			
		}
		
		// 分享完成后执行的操作
		@Override
		public void onResult(SHARE_MEDIA platform) {
			Toast.makeText(context, "分享成功", Toast.LENGTH_LONG).show();
		}
		// 分享错误时执行的操作
		@Override
		public void onError(SHARE_MEDIA platform, Throwable t) {
			// The throwable's message is appended directly after the failure text, so a null
			// message shows as the word null.
			Toast.makeText(context, "分享失败"+t.getMessage(), Toast.LENGTH_LONG).show();
		}
		
		// 从分享面板取消分享时执行的操作
		@Override
		public void onCancel(SHARE_MEDIA platform) {
			Toast.makeText(context, "分享取消", Toast.LENGTH_LONG).show();
		}

	};
    @OnClick(R.id.title_close)
    public void close() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
        ButterKnife.bind(this);
        textView.setText("分享APP");
    }

    @OnClick(R.id.share_button)
    public void share() {
        UMImage thumb = new UMImage(context, R.drawable.link);
        // The link comes from a string resource, so changing the shared address needs no change to
        // this method.
        String link = getResources().getString(R.string.link);
        UMWeb web = new UMWeb(link);
        web.setTitle("94H5游戏");
        web.setThumb(thumb);
        web.setDescription("享受游戏的乐趣");
        // setCallback routes the outcome into shareListener, and the panel lists only the two
        // platforms passed to setDisplayList.
        new ShareAction(context)
                .withMedia(web)
                .setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN)
                .setCallback(shareListener).open();
    }
}
