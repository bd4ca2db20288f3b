/*
 * Turns a JSON response string into a list of PingLunBean objects, one for each element of its
 * "data" array. Each element's flat string fields are copied straight across. Its nested "zan"
 * object becomes one ZanBen flag, and its "hot" array becomes a list of HotBean. Call converter()
 * after construction; each call parses the stored string again and builds a fresh list.
 */
package zenrerel.bjkyzh.yxpt.adapter.homeAdapter;

import zenrerel.bjkyzh.yxpt.adapter.homeAdapter.homeBean.HotBean;
import zenrerel.bjkyzh.yxpt.adapter.homeAdapter.homeBean.PingLunBean;
import zenrerel.bjkyzh.yxpt.adapter.homeAdapter.homeBean.ZanBen;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;

public class DataConverter {
    /**
     * Raw JSON text handed in at construction; converter() reads it and never changes it.
     */
    private String result;

    public DataConverter(String result) {
        this.result = result;
    }

    public static boolean tag = false;

    /**
     * Builds and returns a new list in the same order as the "data" array; the list is empty,
     * never null, when "data" is missing or has no elements.
     */
    public ArrayList<PingLunBean> converter() {
        ArrayList<PingLunBean> pingLunBeans = new ArrayList<>();

        JSONObject parseObject = JSON.parseObject(result);
        JSONArray data = parseObject.getJSONArray("data");
        // A missing "data" key yields null here, so this check turns both a missing and an empty
        // array into an empty result.
        if (null != data && data.size() > 0) {
            int size = data.size();

            for (int i = 0; i < size; i++) {

                JSONObject item = data.getJSONObject(i);

                // fastjson's getString returns null for an absent key, so a missing field ends up
                // as a null property on the bean rather than failing.
                String id = item.getString("id");
                String title = item.getString("title");
                String class_id = item.getString("class_id");
                String image = item.getString("image");
                String image2 = item.getString("image2");
                String image3 = item.getString("image3");
                String sort = item.getString("sort");
                String time = item.getString("time");
                String is_best = item.getString("is_best");
                String keywords = item.getString("keywords");
                String description = item.getString("description");
                String bad = item.getString("bad");
                String good = item.getString("good");
                String shit = item.getString("shit");
                String type = item.getString("type");
                String video = item.getString("video");
                // Created for every item, so an item with no "hot" entries still gets an empty
                // list rather than null.
                ArrayList<HotBean> hotBeans = new ArrayList<>();
                JSONObject zanObject = item.getJSONObject("zan");
                // zan_type picks one reaction flag: "1" sets jidan, "2" sets xihongshi and "3"
                // sets shit. For example, "2" leads to setXihongshi(true), and any other value
                // sets none of the three.
                String zan_type = zanObject.getString("zan_type");
                ZanBen zanBen = new ZanBen();
                if (zan_type.equals("1")) {
                    zanBen.setJidan(true);
                } else if (zan_type.equals("2")) {
                    zanBen.setXihongshi(true);
                } else if (zan_type.equals("3")) {
                    zanBen.setShit(true);
                }

                // Each hot entry keeps its own "time" key, read into hotTime so it does not clash
                // with the item's own time.
                JSONArray hot = item.getJSONArray("hot");
                if (null != hot && hot.size() > 0) {
                    int hotSize = hot.size();
                    for (int j = 0; j < hotSize; j++) {
                        JSONObject hotItem = hot.getJSONObject(j);
                        String hotId = hotItem.getString("id");
                        String uid = hotItem.getString("uid");
                        String hotTime = hotItem.getString("time");
                        String content = hotItem.getString("content");
                        String pid = hotItem.getString("pid");
                        String news_id = hotItem.getString("news_id");
                        String zan = hotItem.getString("zan");
                        String puid = hotItem.getString("puid");
                        String user_name = hotItem.getString("user_name");
                        HotBean hotBean = new HotBean();
                        hotBean.setId(hotId);
                        hotBean.setUid(uid);
                        hotBean.setTime(hotTime);
                        hotBean.setContent(content);
                        hotBean.setPid(pid);
                        hotBean.setNews_id(news_id);
                        hotBean.setZan(zan);
                        hotBean.setPuid(puid);
                        hotBean.setUser_name(user_name);
                        hotBeans.add(hotBean);
                    }
                }

                // The bean is filled only after the hot list is complete, so setHot receives the
                // finished list.
                PingLunBean pingLunBean = new PingLunBean();
                pingLunBean.setId(id);
                pingLunBean.setTitle(title);
                pingLunBean.setClass_id(class_id);
                pingLunBean.setImage(image);
                pingLunBean.setImage2(image2);
                pingLunBean.setImage3(image3);
                pingLunBean.setSort(sort);
                pingLunBean.setTime(time);
                pingLunBean.setIs_best(is_best);
                pingLunBean.setKeywords(keywords);
                pingLunBean.setDescription(description);
                pingLunBean.setBad(bad);
                pingLunBean.setGood(good);
                pingLunBean.setShit(shit);
                pingLunBean.setType(type);
                pingLunBean.setHot(hotBeans);
                pingLunBean.setZan(zanBen);
                pingLunBean.setVideo(video);
                pingLunBeans.add(pingLunBean);
            }
        }
        return pingLunBeans;
    }
}
