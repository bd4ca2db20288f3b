/*
 * Callback that receives the BaseDialogFragment whose done action was clicked.
 */
package app.util;

import zenrerel.bjkyzh.yxpt.fragment.BaseDialogFragment;

public interface OnDoneClickListener {
    void onDoneClick(BaseDialogFragment dialog);
}
