/*
 * Binds the four view fields of ReadyGameRecommendAdapter.ViewHolder to views looked up by id
 * under a source view, and clears them again on unbind. The constructor fills each field with
 * Utils.findRequiredViewAsType, which throws when a view with that id is missing or has another
 * type. unbind nulls the target reference and then every field, so it may run only once per
 * binding.
 */
package zenrerel.bjkyzh.yxpt.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import zenrerel.bjkyzh.yxpt.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ReadyGameRecommendAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; a null value here is how a second unbind call is
     * detected and rejected.
     */
    private ReadyGameRecommendAdapter.ViewHolder target;

    @UiThread
    public ReadyGameRecommendAdapter$ViewHolder_ViewBinding(ReadyGameRecommendAdapter.ViewHolder target, View source) {
        this.target = target;

        target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
        target.tuijianGameIcon = Utils.findRequiredViewAsType(source, R.id.tuijian_game_icon, "field 'tuijianGameIcon'", ImageView.class);
        target.tuijianGameName = Utils.findRequiredViewAsType(source, R.id.tuijian_game_name, "field 'tuijianGameName'", TextView.class);
        target.start = Utils.findRequiredViewAsType(source, R.id.second_home_recommend_start, "field 'start'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ReadyGameRecommendAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.root = null;
        target.tuijianGameIcon = null;
        target.tuijianGameName = null;
        target.start = null;
    }
}
