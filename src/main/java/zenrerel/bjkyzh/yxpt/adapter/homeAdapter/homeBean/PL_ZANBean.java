/*
 * Holds four text values, bad, good, shit and type, as in the sample above. All four are Strings,
 * so the numeric samples must be parsed before any arithmetic, and nothing here checks their
 * format.
 */
package zenrerel.bjkyzh.yxpt.adapter.homeAdapter.homeBean;

public class PL_ZANBean {

    /**
     * bad : 4
     * good : 22
     * shit : 2
     * type : 3
     * */

    private  String bad;
    private  String good;
    private  String shit;
    private  String type;

    public String getBad() {
        return bad;
    }

    public String getGood() {
        return good;
    }

    public String getShit() {
        return shit;
    }

    public String getType() {
        return type;
    }

    public void setBad(String bad) {
        this.bad = bad;
    }

    public void setGood(String good) {
        this.good = good;
    }

    public void setShit(String shit) {
        this.shit = shit;
    }

    public void setType(String type) {
        this.type = type;
    }
}
