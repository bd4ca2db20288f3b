/*
 * Holds three boolean flags, jidan, xihongshi and shit, each starting false, so a ZanBen created
 * without any setter reports all three as false. PingLunBean keeps one in its zan field.
 */
package zenrerel.bjkyzh.yxpt.adapter.homeAdapter.homeBean;

public class ZanBen {

    /**
     * jidan : false
     * xihongshi : false
     * shit : false
     */

    private boolean jidan = false;
    private boolean xihongshi = false;
    private boolean shit = false;

    public boolean isJidan() {
        return jidan;
    }

    public void setJidan(boolean jidan) {
        this.jidan = jidan;
    }

    public boolean isXihongshi() {
        return xihongshi;
    }

    public void setXihongshi(boolean xihongshi) {
        this.xihongshi = xihongshi;
    }

    public boolean isShit() {
        return shit;
    }

    public void setShit(boolean shit) {
        this.shit = shit;
    }
}
