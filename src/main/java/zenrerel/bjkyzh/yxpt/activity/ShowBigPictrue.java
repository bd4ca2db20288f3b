/*
 * Shows a swipeable full-screen picture pager. onCreate reads a string list "list" and a start
 * index "position" from the launching intent. The pager's adapter then makes one PictrueFragment
 * per list entry and opens at that index. The list must be read before initViewPager, because the
 * adapter's count and pages come from it. The static instance field holds the most recently
 * created activity for other code to reach.
 */
package zenrerel.bjkyzh.yxpt.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import zenrerel.bjkyzh.yxpt.R;
import zenrerel.bjkyzh.yxpt.fragment.PictrueFragment;
import app.util.HackyViewPager;

import java.util.ArrayList;

public class ShowBigPictrue extends FragmentActivity {

    ArrayList<String> infoList = new ArrayList<>();
    private HackyViewPager viewPager;
    private int position = 0;
    public static ShowBigPictrue instance = null;

    private void initViewPager() {
        viewPager = (HackyViewPager) findViewById(R.id.viewPager_show_bigPic);
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(position);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView, because the platform refuses
        // window features once content is set.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.show_big_pictrue_a);
        instance = this;
        Intent intent = getIntent();
        infoList = getIntent().getStringArrayListExtra(
                "list");
        // A missing position extra falls back to 0, the first picture.
        position = intent.getIntExtra("position", 0);
        initViewPager();
    }

    private class ViewPagerAdapter extends FragmentPagerAdapter {
        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // The page count equals the list size, so an empty list shows no pages.
            return infoList.size();
        }

        @Override
        public Fragment getItem(int position) {
            // Each page gets its own string entry through the constructor; with three entries,
            // pages 0 to 2 map to entries 0 to 2 in order.
            return new PictrueFragment(infoList.get(position));
        }

    }

}
