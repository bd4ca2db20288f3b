/*
 * Connects ProductActivity's @BindView fields to the views of its window and disconnects them
 * again. The constructors look up each id under a root view and assign the result straight into
 * the activity's package-visible fields, casting to the declared type where one is given. unbind
 * clears the held activity first, then sets every bound field to null, so it can run only once per
 * binding.
 */
package zenrerel.bjkyzh.yxpt.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import zenrerel.bjkyzh.yxpt.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ProductActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which also uses it to detect a second call.
   */
  private ProductActivity target;

  @UiThread
  public ProductActivity_ViewBinding(ProductActivity target) {
    // Uses the window's decor view as the root so any id in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductActivity_ViewBinding(ProductActivity target, View source) {
    this.target = target;

    // The required lookups fail with an error naming the field when the id is absent or the view
    // has another type, so layout ids and field types must stay in step.
    target.close = Utils.findRequiredViewAsType(source, R.id.title_close, "field 'close'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.product_image, "field 'image'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.product_name, "field 'name'", TextView.class);
    target.score = Utils.findRequiredViewAsType(source, R.id.product_score, "field 'score'", TextView.class);
    target.share = Utils.findRequiredViewAsType(source, R.id.product_share, "field 'share'", LinearLayout.class);
    target.select = Utils.findRequiredViewAsType(source, R.id.product_select, "field 'select'", RelativeLayout.class);
    target.introduce = Utils.findRequiredViewAsType(source, R.id.product_introduce, "field 'introduce'", RelativeLayout.class);
    // The two underline fields are plain Views, so they are looked up without a type cast.
    target.introduceLine = Utils.findRequiredView(source, R.id.product_introduce_view, "field 'introduceLine'");
    target.tip = Utils.findRequiredViewAsType(source, R.id.product_tip, "field 'tip'", RelativeLayout.class);
    target.tipLine = Utils.findRequiredView(source, R.id.product_tip_view, "field 'tipLine'");
    target.introduceContent = Utils.findRequiredViewAsType(source, R.id.product_tip_linear, "field 'introduceContent'", LinearLayout.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.product_tip_desc, "field 'desc'", TextView.class);
    target.link = Utils.findRequiredViewAsType(source, R.id.product_tip_link, "field 'link'", TextView.class);
    target.tipImage = Utils.findRequiredViewAsType(source, R.id.product_tip_image, "field 'tipImage'", ImageView.class);
    target.selectTv = Utils.findRequiredViewAsType(source, R.id.product_select_tv, "field 'selectTv'", TextView.class);
    target.get = Utils.findRequiredViewAsType(source, R.id.product_get, "field 'get'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later call sees null and throws.
    this.target = null;

    target.close = null;
    target.title = null;
    target.image = null;
    target.name = null;
    target.score = null;
    target.share = null;
    target.select = null;
    target.introduce = null;
    target.introduceLine = null;
    target.tip = null;
    target.tipLine = null;
    target.introduceContent = null;
    target.desc = null;
    target.link = null;
    target.tipImage = null;
    target.selectTv = null;
    target.get = null;
  }
}
