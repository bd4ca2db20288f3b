package zenrerel.bjkyzh.yxpt.fragment.frgmentModel;

import androidx.fragment.app.Fragment;

/**
 * Pager page that loads its data only once the user sees it: isVisible follows the page's
 * visibility and lazyLoad runs each time the page becomes visible.
 */
public abstract class LazyFragment extends Fragment {
    protected boolean isVisible;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisible = isVisibleToUser;
        if (isVisibleToUser) {
            lazyLoad();
        }
    }

    protected abstract void lazyLoad();
}
