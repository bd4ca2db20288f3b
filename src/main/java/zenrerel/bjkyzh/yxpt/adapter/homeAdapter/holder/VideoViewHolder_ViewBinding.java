/*
 * Binds the five view fields of VideoViewHolder to views in the row by id, and clears them on
 * unbind. This runs inside the VideoViewHolder constructor before it resizes niceVideoPlayer, so
 * that field is already set there. A missing or mistyped view throws.
 */
package zenrerel.bjkyzh.yxpt.adapter.homeAdapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import zenrerel.bjkyzh.yxpt.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zhy.autolayout.AutoRelativeLayout;

public class VideoViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by the first unbind, which makes any second call throw.
   */
  private VideoViewHolder target;

  @UiThread
  public VideoViewHolder_ViewBinding(VideoViewHolder target, View source) {
    this.target = target;

    target.type3RlVidioTitle = Utils.findRequiredViewAsType(source, R.id.type3_rl_vidio_title, "field 'type3RlVidioTitle'", TextView.class);
    // niceVideoPlayer must be an ImageView in the layout, or this lookup throws.
    target.niceVideoPlayer = Utils.findRequiredViewAsType(source, R.id.nice_video_player, "field 'niceVideoPlayer'", ImageView.class);
    target.RLType3Vidio = Utils.findRequiredViewAsType(source, R.id.RL_type3_vidio, "field 'RLType3Vidio'", AutoRelativeLayout.class);
    target.type3RlNr = Utils.findRequiredViewAsType(source, R.id.type3_rl_nr, "field 'type3RlNr'", AutoRelativeLayout.class);
    target.type3LayoutNews = Utils.findRequiredViewAsType(source, R.id.type3_layout_news, "field 'type3LayoutNews'", AutoRelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.type3RlVidioTitle = null;
    target.niceVideoPlayer = null;
    target.RLType3Vidio = null;
    target.type3RlNr = null;
    target.type3LayoutNews = null;
  }
}
