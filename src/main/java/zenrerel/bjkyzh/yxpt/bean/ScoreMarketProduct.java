/*
 * Points-mall list entry of four text fields that can be both read and written; unlike Product it
 * has setters, so an entry can be built or changed in code, and market_price stays text either
 * way.
 */
package zenrerel.bjkyzh.yxpt.bean;

/**
 * 积分商城商品列表项
 */
public class ScoreMarketProduct {

    private String goods_id;
    private String goods_img;
    private String goods_name;
    private String market_price;

    public String getGoods_id() {
        return goods_id;
    }

    public String getGoods_img() {
        return goods_img;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getMarket_price() {
        return market_price;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public void setGoods_img(String goods_img) {
        this.goods_img = goods_img;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    /**
     * The price is stored as given, with no check that it is numeric.
     */
    public void setMarket_price(String market_price) {
        this.market_price = market_price;
    }
}
