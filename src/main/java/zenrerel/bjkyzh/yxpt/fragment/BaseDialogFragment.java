package zenrerel.bjkyzh.yxpt.fragment;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.util.OnDoneClickListener;

/**
 * Base of the picker dialogs (date, region). Shown as a dialog it uses createDialog; embedded as a
 * plain fragment it uses createView. The view given to attachActions hands the choice to the
 * OnDoneClickListener.
 */
public abstract class BaseDialogFragment extends DialogFragment {
    private static final String ARG_TITLE_RES_ID = "titleResId";

    private OnDoneClickListener onDoneClickListener;

    public static <T extends BaseDialogFragment> T newInstance(Class<T> cls, int titleResId, OnDoneClickListener listener) {
        T fragment;
        try {
            fragment = cls.newInstance();
        } catch (IllegalAccessException | java.lang.InstantiationException e) {
            throw new IllegalArgumentException("cannot create " + cls.getName(), e);
        }
        Bundle args = new Bundle();
        args.putInt(ARG_TITLE_RES_ID, titleResId);
        fragment.setArguments(args);
        ((BaseDialogFragment) fragment).onDoneClickListener = listener;
        return fragment;
    }

    protected abstract Dialog createDialog(Bundle savedInstanceState);

    protected abstract View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = createDialog(savedInstanceState);
        int titleResId = getArguments() == null ? 0 : getArguments().getInt(ARG_TITLE_RES_ID);
        if (titleResId != 0) {
            dialog.setTitle(titleResId);
        }
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getShowsDialog()) {
            // the dialog from createDialog already holds the content
            return null;
        }
        return createView(inflater, container, savedInstanceState);
    }

    /**
     * A click on done passes this dialog to the listener, then closes it.
     */
    protected void attachActions(View done) {
        if (done == null) {
            return;
        }
        done.setOnClickListener(v -> {
            if (onDoneClickListener != null) {
                onDoneClickListener.onDoneClick(BaseDialogFragment.this);
            }
            if (getShowsDialog()) {
                dismiss();
            }
        });
    }
}
