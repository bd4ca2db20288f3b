/*
 * Answers the login state from the stored user id. The check variants also launch LoginActivity
 * when no id is stored.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;

import zenrerel.bjkyzh.yxpt.activity.LoginActivity;
import zenrerel.bjkyzh.yxpt.dao.GlobalConsts;

/**
 * 登录状态：默认 SharedPreferences 中 "user_id" 不为空即已登录。
 * isLoggedIn / isLogin 只做判断；checkLogin / check 在未登录时打开登录页。
 */
public class LoginChecker {

    public static boolean isLoggedIn(Context context) {
        String uid = PreferenceManager.getDefaultSharedPreferences(context).getString(GlobalConsts.User_id, "");
        // A missing key reads as the empty default, so both missing and empty ids count as logged
        // out.
        return uid != null && !uid.isEmpty();
    }

    public static boolean isLogin(Context context) {
        return isLoggedIn(context);
    }

    public static boolean checkLogin(Context context) {
        if (isLoggedIn(context)) {
            return true;
        }
        Intent intent = new Intent(context, LoginActivity.class);
        // Starting an activity from a non-Activity context, such as the application context,
        // requires FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        // Returns false right after launching the login screen, so the caller can stop the action
        // that needed a login.
        return false;
    }

    public static boolean check(Context context) {
        return checkLogin(context);
    }
}
