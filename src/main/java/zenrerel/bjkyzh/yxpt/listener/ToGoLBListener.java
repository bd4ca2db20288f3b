/*
 * Gift-claim callbacks: success receives the key string, error receives the message.
 */
package zenrerel.bjkyzh.yxpt.listener;

/**
 * 领取礼包回调：成功时返回礼包码
 */
public interface ToGoLBListener {
    void success(String key);

    void error(String msg);
}
