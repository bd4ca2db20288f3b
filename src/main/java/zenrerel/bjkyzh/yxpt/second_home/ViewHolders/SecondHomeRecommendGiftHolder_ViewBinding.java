/*
 * Assigns and clears the two views of a SecondHomeRecommendGiftHolder. The constructor resolves
 * each id within the row view and stores it in the holder; unbind detaches the holder first, then
 * nulls both fields.
 */
package zenrerel.bjkyzh.yxpt.second_home.ViewHolders;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import zenrerel.bjkyzh.yxpt.R;
import app.util.AutoHeightImage;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SecondHomeRecommendGiftHolder_ViewBinding implements Unbinder {
  private SecondHomeRecommendGiftHolder target;

  @UiThread
  public SecondHomeRecommendGiftHolder_ViewBinding(SecondHomeRecommendGiftHolder target,
      View source) {
    this.target = target;

    target.homeMyGridView = Utils.findRequiredViewAsType(source, R.id.home_myGridView, "field 'homeMyGridView'", RecyclerView.class);
    // The img lookup checks for AutoHeightImage itself, so a plain ImageView under this id fails
    // the bind.
    target.img = Utils.findRequiredViewAsType(source, R.id.second_home_recommend_gift_img, "field 'img'", AutoHeightImage.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SecondHomeRecommendGiftHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeMyGridView = null;
    target.img = null;
  }
}
