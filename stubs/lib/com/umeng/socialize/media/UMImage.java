// Stand-in for Umeng share (com.umeng.socialize), which no registry serves: a picture to share.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    // No share target is reached here (ShareAction answers as a user who cancels), so the picture is not kept.

    public UMImage(Context context, int resId) {
    }

    public UMImage(Context context, String url) {
    }
}
