/*
 * Lists a game's gift packs through GameXQGiftAdapter. The game id comes from the hosting
 * GamesXQActivity and the user id from default shared preferences. lazyLoad posts the game id; on
 * a code of "1" it decodes the "lb" JSON array text into Lb items, and any other code fills the
 * list with three gift entries built in code. The user id is handed to the adapter, which sends it
 * with claim requests.
 */
package zenrerel.bjkyzh.yxpt.fragment.frgmentModel;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import zenrerel.bjkyzh.yxpt.R;
import zenrerel.bjkyzh.yxpt.activity.GamesXQActivity;
import zenrerel.bjkyzh.yxpt.bean.Lb;
import app.util.JsonUtils;
import app.util.MainThreadToast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class MainTab02 extends LazyFragment {
    private boolean isPrepared;
    String id;
    private View rootView;
    @BindView(R.id.list_gift)
    ListView listGift;
    private GameXQGiftAdapter adapter;
    Context context;
    /**
     * Default shared preferences, fetched again on each load.
     */
    public SharedPreferences sp;                                            //本地文件
    String uid;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.tab_02, container, false);
        initUI();
        isPrepared = true;
        id=((GamesXQActivity)getActivity()).getGid();
        lazyLoad();
        // Binding runs after lazyLoad has started its request; listGift is read only inside the
        // response callback.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    private void initUI() {

    }

    @Override
    protected void lazyLoad() {
        // Nothing is requested until the view is prepared and the inherited isVisible flag is set.
        if (!isPrepared || !isVisible) {
            return;
        }else{
            sp = PreferenceManager.getDefaultSharedPreferences(getContext());          //获取SharedPreferences数据
            // Without a stored id the string "0" is used, unlike the empty default in MainTab01.
            uid=sp.getString("user_id", "0");
            OkHttpUtils.post()
                    .url("http://www.gamecenter.example//?ct=azlb&ac=game_lb")
                    .addParams("gid", id)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int i) {
                        }

                        @Override
                        public void onResponse(String response, int i) {
                            Map<String, Object> map = JsonUtils.toHashMap(response);
                            // code and message are read as strings, and success means code equals
                            // "1".
                            String code = (String) map.get("code");
                            String message = (String) map.get("message");
                            if(code.equals("1")){
                                // The "lb" entry holds the gift array as JSON text, so it is
                                // parsed again with JsonParser and each element is mapped to an Lb
                                // by Gson.
                                String lb = (String) map.get("lb");
                                JsonParser parser = new JsonParser();  //创建JSON解析器
                                JsonArray array = parser.parse(lb).getAsJsonArray();
                                Gson gson = new Gson();
                                List<Lb> subBeanList = new ArrayList<>();
                                for(JsonElement element:array){
                                    Lb subBean= gson.fromJson(element, Lb.class);
                                    subBeanList.add(subBean);
                                }
                                adapter=new GameXQGiftAdapter(getContext(),R.layout.game_xq_gift_item,subBeanList,uid);
                                listGift.setAdapter(adapter);
                                // The server message is shown only on the success path.
                                MainThreadToast.showShort(message);
                            }else{
                                // On any other code three entries are built with gid "test", types
                                // xslb, djlb and hdlb, and sum_bl 62, 32 and 12, added in that
                                // order. No server message is shown.
                                List<Lb> subBeanList = new ArrayList<>();
                                //新手礼包
                                Lb subBean0= new Lb();
                                subBean0.setCardname("新手礼包");
                                subBean0.setGid("test");
                                subBean0.setContent("断骨灵丹*2,仙剑*1");
                                subBean0.setSum_bl(62);
                                subBean0.setType("xslb");

                                //等级礼包
                                Lb subBean1= new Lb();
                                subBean1.setCardname("等级礼包");
                                subBean1.setGid("test");
                                subBean1.setContent("仙符*2,九阳神功*1");
                                subBean1.setSum_bl(32);
                                subBean1.setType("djlb");

                                //活动礼包
                                Lb subBean2= new Lb();
                                subBean2.setCardname("活动礼包");
                                subBean2.setGid("test");
                                subBean2.setContent("断骨灵丹*999,大补丹*111");
                                subBean2.setSum_bl(12);
                                subBean2.setType("hdlb");
                                subBeanList.add(subBean0);
                                subBeanList.add(subBean1);
                                subBeanList.add(subBean2);
                                adapter=new GameXQGiftAdapter(getContext(),R.layout.game_xq_gift_item,subBeanList,uid);
                                listGift.setAdapter(adapter);
                            }
                        }
            });




        }


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
