/*
 * Builds the first guide page: the shared frg_launch layout with its own background colour, title
 * and text.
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
 * Guide page 1 of 3 (GuideActivity).
 */
public class Launch1Fragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frg_launch, container, false);
        // Color.parseColor reads the #RRGGBB form; a malformed string would throw
        // IllegalArgumentException.
        view.setBackgroundColor(Color.parseColor("#3F8EF7"));
        ((TextView) view.findViewById(R.id.launch_title)).setText("海量精品游戏");
        ((TextView) view.findViewById(R.id.launch_text)).setText("热门手游、小游戏，点开即玩");
        // Inflated with attachToRoot false, so the fragment manager attaches the returned view to
        // container.
        return view;
    }
}
