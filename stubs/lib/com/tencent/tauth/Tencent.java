// Stand-in for the Tencent QQ open SDK (com.tencent.tauth), which no registry serves: QQ sign-in, answering as a user who cancels.
package com.tencent.tauth;

import android.content.Context;
import android.content.Intent;

/**
 * QQ sign-in cannot happen here (there is no QQ app and no QQ server), so a sign-in result is
 * always answered as if the user had backed out of the QQ screen: {@link IUiListener#onCancel()}.
 */
public class Tencent {
    /** Request code of the QQ sign-in screen. */
    public static final int REQUEST_LOGIN = 11101;

    private Tencent() {
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent();
    }

    /**
     * Hands an activity result to the SDK. A QQ sign-in result is answered with onCancel and true;
     * any other request code is not the SDK's, and false is returned.
     */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        if (requestCode != REQUEST_LOGIN) {
            return false;
        }
        if (listener != null) {
            listener.onCancel();
        }
        return true;
    }

    /** No QQ request is ever sent here, so the token is not kept. */
    public void setAccessToken(String accessToken, String expiresIn) {
    }

    /** No QQ request is ever sent here, so the open id is not kept. */
    public void setOpenId(String openId) {
    }
}
