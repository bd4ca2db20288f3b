/*
 * Fills the activity's seven view fields with views found by id under one root view, and clears
 * them again in unbind. The one-argument constructor uses the window's decor view as that root.
 * Each lookup goes through findRequiredViewAsType, so every id must be present in the layout with
 * the expected type. unbind works only once, because it clears the target reference before it
 * nulls the fields.
 */
package zenrerel.bjkyzh.yxpt.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import zenrerel.bjkyzh.yxpt.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class UnBindPhoneNumActivity_ViewBinding implements Unbinder {
    private UnBindPhoneNumActivity target;

    @UiThread
    public UnBindPhoneNumActivity_ViewBinding(UnBindPhoneNumActivity target) {
        // The decor view is the window's top view, so every id in the content layout can be found
        // under it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UnBindPhoneNumActivity_ViewBinding(UnBindPhoneNumActivity target, View source) {
        this.target = target;

        // The description strings name the target field for the error message raised when a lookup
        // fails.
        target.btnYzm = Utils.findRequiredViewAsType(source, R.id.bind_phone_code, "field 'btnYzm'", Button.class);
        target.etPhoneNum = Utils.findRequiredViewAsType(source, R.id.bind_phone_phone, "field 'etPhoneNum'", EditText.class);
        target.btnSuccess = Utils.findRequiredViewAsType(source, R.id.bind_phone_done, "field 'btnSuccess'", Button.class);
        target.etYzm = Utils.findRequiredViewAsType(source, R.id.bind_phone_code_et, "field 'etYzm'", EditText.class);
        target.close = Utils.findRequiredViewAsType(source, R.id.title_back, "field 'close'", ImageView.class);
        target.titlebarClose = Utils.findRequiredViewAsType(source, R.id.title_close, "field 'titlebarClose'", LinearLayout.class);
        target.titlebarTitle = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titlebarTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UnBindPhoneNumActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the activity from keeping references to views after unbinding.
        target.btnYzm = null;
        target.etPhoneNum = null;
        target.btnSuccess = null;
        target.etYzm = null;
        target.close = null;
        target.titlebarClose = null;
        target.titlebarTitle = null;
    }
}
