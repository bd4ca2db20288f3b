/*
 * Holds the search page's recommended games as a list of entries with an id, a name and an icon.
 * The fields have no defaults, so each one stays null until it is set.
 */
package zenrerel.bjkyzh.yxpt.RetrofitBean;

import java.util.List;

/**
 * 搜索页推荐游戏
 */
public class ReadySearchBean {

    private List<TuijianBean> tuijian;

    public List<TuijianBean> getTuijian() {
        return tuijian;
    }

    public void setTuijian(List<TuijianBean> tuijian) {
        this.tuijian = tuijian;
    }

    /**
     * 推荐游戏
     */
    public static class TuijianBean {

        /**
         * All three fields, the id included, are kept as Strings, so callers compare and pass them
         * as text.
         */
        private String id;
        private String name;
        private String icon;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getIcon() {
            return icon;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }
    }
}
