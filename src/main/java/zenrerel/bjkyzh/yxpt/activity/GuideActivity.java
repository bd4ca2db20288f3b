/*
 * Shows a three-page swipeable introduction in full screen. When the user taps the entry button,
 * it records in default shared preferences that the introduction has been seen and moves on to the
 * main screen. onCreate binds the views, turns full screen on, builds the pager and then wires the
 * button. The page listener shows the entry button only on the last page and hides it on the
 * others. The "if_use" value written here is the one LaunchActivity reads to choose between this
 * screen and the main one.
 */
package zenrerel.bjkyzh.yxpt.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import zenrerel.bjkyzh.yxpt.MainActivity;
import zenrerel.bjkyzh.yxpt.R;
import zenrerel.bjkyzh.yxpt.adapter.LaunchAdapter;
import zenrerel.bjkyzh.yxpt.fragment.launchFragment.Launch1Fragment;
import zenrerel.bjkyzh.yxpt.fragment.launchFragment.Launch2Fragment;
import zenrerel.bjkyzh.yxpt.fragment.launchFragment.Launch3Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends AppCompatActivity {
    /**
     * Filled by ButterKnife.bind in onCreate; null before that call.
     */
    @BindView(R.id.main_viewpager)
    ViewPager mainViewPager;
    @BindView(R.id.now_in)
    ImageView nowIn;

    /**
     * Default preferences; the same store LaunchActivity reads "if_use" from.
     */
    private SharedPreferences sp;

    /**
     * Sets or clears the fullscreen flag and the no-limits layout flag as a pair, so false undoes
     * exactly what true applied.
     */
    private void full(boolean enable) {
        if (enable) {
            // Changing the copied attributes has no effect until they are written back with
            // setAttributes.
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            getWindow().setAttributes(lp);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        } else {
            WindowManager.LayoutParams attr = getWindow().getAttributes();
            attr.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().setAttributes(attr);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
    }
    private void launchAct() {
        final Launch1Fragment launch1Fragment=new Launch1Fragment();
        final Launch2Fragment launch2Fragment=new Launch2Fragment();
        final Launch3Fragment launch3Fragment=new Launch3Fragment();
       // The listener reads this same list, so the page count and the last-index check cannot
       // drift apart.
       final List<Fragment> list=new ArrayList<>();
        list.add(launch1Fragment);
        list.add(launch2Fragment);
        list.add(launch3Fragment);
        LaunchAdapter adapter = new LaunchAdapter(getSupportFragmentManager(), list);
        mainViewPager.setAdapter(adapter);

        mainViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {}

            @Override
            public void onPageSelected(int i) {
               // With three fragments the last index is 2: selecting page 2 shows the button, and
               // pages 0 and 1 hide it.
               if(i==list.size()-1){
                   nowIn.setVisibility(View.VISIBLE);
               }else {
                   nowIn.setVisibility(View.GONE);
               }
            }

            @Override
            public void onPageScrollStateChanged(int i) {}
        });
    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_guide);
        // Must follow setContentView and come before launchAct and the click wiring, which use the
        // bound views.
        ButterKnife.bind(this);
        sp = PreferenceManager.getDefaultSharedPreferences(this);
        //为activity启用全屏样式
        full(true);
        launchAct();
       nowIn.setOnClickListener(v -> {
           // apply writes in the background; "1" is what sends later launches straight to the main
           // screen.
           SharedPreferences.Editor editor = sp.edit();
           editor.putString("if_use", "1");
           editor.apply();
           startActivity(new Intent(this, MainActivity.class));
           // Finishing removes the guide, so Back from the main screen does not return here.
           finish();
         });
    }

}
