/*
 * Binds Ptb_OrderFragment's list and empty-state layout by id when created and clears both on
 * unbind, the same two fields its @BindView annotations name.
 */
package zenrerel.bjkyzh.yxpt.fragment.frgmentModel;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import zenrerel.bjkyzh.yxpt.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class Ptb_OrderFragment_ViewBinding implements Unbinder{
    private Ptb_OrderFragment target;
    @UiThread
    public Ptb_OrderFragment_ViewBinding(Ptb_OrderFragment target, View source) {
        this.target = target;
        // Each lookup throws if source lacks the id or the view has another type.
        target.listview = Utils.findRequiredViewAsType(source, R.id.order_list, "field 'listview'", ListView.class);
        target.none = Utils.findRequiredViewAsType(source, R.id.order_linear, "field 'none'", RelativeLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        Ptb_OrderFragment target = this.target;
        // Unbinding twice throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.listview = null;
        target.none = null;
    }
}
