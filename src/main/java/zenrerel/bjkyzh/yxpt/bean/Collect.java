/*
 * Wraps a list response: an int code, a text message and a list of CollectList entries, each set
 * and returned as is.
 */
package zenrerel.bjkyzh.yxpt.bean;

import java.util.List;

public class Collect {
    /**
     * code : 0
     * message : success
     * list : [{"time":"2014:01","hot":1,"days":1,"id":"172","title":"镇灵行","icon":"5f99f956e0e00.png","game_id":"337391,171","system":"安卓","size":"0","sort":0,"image1":"Public\/Upload\/gametag\/5bbb6dc7edc96.jpg","image2":"\/Public\/Upload\/gametag\/5bbb6dcbdd597.png"}]
     */

    private int code;
    private String message;
    /**
     * getList hands back the same list that was set, and null when none was, so callers check for
     * null before iterating.
     */
    private List<CollectList> list;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<CollectList> getList() {
        return list;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setList(List<CollectList> list) {
        this.list = list;
    }
}
