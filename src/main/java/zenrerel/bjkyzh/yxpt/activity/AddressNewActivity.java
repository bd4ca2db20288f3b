/*
 * Collects a new address and posts it to the server's add endpoint. The user id comes from default
 * SharedPreferences, the region from a division picker opened by tapping the address text, and the
 * default flag from the checkbox. The picker callback and the checkbox listener write the shared
 * province, city and moren fields, which the commit handler reads when it builds the request.
 * Server code "1" closes the screen, and the server's message is always toasted.
 */
package zenrerel.bjkyzh.yxpt.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import zenrerel.bjkyzh.yxpt.R;
import zenrerel.bjkyzh.yxpt.dao.GlobalConsts;
import zenrerel.bjkyzh.yxpt.dialog.DivisionPickerDialog;
import zenrerel.bjkyzh.yxpt.fragment.BaseDialogFragment;
import app.util.JsonUtils;
import app.util.MainThreadToast;
import app.util.OnDoneClickListener;
import app.util.SignUtils;
import app.util.StatusBarUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Map;

import okhttp3.Call;

import top.defaults.view.Division;

public class AddressNewActivity extends BaseActivity {

  @BindView(R.id.title_tv) TextView titleTv;
  @BindView(R.id.title_close) LinearLayout titleClose;
  @BindView(R.id.address_name) EditText name;
  @BindView(R.id.address_phone) EditText phone;
  @BindView(R.id.address_address) TextView address;
  @BindView(R.id.address_address1) EditText address1;
  @BindView(R.id.address_radio) CheckBox radio;
  @BindView(R.id.address_commit) Button commit;
  /**
   * Both start empty, so a submit without picking a region sends empty strings instead of null.
   */
  private String province = "", city = "";
  private Intent intent;
  /**
   * Starts at "1" and changes only through the checkbox listener; the box itself is never read at
   * submit time.
   */
  String moren = "1";
  /**
   * Same path building as the edit screen: for D under C under P, the display is "PCD", province
   * is "P" and city is "CD".
   */
  OnDoneClickListener actionListener =
    (fragment) -> {
      DivisionPickerDialog dialog = (DivisionPickerDialog) fragment;
      Division division = dialog.getSelectedDivision();
      StringBuilder sb = new StringBuilder(division.getText());
      // walk up to the top-level division, prepending each name
      while (division.getParent() != null) {
        division = division.getParent();
        sb.insert(0, division.getText());
      }
      address.setText(sb.toString());
      province=division.getText();
      city=sb.substring(division.getText().length()).trim();
    };

  private void initUi() {
    StatusBarUtils.setLoading(this,false);
    radio.setOnCheckedChangeListener((buttonView, isChecked) -> {
      if (isChecked){
        moren = "1";
      }else {
        moren = "0";
      }
    });
    SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
    // Read once here with a null default and captured by the commit handler; both the uid
    // parameter and the sign use this value.
    String uid = sp.getString(GlobalConsts.User_id, null);
    titleClose.setOnClickListener((view) -> finish());
    titleTv.setText("新建地址");
    // The picker is opened by tapping the address text itself.
    address.setOnClickListener((view) -> choosePicker(0).show(getFragmentManager(), "dialog"));
    commit.setOnClickListener((view) -> {
      // Loading is shown before validation, so the else branch has to clear it again.
      StatusBarUtils.setLoading(this,true);
      String names = name.getText().toString();
      // The sign parameter is computed from the user id joined with a fixed suffix.
      String token = SignUtils.sign(uid + "SIGN_SALT_PLACEHOLDER");
      String phones = phone.getText().toString();
      String address = address1.getText().toString();
      boolean hasName = !names.equals("");
      boolean hasPhone = !phones.equals("");
      // Name, phone and detail address must be non-empty. An unpicked region still passes as empty
      // strings.
      if (hasName&hasPhone&!address.equals("")){
        OkHttpUtils
          .post()
          .url("https://www.shop.example//?ct=azmall&ac=address_add")
          .addParams("uid", uid)
          .addParams("consignee", names)
          .addParams("mobile", phones)
          .addParams("province", province)
          .addParams("city", city)
          .addParams("uaddress", address)
          .addParams("moren", moren)
          .addParams("sign", token)
          .build()
          .execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
              StatusBarUtils.setLoading(AddressNewActivity.this,false);
              // Network failures toast the exception's own text.
              MainThreadToast.showShort(e.toString());
            }

            @Override
            public void onResponse(String response, int id) {
              Map<String,Object> map = JsonUtils.toHashMap(response);
              String code = (String) map.get("code");
              StatusBarUtils.setLoading(AddressNewActivity.this,false);
              // Only code "1" closes the screen; any other code leaves the form open for
              // correction.
              if (code.equals("1")){
                finish();
              }
              MainThreadToast.showShort((CharSequence) map.get("message"));
            }
          });
      }else {
        StatusBarUtils.setLoading(this,false);
        MainThreadToast.showShort("请检查是否有未填的项");
      }
    });
  }

  BaseDialogFragment choosePicker(int titleResId) {
    return DivisionPickerDialog.newDivisionPicker(titleResId, actionListener);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Reuses the edit layout, so the same view ids resolve here.
    setContentView(R.layout.act_addressedit);
    ButterKnife.bind(this);
    intent = getIntent();
    initUi();
  }
}
