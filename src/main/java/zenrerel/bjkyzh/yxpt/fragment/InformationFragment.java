/*
 * Lists news items fetched from the portal server and opens the detail page for a tapped item.
 * initview must run before initdata, because the response handler sets its adapter on listView.
 * The list is fetched in onCreateView and again in every onResume. Since onResume follows
 * onCreateView, the first display sends two requests. Each success replaces the contents of info,
 * which the adapter and the click handler both read.
 */
package zenrerel.bjkyzh.yxpt.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import zenrerel.bjkyzh.yxpt.R;
import zenrerel.bjkyzh.yxpt.activity.Detailed_informationActivity;
import zenrerel.bjkyzh.yxpt.adapter.InformationAdapter;
import zenrerel.bjkyzh.yxpt.entity.InformationInfo;
import app.util.JsonUtils;
import app.util.ToastUtils;

import com.google.gson.reflect.TypeToken;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 资讯的fragment
 */

public class InformationFragment extends Fragment {
    private String TAG="InformationFragment";
    View view;
    /**
     * Shared by the adapter and the click listener; it is refilled in place, so a clicked position
     * maps to the item shown at that row.
     */
    private List<InformationInfo> info=new ArrayList<>();
    private InformationAdapter adapter;
    private ListView listView;
    private Dialog mWeiboDialog;
    private TextView toolbar_title;

    /**
     * 初始化资讯页的数据
     */
    void initdata(){
        String url = "http://www.gameportal.example//?ct=aznews";
        OkHttpUtils
                .get()
                .url(url)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtils.showLong(getContext(),"连接超时");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                            Map map = JsonUtils.toHashMap(response);

                            // The reply is a JSON object whose code field is a string; the item
                            // list sits under data as a JSON string that is parsed a second time
                            // below.
                            String code = (String) map.get("code");

                            // Only codes 1 and 0 are handled; any other code leaves the list as it
                            // was.
                            if ("1".equals(code)) {
                                List<InformationInfo> items = (List<InformationInfo>) JsonUtils.fromJsonList((String) map.get("data"), new TypeToken<List<InformationInfo>>() {
                                }.getType());
                                // Clearing before adding keeps a repeat load, such as the one from
                                // onResume, from duplicating entries.
                                info.clear();
                                info.addAll(items);
                                // A new adapter is built on each successful load rather than
                                // notifying the old one.
                                adapter=new InformationAdapter(getActivity(), info,listView);
                                listView.setAdapter(adapter);

                            } else if ("0".equals(code)) {
                                ToastUtils.showLong(getContext(),"暂无数据");
                            }

                    }
                });
    }

    void initview(){
        listView = (ListView) view.findViewById(R.id.information_listview);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent=new Intent(getActivity(), Detailed_informationActivity.class);
                // The click position indexes info directly, so the tapped item's id goes to the
                // detail activity under the key id.
                intent.putExtra("id",info.get(i).getId());
                getActivity().startActivity(intent);
            }
        });
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so the layout_ attributes of the XML root are not applied;
        // the FILL_PARENT params set below make the view fill its container instead.
        view = inflater.inflate(R.layout.information_fragment,
                null);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.FILL_PARENT,
                RelativeLayout.LayoutParams.FILL_PARENT);
        view.setLayoutParams(params);

        initview();
        initdata();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        initdata();
    }


}
