/*
 * Shows an address form pre-filled from the launching Intent's extras and lets the user change the
 * region through a division picker. It then posts the edited address to the server. onCreate binds
 * the views and stores the intent before initUi fills and wires the form. The picker callback
 * overwrites the shared province and city fields, which the commit handler reads when it builds
 * the request. Server code "1" closes the screen, and the server's message is toasted whatever the
 * code.
 */
package zenrerel.bjkyzh.yxpt.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import zenrerel.bjkyzh.yxpt.R;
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

public class AddressEditActivity extends BaseActivity {

  @BindView(R.id.title_tv) TextView titleTv;
  @BindView(R.id.title_close) LinearLayout titleClose;
  @BindView(R.id.address_name) EditText name;
  @BindView(R.id.address_phone) EditText phone;
  @BindView(R.id.address_address) TextView address;
  @BindView(R.id.address_address1) EditText address1;
  @BindView(R.id.address_select) RelativeLayout select;
  @BindView(R.id.address_radio) CheckBox radio;
  @BindView(R.id.address_commit) Button commit;
  /**
   * province and city start from the extras and are replaced whenever the picker reports a choice;
   * they are sent as separate request parameters.
   */
  private String province,city;
  private Intent intent;

  /**
   * Rebuilds the full region text from the selected division by prepending each parent's name. For
   * example, a selection D under C under P gives "PCD", with province "P" and city "CD".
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
      // After the loop, division is the top-level entry, so its text is the province.
      province=division.getText();
      // city is whatever follows the province prefix. For a top-level selection with no parent it
      // becomes the empty string.
      city=sb.substring(division.getText().length()).trim();
    };

  private void initUi() {
    StatusBarUtils.setLoading(this,false);
    titleClose.setOnClickListener((view) -> finish());
    titleTv.setText("修改地址");
    province = intent.getStringExtra("province");
    city = intent.getStringExtra("city");
    name.setText(intent.getStringExtra("name"));
    phone.setText(intent.getStringExtra("phone"));
    // The display text joins province and city with no separator, matching the picker's format.
    address.setText(province+city);
    address1.setText(intent.getStringExtra("address"));
    // The launching Intent must carry a "moren" extra: "1" checks the box, and any other value
    // leaves it unchecked.
    if (intent.getStringExtra("moren").equals("1")){
      radio.setChecked(true);
    }else {
      radio.setChecked(false);
    }
    select.setOnClickListener((view) -> choosePicker(0).show(getFragmentManager(), "dialog"));
    commit.setOnClickListener((view) -> {
      String names = name.getText().toString();
      // The sign parameter is computed from the address id extra joined with a fixed suffix, not
      // from the edited fields.
      String token = SignUtils.sign(intent.getStringExtra("id") + "SIGN_SALT_PLACEHOLDER");
      String phones = phone.getText().toString();
      String address = address1.getText().toString();
      String moren;
      if (radio.isChecked()){
        moren = "1";
      }else {
        moren ="0";
      }
      // Name, phone and detail address must each be non-empty. Their content and the region are
      // not validated here.
      boolean hasName = !names.equals("");
      boolean hasPhone = !phones.equals("");
      boolean hasAddress = !address.equals("");
      if (hasName&hasPhone&hasAddress){
        // The loading state set here is cleared in both the error and the response callback.
        StatusBarUtils.setLoading(this,true);
        OkHttpUtils
          .post()
          .url("https://www.shop.example//?ct=azmall&ac=address_edit")
          .addParams("id", intent.getStringExtra("id"))
          .addParams("uid", intent.getStringExtra("uid"))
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
              StatusBarUtils.setLoading(AddressEditActivity.this,false);
              MainThreadToast.showShort("网络连接失败");
            }

            @Override
            public void onResponse(String response, int id) {
              // The response must be JSON with a string "code". The message toast shows for every
              // code, including right after finish on success.
              Map<String,Object> map = JsonUtils.toHashMap(response);
              String code = (String) map.get("code");
              StatusBarUtils.setLoading(AddressEditActivity.this,false);
              if (code.equals("1")){
                finish();
              }
              MainThreadToast.showShort((CharSequence) map.get("message"));
            }
          });
      }else {
        MainThreadToast.showShort("请检查是否有未填的项");
      }
    });
  }

  /**
   * Creates a new picker dialog on each call, wired to actionListener so the chosen division lands
   * in the form.
   */
  BaseDialogFragment choosePicker(int titleResId) {
    return DivisionPickerDialog.newDivisionPicker(titleResId, actionListener);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.act_addressedit);
    ButterKnife.bind(this);
    // The intent must be stored before initUi, which reads every extra from it.
    intent = getIntent();
    initUi();
  }
}
