/*
 * Holds the parsed main-page response in six parts: banners, featured games, recommended gifts,
 * one ad, main-page gifts and hot games. The top class and each nested entry class only store
 * values through plain getters and setters, with no checks or defaults, so every field is null
 * until something sets it, except Sylb.sy, which starts at 0. The nested classes are static, so
 * entries exist without a Home instance.
 */
package zenrerel.bjkyzh.yxpt.second_home.Beans;

import com.stx.xhb.xbanner.entity.SimpleBannerInfo;

import java.util.List;

/**
 * 首页数据：轮播、特色推荐、推荐礼包、广告、首页礼包、热门游戏
 */
public class Home {

    /**
     * Five of the six parts are lists; each getter returns the stored list itself, so a caller
     * that changes it changes this Home.
     */
    private List<Lunbo> lunbo;
    private List<Teshutj> teshutj;
    private List<Tjlb> tjlb;
    /**
     * The ad is a single entry, not a list, so a Home carries at most one.
     */
    private Ads ads;
    private List<Sylb> sylb;
    private List<Game> game;

    public List<Lunbo> getLunbo() {
        return lunbo;
    }

    public List<Teshutj> getTeshutj() {
        return teshutj;
    }

    public List<Tjlb> getTjlb() {
        return tjlb;
    }

    public Ads getAds() {
        return ads;
    }

    public List<Sylb> getSylb() {
        return sylb;
    }

    public List<Game> getGame() {
        return game;
    }

    /**
     * Setters keep the passed reference as is, null included, so readers check each getter's
     * result before iterating.
     */
    public void setLunbo(List<Lunbo> lunbo) {
        this.lunbo = lunbo;
    }

    public void setTeshutj(List<Teshutj> teshutj) {
        this.teshutj = teshutj;
    }

    public void setTjlb(List<Tjlb> tjlb) {
        this.tjlb = tjlb;
    }

    public void setAds(Ads ads) {
        this.ads = ads;
    }

    public void setSylb(List<Sylb> sylb) {
        this.sylb = sylb;
    }

    public void setGame(List<Game> game) {
        this.game = game;
    }

    /**
     * 轮播图（gtype 可能为空）
     */
    public static class Lunbo extends SimpleBannerInfo {

        /**
         * Lunbo extends SimpleBannerInfo from the XBanner library, the base type its banner view
         * takes as item data; the image, type and game id here are its own fields.
         */
        private String image;
        private String gtype;
        private String gid;

        public String getImage() {
            return image;
        }

        public String getGtype() {
            return gtype;
        }

        public String getGid() {
            return gid;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setGtype(String gtype) {
            this.gtype = gtype;
        }

        public void setGid(String gid) {
            this.gid = gid;
        }
    }

    /**
     * 特色推荐游戏
     */
    public static class Teshutj {

        /**
         * Teshutj calls its picture icon where Lunbo and Ads call it image.
         */
        private String icon;
        private String name;
        private String gtype;
        private String gid;

        public String getIcon() {
            return icon;
        }

        public String getName() {
            return name;
        }

        public String getGtype() {
            return gtype;
        }

        public String getGid() {
            return gid;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setGtype(String gtype) {
            this.gtype = gtype;
        }

        public void setGid(String gid) {
            this.gid = gid;
        }
    }

    /**
     * 推荐礼包
     */
    public static class Tjlb {

        /**
         * Tjlb uses gname for the game name, unlike name in Teshutj, Ads and Game, and its type
         * field is named type, not gtype.
         */
        private String icon;
        private String gname;
        private String gid;
        private String type;

        public String getIcon() {
            return icon;
        }

        public String getGname() {
            return gname;
        }

        public String getGid() {
            return gid;
        }

        public String getType() {
            return type;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setGname(String gname) {
            this.gname = gname;
        }

        public void setGid(String gid) {
            this.gid = gid;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * 广告图，点击打开游戏详情
     */
    public static class Ads {

        /**
         * Ads has no type field, unlike every other entry here, so only its gid and name identify
         * the game.
         */
        private String image;
        private String gid;
        private String name;

        public String getImage() {
            return image;
        }

        public String getGid() {
            return gid;
        }

        public String getName() {
            return name;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setGid(String gid) {
            this.gid = gid;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * 首页礼包；sy 为已领取百分比
     */
    public static class Sylb {

        /**
         * Sylb has the same four string fields as Tjlb, plus sy.
         */
        private String icon;
        private String gname;
        private String gid;
        private String type;
        /**
         * An int, unlike every other field in Home, so an unset value reads 0, not null; by the
         * class note, 40 means 40 percent claimed.
         */
        private int sy;

        public String getIcon() {
            return icon;
        }

        public String getGname() {
            return gname;
        }

        public String getGid() {
            return gid;
        }

        public String getType() {
            return type;
        }

        public int getSy() {
            return sy;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setGname(String gname) {
            this.gname = gname;
        }

        public void setGid(String gid) {
            this.gid = gid;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setSy(int sy) {
            this.sy = sy;
        }
    }

    /**
     * 热门游戏；zhekou 为 "" 时不显示折扣，biaoqian1..3 为标签
     */
    public static class Game {

        /**
         * Game keys the game by id where the other entries use gid.
         */
        private String id;
        private String icon;
        private String name;
        /**
         * number, like every field here, is a String, so any counting or sorting on it needs
         * parsing first.
         */
        private String number;
        private String content;
        private String gtype;
        private String zhekou;
        /**
         * Three fixed tag slots and no list, so a fourth tag has no place.
         */
        private String biaoqian1;
        private String biaoqian2;
        private String biaoqian3;

        public String getId() {
            return id;
        }

        public String getIcon() {
            return icon;
        }

        public String getName() {
            return name;
        }

        public String getNumber() {
            return number;
        }

        public String getContent() {
            return content;
        }

        public String getGtype() {
            return gtype;
        }

        public String getZhekou() {
            return zhekou;
        }

        public String getBiaoqian1() {
            return biaoqian1;
        }

        public String getBiaoqian2() {
            return biaoqian2;
        }

        public String getBiaoqian3() {
            return biaoqian3;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setGtype(String gtype) {
            this.gtype = gtype;
        }

        public void setZhekou(String zhekou) {
            this.zhekou = zhekou;
        }

        public void setBiaoqian1(String biaoqian1) {
            this.biaoqian1 = biaoqian1;
        }

        public void setBiaoqian2(String biaoqian2) {
            this.biaoqian2 = biaoqian2;
        }

        public void setBiaoqian3(String biaoqian3) {
            this.biaoqian3 = biaoqian3;
        }
    }
}
