/*
 * Connects OrderDoneActivity's eleven view fields to the views in its layout and disconnects them
 * later. The constructor finds each view by id under a root view and casts it to the field's type,
 * and Utils.findRequiredViewAsType fails with an exception if an id is missing or has another
 * type. The one-argument constructor uses the activity window's decor view as that root. unbind
 * sets the stored target to null and clears every field, so any later use of those fields sees
 * null.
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

public class OrderDoneActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards marks the bindings as cleared.
   */
  private OrderDoneActivity target;

  @UiThread
  public OrderDoneActivity_ViewBinding(OrderDoneActivity target) {
    // The decor view is the root of the whole window, so ids from the activity's content layout
    // can be found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDoneActivity_ViewBinding(OrderDoneActivity target, View source) {
    this.target = target;

    // The description string names the field in the error message when the view cannot be found or
    // cast.
    target.close = Utils.findRequiredViewAsType(source, R.id.title_close, "field 'close'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title'", TextView.class);
    target.uName = Utils.findRequiredViewAsType(source, R.id.order_name, "field 'uName'", TextView.class);
    target.pNum = Utils.findRequiredViewAsType(source, R.id.order_num, "field 'pNum'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.order_address, "field 'address'", TextView.class);
    target.addressSelect = Utils.findRequiredViewAsType(source, R.id.order_address_select, "field 'addressSelect'", RelativeLayout.class);
    target.uPhone = Utils.findRequiredViewAsType(source, R.id.order_phone, "field 'uPhone'", TextView.class);
    target.pName = Utils.findRequiredViewAsType(source, R.id.order_pname, "field 'pName'", TextView.class);
    target.pImage = Utils.findRequiredViewAsType(source, R.id.order_image, "field 'pImage'", ImageView.class);
    target.score = Utils.findRequiredViewAsType(source, R.id.order_score, "field 'score'", TextView.class);
    target.get = Utils.findRequiredViewAsType(source, R.id.order_get, "field 'get'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDoneActivity target = this.target;
    // A second unbind call throws rather than clearing a target that is already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled in the same order they were bound, which releases the activity's
    // references to its views.
    target.close = null;
    target.title = null;
    target.uName = null;
    target.pNum = null;
    target.address = null;
    target.addressSelect = null;
    target.uPhone = null;
    target.pName = null;
    target.pImage = null;
    target.score = null;
    target.get = null;
  }
}
