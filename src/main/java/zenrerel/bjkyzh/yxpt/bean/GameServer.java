/*
 * Holds an int code, a message and a list of Servers. code defaults to 0, and the message and list
 * stay null until set.
 */
package zenrerel.bjkyzh.yxpt.bean;

import java.util.List;

public class GameServer {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<Servers> getServers() {
        return servers;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Stores the list as passed, without copying, so getServers returns that same list object.
     */
    public void setServers(List<Servers> servers) {
        this.servers = servers;
    }

    private List<Servers> servers;
}
