/*
 * Inflates one fixed layout with no parent and returns it as the fragment's view, keeping it in a
 * field; nothing else is set up.
 */
package zenrerel.bjkyzh.yxpt.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import zenrerel.bjkyzh.yxpt.R;

public class ZXFragment extends Fragment {
    View view;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragemnt, null);
        return view;
    }
}
