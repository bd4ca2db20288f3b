/*
 * Connects the balance screen's title bar, balance text, pay icon and top-up row to their views,
 * and detaches them on unbind. Lookups start at the window's decor view unless the caller gives
 * another root.
 */
package zenrerel.bjkyzh.yxpt.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import zenrerel.bjkyzh.yxpt.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AccountBalanceActivity_ViewBinding implements Unbinder {
    private AccountBalanceActivity target;

    @UiThread
    public AccountBalanceActivity_ViewBinding(AccountBalanceActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AccountBalanceActivity_ViewBinding(AccountBalanceActivity target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing from the layout or the view is not of the stated
        // type, naming the field in the error.
        target.close = Utils.findRequiredViewAsType(source, R.id.title_close, "field 'close'", LinearLayout.class);
        target.titlebarClose = Utils.findRequiredViewAsType(source, R.id.title_back, "field 'titlebarClose'", ImageView.class);
        target.titlebarTitle = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titlebarTitle'", TextView.class);
        target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
        target.iconPay = Utils.findRequiredViewAsType(source, R.id.icon_pay, "field 'iconPay'", ImageView.class);
        target.goToPay = Utils.findRequiredViewAsType(source, R.id.go_to_pay, "field 'goToPay'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AccountBalanceActivity target = this.target;
        // A second unbind throws instead of silently doing nothing. The target is cleared before
        // the fields are nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.close = null;
        target.titlebarClose = null;
        target.titlebarTitle = null;
        target.tvBalance = null;
        target.iconPay = null;
        target.goToPay = null;
    }
}
