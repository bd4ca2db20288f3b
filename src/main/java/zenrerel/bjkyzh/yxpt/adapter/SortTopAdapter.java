/*
 * Wraps a list of Sort.Top entries in a plain ArrayAdapter with the given layout resource and adds
 * no behaviour of its own.
 */
package zenrerel.bjkyzh.yxpt.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;

import zenrerel.bjkyzh.yxpt.bean.Sort;

import java.util.List;

public class SortTopAdapter extends ArrayAdapter<Sort.Top> {

    public SortTopAdapter(@NonNull Context context, int resource, @NonNull List<Sort.Top> objects) {
        super(context, resource, objects);
    }


}
