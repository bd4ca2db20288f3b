/*
 * Presents a picker of divisions loaded by DivisionLoader, either as a PickerViewDialog or as an
 * inline view, and returns the chosen Division. Both createDialog and createView inflate
 * dialog_division_picker, store the picker in divisionPicker, fill it through loadDivisions and
 * pass the done button to attachActions. loadDivisions must run only after the field is assigned,
 * because it writes the list into divisionPicker. getSelectedDivision reads the same field, so it
 * needs one of the two overrides to have run first or it throws a NullPointerException.
 */
package zenrerel.bjkyzh.yxpt.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import zenrerel.bjkyzh.yxpt.R;
import zenrerel.bjkyzh.yxpt.bean.DivisionModel;
import zenrerel.bjkyzh.yxpt.fragment.BaseDialogFragment;
import app.util.OnDoneClickListener;
import app.util.DivisionLoader;

import java.util.List;

import top.defaults.view.DivisionPickerView;
import top.defaults.view.Division;
import top.defaults.view.PickerViewDialog;

public class DivisionPickerDialog extends BaseDialogFragment {
    private DivisionPickerView divisionPicker;

    public static DivisionPickerDialog newDivisionPicker(int titleResId, OnDoneClickListener listener) {
        return BaseDialogFragment.newInstance(DivisionPickerDialog.class, titleResId, listener);
    }

    /**
     * Calls DivisionLoader.load with the activity as context each time either view is built, then
     * hands the whole list to the picker.
     */
    private void loadDivisions() {
        List<DivisionModel> divisions = DivisionLoader.load(getActivity());
        divisionPicker.setDivisions(divisions);
    }

    @Override
    protected Dialog createDialog(Bundle savedInstanceState) {
        PickerViewDialog dialog = new PickerViewDialog(getActivity());
        dialog.setContentView(R.layout.dialog_division_picker);
        divisionPicker = dialog.findViewById(R.id.divisionPicker);
        loadDivisions();
        attachActions(dialog.findViewById(R.id.done));
        return dialog;
    }

    @Override
    protected View createView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_division_picker, container, false);
        divisionPicker = view.findViewById(R.id.divisionPicker);
        loadDivisions();
        attachActions(view.findViewById(R.id.done));
        return view;
    }

    public Division getSelectedDivision() {
        return divisionPicker.getSelectedDivision();
    }
}
