/*
 * Connects ShareActivity to its layout. The constructor finds the title text view and the close
 * and share buttons in the given root view. It stores the text view in the activity field and sets
 * debounced click listeners that call close() and share(). unbind undoes this once by clearing the
 * field and both listeners, and a second call throws IllegalStateException.
 */
package zenrerel.bjkyzh.yxpt.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import zenrerel.bjkyzh.yxpt.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ShareActivity_ViewBinding implements Unbinder {
  private ShareActivity target;

  /**
   * Kept only so that unbind can detach the close button's listener and drop the reference.
   */
  private View view7f080407;

  private View view7f0803c0;

  @UiThread
  public ShareActivity_ViewBinding(ShareActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareActivity_ViewBinding(final ShareActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails at once with an error naming the field if the id is absent or
    // of another type, instead of leaving the field null.
    target.textView = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'textView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_close, "method 'close'");
    view7f080407 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    view = Utils.findRequiredView(source, R.id.share_button, "method 'share'");
    view7f0803c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any repeated unbind fail the null check above.
    this.target = null;

    target.textView = null;

    view7f080407.setOnClickListener(null);
    view7f080407 = null;
    view7f0803c0.setOnClickListener(null);
    view7f0803c0 = null;
  }
}
