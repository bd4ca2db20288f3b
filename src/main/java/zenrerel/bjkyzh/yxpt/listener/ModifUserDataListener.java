/*
 * User profile callbacks: the loaded UserDataInfo, or an error message.
 */
package zenrerel.bjkyzh.yxpt.listener;

import zenrerel.bjkyzh.yxpt.entity.UserDataInfo;

/**
 * 用户资料回调
 */
public interface ModifUserDataListener {
    void Success(UserDataInfo info);

    void error(String msg);
}
