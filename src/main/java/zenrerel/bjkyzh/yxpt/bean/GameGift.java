/*
 * Holds an int code, a message and a list of Lb entries, each set and read through plain
 * accessors. code starts at 0, and the message and list stay null until set.
 */
package zenrerel.bjkyzh.yxpt.bean;

import java.util.List;

public class GameGift {
    private int code;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<Lb> getLb() {
        return lb;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Keeps the caller's list reference without copying, so later changes to that list show
     * through getLb.
     */
    public void setLb(List<Lb> lb) {
        this.lb = lb;
    }

    private String message;

    private List<Lb> lb;
}
