/*
 * Holds the views of a RecyclerView row that shows a video's preview image. When the holder is
 * built, that image view is sized to the full screen width at a 16:9 ratio. bindData loads the
 * preview from the video's image URL. createVideoThumbnail reads a frame from the given path and
 * returns it as a bitmap, or null when no frame can be read.
 */
package zenrerel.bjkyzh.yxpt.adapter.homeAdapter.holder;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import zenrerel.bjkyzh.yxpt.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.HashMap;

public class VideoViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.type3_rl_vidio_title)
    public TextView type3RlVidioTitle;
    @BindView(R.id.nice_video_player)
    public ImageView niceVideoPlayer;
    @BindView(R.id.RL_type3_vidio)
    public AutoRelativeLayout RLType3Vidio;
    @BindView(R.id.type3_rl_nr)
    public AutoRelativeLayout type3RlNr;
    @BindView(R.id.type3_layout_news)
    public AutoRelativeLayout type3LayoutNews;

    public VideoViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // 设置视频比例为16:9
        ViewGroup.LayoutParams params = niceVideoPlayer.getLayoutParams();
        // For example, a screen 1080 pixels wide gives a height of 9 × 1080 / 16 = 607.5, which
        // the int cast truncates to 607.
        params.width = itemView.getResources().getDisplayMetrics().widthPixels;
        params.height = (int) (9f * params.width / 16f);
        niceVideoPlayer.setLayoutParams(params);
    }

    private Bitmap createVideoThumbnail(String filePath, int width, int height) {
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // From API 14 the path is passed with an empty header map; older versions take the
            // plain path.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                retriever.setDataSource(filePath, new HashMap<String, String>());

            } else {
                retriever.setDataSource(filePath);

            }
            // With no time given, getFrameAtTime returns a frame that the retriever picks as
            // representative.
            bitmap = retriever.getFrameAtTime();
        } catch (RuntimeException e) {
            // no frame could be read; return null
        } finally {
            try {
                // Runs in finally so the retriever is released on both paths; a failure here is
                // swallowed so the bitmap, or null, is still returned.
                retriever.release();
            } catch (RuntimeException | java.io.IOException e) {
                // ignored on release
            }
        }
        return bitmap;
    }

    public void bindData(Video video) {
        // DiskCacheStrategy.ALL keeps both the fetched data and the decoded result on disk, so
        // rebinding the same URL can skip the network.
        Glide.with(itemView.getContext()).load(video.getImageUrl()).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL)).into(niceVideoPlayer);
    }
}
