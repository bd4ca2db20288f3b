/*
 * Binds the six view fields of SearchAdapter.viewHolder (icon, name, play count, description,
 * start button and row root) by id under a source view, and clears them on unbind.
 * Utils.findRequiredViewAsType throws if any id is missing or the view has another type. unbind
 * nulls the target and then each field, and a second call throws.
 */
package zenrerel.bjkyzh.yxpt.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import zenrerel.bjkyzh.yxpt.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SearchAdapter$viewHolder_ViewBinding implements Unbinder {
   /**
    * Kept until unbind so the fields can be cleared; null afterwards.
    */
   private SearchAdapter.viewHolder target;

   @UiThread
   public SearchAdapter$viewHolder_ViewBinding(SearchAdapter.viewHolder target, View source) {
      this.target = target;

      target.img = Utils.findRequiredViewAsType(source, R.id.second_home_hot_game_img, "field 'img'", ImageView.class);
      target.name = Utils.findRequiredViewAsType(source, R.id.second_home_hot_game_name, "field 'name'", TextView.class);
      target.size = Utils.findRequiredViewAsType(source, R.id.second_home_hot_game_size, "field 'size'", TextView.class);
      target.desc = Utils.findRequiredViewAsType(source, R.id.second_home_hot_game_desc, "field 'desc'", TextView.class);
      target.start = Utils.findRequiredViewAsType(source, R.id.second_home_hot_game_start, "field 'start'", Button.class);
      target.root = Utils.findRequiredViewAsType(source, R.id.second_home_hot_game_root, "field 'root'", RelativeLayout.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      SearchAdapter.viewHolder target = this.target;
      // Guards against clearing twice, since the target reference was already dropped.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      target.img = null;
      target.name = null;
      target.size = null;
      target.desc = null;
      target.start = null;
      target.root = null;
   }
}
