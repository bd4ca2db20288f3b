/*
 * Builds the second guide page from the same frg_launch layout as the first, with its own colour,
 * title and text, leaving launch_hint as the layout has it.
 */
package zenrerel.bjkyzh.yxpt.fragment.launchFragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import zenrerel.bjkyzh.yxpt.R;

/**
 * Guide page 2 of 3 (GuideActivity).
 */
public class Launch2Fragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frg_launch, container, false);
        // Only the colour, title and text differ from the other guide pages; the layout and view
        // ids are shared, so a change to frg_launch affects all three.
        view.setBackgroundColor(Color.parseColor("#FE8501"));
        ((TextView) view.findViewById(R.id.launch_title)).setText("礼包福利天天领");
        ((TextView) view.findViewById(R.id.launch_text)).setText("新手礼包、限量礼包，一键领取");
        return view;
    }
}
