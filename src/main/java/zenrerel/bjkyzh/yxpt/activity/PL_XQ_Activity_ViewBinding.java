/*
 * Connects PL_XQ_Activity's thirteen annotated view fields to views in its layout and disconnects
 * them again. The constructor looks up each view by id under a root view and casts it to the
 * field's declared type, and Utils.findRequiredViewAsType fails with an exception naming the field
 * when an id is absent or has another type. The one-argument constructor uses the activity
 * window's decor view as the root. unbind clears the stored target first and then sets every bound
 * field to null, and calling it a second time throws IllegalStateException because the target is
 * already null.
 */
package zenrerel.bjkyzh.yxpt.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import zenrerel.bjkyzh.yxpt.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class PL_XQ_Activity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards marks the bindings as released.
   */
  private PL_XQ_Activity target;

  @UiThread
  public PL_XQ_Activity_ViewBinding(PL_XQ_Activity target) {
    // The decor view contains the content layout, so every id in the activity's layout can be
    // found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PL_XQ_Activity_ViewBinding(PL_XQ_Activity target, View source) {
    // Stored first so that unbind can later find the activity whose fields must be cleared.
    this.target = target;

    // Each lookup is required, so a layout without one of these ids fails here rather than leaving
    // a null field.
    target.ivAvat = Utils.findRequiredViewAsType(source, R.id.iv_avat, "field 'ivAvat'", ImageView.class);
    target.plxqUserName = Utils.findRequiredViewAsType(source, R.id.plxq_userName, "field 'plxqUserName'", TextView.class);
    target.plxqTime = Utils.findRequiredViewAsType(source, R.id.plxq_time, "field 'plxqTime'", TextView.class);
    target.titleUser = Utils.findRequiredViewAsType(source, R.id.title_user, "field 'titleUser'", AutoLinearLayout.class);
    target.plxqContent = Utils.findRequiredViewAsType(source, R.id.plxq_content, "field 'plxqContent'", TextView.class);
    target.plxqTitle = Utils.findRequiredViewAsType(source, R.id.plxq_title, "field 'plxqTitle'", AutoRelativeLayout.class);
    target.edittext = Utils.findRequiredViewAsType(source, R.id.edittext, "field 'edittext'", EditText.class);
    target.plHf = Utils.findRequiredViewAsType(source, R.id.pl_hf, "field 'plHf'", TextView.class);
    target.articleBottomLay = Utils.findRequiredViewAsType(source, R.id.article_bottom_lay, "field 'articleBottomLay'", AutoRelativeLayout.class);
    target.mylistView = Utils.findRequiredViewAsType(source, R.id.mylistView, "field 'mylistView'", ListView.class);
    target.titlebarClose = Utils.findRequiredViewAsType(source, R.id.titlebar_close, "field 'titlebarClose'", ImageView.class);
    target.titlebarTitle = Utils.findRequiredViewAsType(source, R.id.titlebar_title, "field 'titlebarTitle'", TextView.class);
    // The close row found here is the view whose click handler in the activity calls finish.
    target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", AutoLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PL_XQ_Activity target = this.target;
    // Prevents a second unbind from working on an already cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the binding keeps no reference to the activity.
    this.target = null;

    // Each field is nulled so the activity no longer holds references to its views; using any of
    // them after unbind sees null.
    target.ivAvat = null;
    target.plxqUserName = null;
    target.plxqTime = null;
    target.titleUser = null;
    target.plxqContent = null;
    target.plxqTitle = null;
    target.edittext = null;
    target.plHf = null;
    target.articleBottomLay = null;
    target.mylistView = null;
    target.titlebarClose = null;
    target.titlebarTitle = null;
    target.close = null;
  }
}
