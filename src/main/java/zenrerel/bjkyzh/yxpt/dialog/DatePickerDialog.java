/*
 * Shows a date picker either as a PickerViewDialog or as an inline view and exposes the chosen
 * date. The createDialog and createView overrides both use the dialog_date_picker layout, store
 * its picker in dateTimePicker and pass the done button to attachActions. getSelectedDate reads
 * that stored picker, so calling it before either override has run throws a NullPointerException.
 */
package zenrerel.bjkyzh.yxpt.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import zenrerel.bjkyzh.yxpt.R;
import zenrerel.bjkyzh.yxpt.fragment.BaseDialogFragment;
import app.util.OnDoneClickListener;

import java.util.Calendar;

import top.defaults.view.DateTimePickerView;
import top.defaults.view.PickerViewDialog;

public class DatePickerDialog extends BaseDialogFragment {
    private DateTimePickerView dateTimePicker;

    /**
     * Builds the fragment through the generic BaseDialogFragment.newInstance, passing this class,
     * the title resource and the listener for the done action.
     */
    public static DatePickerDialog newDatePicker(int titleResId, OnDoneClickListener listener) {
        return BaseDialogFragment.newInstance(DatePickerDialog.class, titleResId, listener);
    }

    @Override
    protected Dialog createDialog(Bundle savedInstanceState) {
        PickerViewDialog dialog = new PickerViewDialog(getActivity());
        dialog.setContentView(R.layout.dialog_date_picker);
        dateTimePicker = dialog.findViewById(R.id.datePicker);
        attachActions(dialog.findViewById(R.id.done));
        return dialog;
    }

    @Override
    protected View createView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_date_picker, container, false);
        dateTimePicker = view.findViewById(R.id.datePicker);
        attachActions(view.findViewById(R.id.done));
        return view;
    }

    public Calendar getSelectedDate() {
        return dateTimePicker.getSelectedDate();
    }
}
