/*
 * Single callback on successful registration with a message; failures have no callback here.
 */
package zenrerel.bjkyzh.yxpt.listener;

/**
 * 注册回调
 */
public interface RegistCallBack {
    void registerSuccess(String msg);
}
