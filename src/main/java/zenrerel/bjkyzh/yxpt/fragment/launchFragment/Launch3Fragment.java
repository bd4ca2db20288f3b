/*
 * Builds the last guide page from frg_launch like the other two, and is the only one of the three
 * that also fills the launch_hint text.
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
 * Guide page 3 of 3 (GuideActivity).
 */
public class Launch3Fragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frg_launch, container, false);
        // Its own background colour, in the #RRGGBB form Color.parseColor reads.
        view.setBackgroundColor(Color.parseColor("#2DB36A"));
        ((TextView) view.findViewById(R.id.launch_title)).setText("积分好礼等你兑换");
        ((TextView) view.findViewById(R.id.launch_text)).setText("每日签到赚积分，商城好礼随心换");
        // the last page: GuideActivity shows its now_in button over it
        ((TextView) view.findViewById(R.id.launch_hint)).setText("点击下方按钮，立即体验");
        // Returned unattached; the fragment manager adds it to container.
        return view;
    }
}
