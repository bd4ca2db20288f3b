/*
 * Callbacks for the contact information: an error message, or a status code with each contact
 * field as its own string.
 */
package zenrerel.bjkyzh.yxpt.listener;

/**
 * 联系方式回调
 */
public interface ServiceLinstener {
    void Error(String msg);

    void Success(String code, String data, String email, String phone, String weixin, String company, String logo_b, String qq, String domainkey, String add);
}
