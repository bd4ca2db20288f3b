/*
 * Login result callbacks: a message on success, an error text otherwise.
 */
package zenrerel.bjkyzh.yxpt.listener;

/**
 * 登录回调
 */
public interface LoginListener {
    void LoginSuccess(String message);

    void LoginError(String error);
}
