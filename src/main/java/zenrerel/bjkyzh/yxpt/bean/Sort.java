/*
 * Category page data held in three lists: top categories, banner slides, and categories with their
 * subcategories. Each nested type is a read-only record; Lunbo extends SimpleBannerInfo, the
 * banner library's item type, and Top overrides toString so a plain adapter can show it.
 */
package zenrerel.bjkyzh.yxpt.bean;

import com.stx.xhb.xbanner.entity.SimpleBannerInfo;

import java.util.List;

/**
 * 游戏分类页数据：顶部分类、轮播、分类列表
 */
public class Sort {

    /**
     * Null when never filled; each getter returns the list itself, not a copy, so changes made
     * through it show here.
     */
    private List<Top> top;
    private List<Lunbo> lunbo;
    private List<Fenlei> fenlei;

    public List<Top> getTop() {
        return top;
    }

    public List<Lunbo> getLunbo() {
        return lunbo;
    }

    public List<Fenlei> getFenlei() {
        return fenlei;
    }

    /**
     * 顶部分类（按 tid 查询）
     */
    public static class Top {

        private String id;
        private String name;
        private String image;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }

        /**
         * SortTopAdapter 以此显示名称
         */
        @Override
        public String toString() {
            // Returns name directly, so a null name yields null rather than a placeholder.
            return name;
        }
    }

    /**
     * 分类页轮播图
     */
    public static class Lunbo extends SimpleBannerInfo {

        private String gid;
        private String image;

        public String getGid() {
            return gid;
        }

        public String getImage() {
            return image;
        }
    }

    /**
     * 分类（按 cid 查询）；xinzeng 为新增游戏数，list 为子分类
     */
    public static class Fenlei {

        private String id;
        private String name;
        private String image;
        /**
         * Kept as text; it must be parsed before being used as a count.
         */
        private String xinzeng;
        /**
         * Holds the subcategories; null when absent, so check before iterating.
         */
        private List<Item> list;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }

        public String getXinzeng() {
            return xinzeng;
        }

        public List<Item> getList() {
            return list;
        }
    }

    /**
     * 子分类
     */
    public static class Item {

        /**
         * Carries only an id and a name, with no link back to its Fenlei.
         */
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
