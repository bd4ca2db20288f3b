/*
 * Connects six HomeFragment fields to views found by id in the fragment's root view: the list, the
 * top banner, the title and search bars, the toolbar and the app bar. Each lookup is required and
 * typed, so a missing id or a view of another class fails while the binding is built. unbind nulls
 * all six fields. A second unbind throws, because the target is already gone.
 */
package zenrerel.bjkyzh.yxpt.second_home;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import zenrerel.bjkyzh.yxpt.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.stx.xhb.xbanner.XBanner;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.frag_home_recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.second_home_top_banner, "field 'banner'", XBanner.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.second_home_top_title, "field 'title'", RelativeLayout.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.second_home_top_search, "field 'search'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.second_home_top_toolbar, "field 'toolbar'", Toolbar.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBarLayout'", AppBarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated unbind hits the null check
    // immediately.
    this.target = null;

    target.recyclerView = null;
    target.banner = null;
    target.title = null;
    target.search = null;
    target.toolbar = null;
    target.appBarLayout = null;
  }
}
