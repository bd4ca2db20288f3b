package zenrerel.bjkyzh.yxpt.bean;

/**
 * 积分商城商品详情（market_price 为所需积分，goods_number 为库存）
 */
public class Product {

    private String goods_id;
    private String goods_name;
    private String goods_img;
    private String market_price;
    private String keywords;
    private String goods_number;

    public String getGoods_id() {
        return goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getGoods_img() {
        return goods_img;
    }

    public String getMarket_price() {
        return market_price;
    }

    public String getKeywords() {
        return keywords;
    }

    public String getGoods_number() {
        return goods_number;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public void setGoods_img(String goods_img) {
        this.goods_img = goods_img;
    }

    public void setMarket_price(String market_price) {
        this.market_price = market_price;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public void setGoods_number(String goods_number) {
        this.goods_number = goods_number;
    }
}
