/*
 * Implements SimpleFormApi for the feedback form, whose submitForm receives the user id, name, QQ
 * number and detail text.
 */
package zenrerel.bjkyzh.yxpt.request;

import android.app.Activity;

import zenrerel.bjkyzh.yxpt.contract.SimpleFormApi;

/**
 * 意见反馈请求类
 */
public class FeedbackRequest implements SimpleFormApi {


    @Override
    public void submitForm(Activity activity, String uid, String name, String qq, String detail) {
    }
}
