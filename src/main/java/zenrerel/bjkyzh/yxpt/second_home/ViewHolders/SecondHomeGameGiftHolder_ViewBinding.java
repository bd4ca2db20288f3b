/*
 * Fills and clears the five view fields of a SecondHomeGameGiftHolder. The constructor resolves
 * each id inside the source view and writes it into the holder. unbind drops the holder and nulls
 * those fields so the holder stops referencing them.
 */
package zenrerel.bjkyzh.yxpt.second_home.ViewHolders;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import zenrerel.bjkyzh.yxpt.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SecondHomeGameGiftHolder_ViewBinding implements Unbinder {
  private SecondHomeGameGiftHolder target;

  @UiThread
  public SecondHomeGameGiftHolder_ViewBinding(SecondHomeGameGiftHolder target, View source) {
    this.target = target;

    // Each call throws when its id is absent from source or its view has another class, quoting
    // the field name in the message.
    target.img = Utils.findRequiredViewAsType(source, R.id.second_home_game_gift_img, "field 'img'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.second_home_game_gift_name, "field 'name'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.second_home_game_gift_progress, "field 'progressBar'", ProgressBar.class);
    target.percent = Utils.findRequiredViewAsType(source, R.id.second_home_game_gift_percent, "field 'percent'", TextView.class);
    target.get = Utils.findRequiredViewAsType(source, R.id.second_home_gift_get, "field 'get'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SecondHomeGameGiftHolder target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.name = null;
    target.progressBar = null;
    target.percent = null;
    target.get = null;
  }
}
