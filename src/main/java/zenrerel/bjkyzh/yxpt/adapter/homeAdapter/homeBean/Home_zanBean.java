/*
 * Carries a single text value, zan_type, read and written through one getter and setter.
 */
package zenrerel.bjkyzh.yxpt.adapter.homeAdapter.homeBean;

public class Home_zanBean {

    /**
     * zan_type : 1
     * */
    private  String zan_type;

    public String getZan_type() {
        return zan_type;
    }

    public void setZan_type(String zan_type) {
        this.zan_type = zan_type;
    }
}
