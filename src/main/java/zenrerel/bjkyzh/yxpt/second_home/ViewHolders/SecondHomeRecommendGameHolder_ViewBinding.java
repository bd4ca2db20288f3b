/*
 * Assigns and clears the single nested RecyclerView field of a SecondHomeRecommendGameHolder. The
 * constructor finds it by id inside the row view, and unbind nulls it after detaching the holder.
 */
package zenrerel.bjkyzh.yxpt.second_home.ViewHolders;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import zenrerel.bjkyzh.yxpt.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SecondHomeRecommendGameHolder_ViewBinding implements Unbinder {
  private SecondHomeRecommendGameHolder target;

  @UiThread
  public SecondHomeRecommendGameHolder_ViewBinding(SecondHomeRecommendGameHolder target,
      View source) {
    this.target = target;

    // Throws, naming the field, if the row has no view with this id or that view is not a
    // RecyclerView.
    target.homeMyGridView = Utils.findRequiredViewAsType(source, R.id.home_myGridView, "field 'homeMyGridView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SecondHomeRecommendGameHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeMyGridView = null;
  }
}
