/*
 * Binds the header views of ScoreProductAdapter.TopHolder (history button, avatar, name and points
 * text) by id from a source view, and clears them on unbind. A missing id or a wrong view type
 * makes the constructor throw. unbind may run only once, because it nulls the stored target first.
 */
package zenrerel.bjkyzh.yxpt.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import zenrerel.bjkyzh.yxpt.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ScoreProductAdapter$TopHolder_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind, which uses the null to reject a repeated call.
     */
    private ScoreProductAdapter.TopHolder target;

    @UiThread
    public ScoreProductAdapter$TopHolder_ViewBinding(ScoreProductAdapter.TopHolder target, View source) {
        this.target = target;

        target.history = Utils.findRequiredViewAsType(source, R.id.score_history, "field 'history'", Button.class);
        target.head = Utils.findRequiredViewAsType(source, R.id.score_head, "field 'head'", ImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.score_name, "field 'name'", TextView.class);
        target.score = Utils.findRequiredViewAsType(source, R.id.score_score, "field 'score'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ScoreProductAdapter.TopHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.history = null;
        target.head = null;
        target.name = null;
        target.score = null;
    }
}
