/*
 * A serializable pair of a result type code and an arbitrary payload, with 1001 and 1002 defined
 * as the success and failure types.
 */
package zenrerel.bjkyzh.yxpt.request;

import java.io.Serializable;

public class MessageEnvelope implements Serializable {
    public static final int TYPE_SUCCESS = 1001;
    public static final int TYPE_FAILURE = 1002;

    public int type;
    public Object payload;

    public MessageEnvelope(int type, Object payload) {
        this.type = type;
        this.payload = payload;
    }
}
