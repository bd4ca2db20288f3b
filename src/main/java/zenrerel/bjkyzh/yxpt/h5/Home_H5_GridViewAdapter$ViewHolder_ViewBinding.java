/*
 * Fills and releases the four views of the grid adapter's nested ViewHolder. That holder is a
 * plain object rather than a RecyclerView holder, so the adapter keeps it in the cell's tag, and
 * these fields stay set for as long as the cell is reused.
 */
package zenrerel.bjkyzh.yxpt.h5;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import zenrerel.bjkyzh.yxpt.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class Home_H5_GridViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private Home_H5_GridViewAdapter.ViewHolder target;

  @UiThread
  public Home_H5_GridViewAdapter$ViewHolder_ViewBinding(Home_H5_GridViewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivTjtp = Utils.findRequiredViewAsType(source, R.id.iv_tjtp, "field 'ivTjtp'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDsr = Utils.findRequiredViewAsType(source, R.id.tv_dsr, "field 'tvDsr'", TextView.class);
    // btn_start must be a Button in the cell layout or construction throws.
    target.btnStart = Utils.findRequiredViewAsType(source, R.id.btn_start, "field 'btnStart'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Home_H5_GridViewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second unbind throws here.
    this.target = null;

    target.ivTjtp = null;
    target.tvName = null;
    target.tvDsr = null;
    target.btnStart = null;
  }
}
