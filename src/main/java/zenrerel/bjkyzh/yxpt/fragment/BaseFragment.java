/*
 * Empty base class for fragments; it adds nothing to the androidx Fragment it extends.
 */
package zenrerel.bjkyzh.yxpt.fragment;

import androidx.fragment.app.Fragment;

public class BaseFragment extends Fragment {
}
