/*
 * Binds the views of UserDataActivity's layout to its fields with ButterKnife's
 * Utils.findRequiredViewAsType, and clears them again in unbind. The activity constructor looks
 * the views up in the window's decor view, so it must run after setContentView. The second
 * constructor accepts any root view that holds the same ids. Each lookup throws at once if an id
 * is missing from the layout or its view has another type, and the message names the field.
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

/**
 * Implements Unbinder, so the owner can release every bound view reference through one unbind
 * call.
 */
public class UserDataActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a second unbind is detected.
   */
  private UserDataActivity target;

  @UiThread
  public UserDataActivity_ViewBinding(UserDataActivity target) {
    // Uses the decor view as the root, so every id below is searched across the whole window,
    // including the title bar.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserDataActivity_ViewBinding(UserDataActivity target, View source) {
    this.target = target;

    // Each of the 21 lookups casts to the class given. If a layout change alters a view's type,
    // for example turning a RelativeLayout row into a LinearLayout, the class here must change too
    // or binding throws.
    target.titleBack = Utils.findRequiredViewAsType(source, R.id.title_close, "field 'titleBack'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'tvTitle'", TextView.class);
    target.rlPhoneNum = Utils.findRequiredViewAsType(source, R.id.user_data_bind_phone, "field 'rlPhoneNum'", RelativeLayout.class);
    target.rlChangeAva = Utils.findRequiredViewAsType(source, R.id.rl_change_ava, "field 'rlChangeAva'", RelativeLayout.class);
    target.rlPassword = Utils.findRequiredViewAsType(source, R.id.user_data_change_password, "field 'rlPassword'", RelativeLayout.class);
    target.btnLogout = Utils.findRequiredViewAsType(source, R.id.user_data_log_out, "field 'btnLogout'", RelativeLayout.class);
    target.changeName = Utils.findRequiredViewAsType(source, R.id.user_data_change_name, "field 'changeName'", RelativeLayout.class);
    target.userAddress = Utils.findRequiredViewAsType(source, R.id.user_data_address, "field 'userAddress'", RelativeLayout.class);
    target.headIcon = Utils.findRequiredViewAsType(source, R.id.user_data_head, "field 'headIcon'", ImageView.class);
    target.userPet = Utils.findRequiredViewAsType(source, R.id.user_data_pet_name, "field 'userPet'", TextView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_data_name, "field 'userName'", TextView.class);
    target.userPhoneNum = Utils.findRequiredViewAsType(source, R.id.user_data_phone, "field 'userPhoneNum'", TextView.class);
    target.bindPhone = Utils.findRequiredViewAsType(source, R.id.user_data_bind_phone_tv, "field 'bindPhone'", TextView.class);
    target.userGenderSelect = Utils.findRequiredViewAsType(source, R.id.user_data_gender_select, "field 'userGenderSelect'", RelativeLayout.class);
    target.userGender = Utils.findRequiredViewAsType(source, R.id.user_data_gender, "field 'userGender'", TextView.class);
    target.userBirthSelect = Utils.findRequiredViewAsType(source, R.id.user_data_birthday_select, "field 'userBirthSelect'", RelativeLayout.class);
    target.userCitySelect = Utils.findRequiredViewAsType(source, R.id.user_data_city_select, "field 'userCitySelect'", RelativeLayout.class);
    target.realNameSelect = Utils.findRequiredViewAsType(source, R.id.real_name_select, "field 'realNameSelect'", RelativeLayout.class);
    target.userBirth = Utils.findRequiredViewAsType(source, R.id.user_data_birthday, "field 'userBirth'", TextView.class);
    target.userCity = Utils.findRequiredViewAsType(source, R.id.user_data_city, "field 'userCity'", TextView.class);
    target.realName = Utils.findRequiredViewAsType(source, R.id.real_name, "field 'realName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserDataActivity target = this.target;
    // A second unbind throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binding stops holding the activity.
    this.target = null;

    // Nulling every bound field drops the activity's references to its views, so they can be
    // collected even if the activity object is still reachable.
    target.titleBack = null;
    target.tvTitle = null;
    target.rlPhoneNum = null;
    target.rlChangeAva = null;
    target.rlPassword = null;
    target.btnLogout = null;
    target.changeName = null;
    target.userAddress = null;
    target.headIcon = null;
    target.userPet = null;
    target.userName = null;
    target.userPhoneNum = null;
    target.bindPhone = null;
    target.userGenderSelect = null;
    target.userGender = null;
    target.userBirthSelect = null;
    target.userCitySelect = null;
    target.realNameSelect = null;
    target.userBirth = null;
    target.userCity = null;
    target.realName = null;
  }
}
