/*
 * Binding for BetterDoubleGridView. The constructor looks up recyclerView and the confirm and
 * clear buttons in the source view. It assigns recyclerView to the target and wires the buttons to
 * clickDone and doClear through debouncing listeners. unbind reverses all of this and can run only
 * once.
 */
package zenrerel.bjkyzh.yxpt.view.betterDoubleGrid;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import zenrerel.bjkyzh.yxpt.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BetterDoubleGridView_ViewBinding implements Unbinder {
  private BetterDoubleGridView target;

  private View confirmView;

  private View clearView;

  @UiThread
  public BetterDoubleGridView_ViewBinding(BetterDoubleGridView target) {
    // Uses the target itself as the view to search.
    this(target, target);
  }

  @UiThread
  public BetterDoubleGridView_ViewBinding(final BetterDoubleGridView target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_confirm, "method 'clickDone'");
    confirmView = view;
    // DebouncingOnClickListener drops clicks that arrive right after one it has handled, so a
    // quick double tap runs clickDone once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickDone();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_clear, "method 'doClear'");
    clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doClear();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BetterDoubleGridView target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    // Removing the listeners keeps the buttons from calling into the unbound target.
    confirmView.setOnClickListener(null);
    confirmView = null;
    clearView.setOnClickListener(null);
    clearView = null;
  }
}
