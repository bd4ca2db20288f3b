/*
 * Connects the about screen's fields to the views in its window and can later detach them. The
 * first constructor passes the window's decor view to the second, which looks up each view by id
 * and writes it into the activity's field. Calling unbind clears those fields, and calling it
 * twice throws. ButterKnife.bind(this) in the activity is what creates this object.
 */
package zenrerel.bjkyzh.yxpt.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import zenrerel.bjkyzh.yxpt.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AboutActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind. A null value marks the bindings as already cleared.
     */
    private AboutActivity target;

    @UiThread
    public AboutActivity_ViewBinding(AboutActivity target) {
        // Uses the whole window as the search root, so it must run after setContentView has put
        // the layout in place.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AboutActivity_ViewBinding(AboutActivity target, View source) {
        this.target = target;

        // If an id is missing from the layout, or the view has another type, this lookup throws.
        // The quoted field name appears in that error. A layout change that drops any of these ids
        // therefore fails when the screen opens.
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.pcTv = Utils.findRequiredViewAsType(source, R.id.about_pc_tv, "field 'pcTv'", TextView.class);
        target.wechatTv = Utils.findRequiredViewAsType(source, R.id.about_wechat_tv, "field 'wechatTv'", TextView.class);
        target.phoneTv = Utils.findRequiredViewAsType(source, R.id.about_phone_tv, "field 'phoneTv'", TextView.class);
        target.emailTv = Utils.findRequiredViewAsType(source, R.id.about_email_tv, "field 'emailTv'", TextView.class);
        target.addressTv = Utils.findRequiredViewAsType(source, R.id.about_address_tv, "field 'addressTv'", TextView.class);
        target.cTv = Utils.findRequiredViewAsType(source, R.id.about_c, "field 'cTv'", TextView.class);
        target.companyTv = Utils.findRequiredViewAsType(source, R.id.about_company, "field 'companyTv'", TextView.class);
        target.titleClose = Utils.findRequiredViewAsType(source, R.id.title_close, "field 'titleClose'", LinearLayout.class);
        target.wechat = Utils.findRequiredViewAsType(source, R.id.about_wechat, "field 'wechat'", RelativeLayout.class);
        target.phone = Utils.findRequiredViewAsType(source, R.id.about_phone, "field 'phone'", RelativeLayout.class);
        target.email = Utils.findRequiredViewAsType(source, R.id.about_email, "field 'email'", RelativeLayout.class);
        target.address = Utils.findRequiredViewAsType(source, R.id.about_address, "field 'address'", RelativeLayout.class);
        target.pc = Utils.findRequiredViewAsType(source, R.id.about_pc, "field 'pc'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AboutActivity target = this.target;
        // A second unbind is treated as an error, not ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so the object is marked as unbound even if the
        // steps below stop partway.
        this.target = null;

        // Dropping each view reference lets the views be garbage collected even while the activity
        // object is still held.
        target.titleTv = null;
        target.pcTv = null;
        target.wechatTv = null;
        target.phoneTv = null;
        target.emailTv = null;
        target.addressTv = null;
        target.cTv = null;
        target.companyTv = null;
        target.titleClose = null;
        target.wechat = null;
        target.phone = null;
        target.email = null;
        target.address = null;
        target.pc = null;
    }
}
