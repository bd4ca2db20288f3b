/*
 * Read-only points-mall product detail of six text fields. Price and stock stay as strings, so
 * code checking whether a user can afford the item or whether any remain must parse them first.
 */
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
}
