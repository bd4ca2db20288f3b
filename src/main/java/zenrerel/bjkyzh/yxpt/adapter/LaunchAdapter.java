package zenrerel.bjkyzh.yxpt.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

import zenrerel.bjkyzh.yxpt.fragment.frgmentModel.FragmentAdapter;

/**
 * Pager adapter of the guide pages shown by GuideActivity.
 */
public class LaunchAdapter extends FragmentAdapter {

    public LaunchAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm, fragments);
    }
}
