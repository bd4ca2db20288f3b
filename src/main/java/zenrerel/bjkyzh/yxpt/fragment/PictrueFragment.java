/*
 * Shows a single image in an inflated item layout, loaded with Glide from the URL given to the
 * constructor, with an error drawable if loading fails. Only the String constructor sets url; the
 * other one stores its argument in a static field shared by all instances and leaves url null.
 */
package zenrerel.bjkyzh.yxpt.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import zenrerel.bjkyzh.yxpt.R;
import app.util.AsyncBitmapLoader;

import com.bumptech.glide.request.RequestOptions;

/**
 * Lint's ValidFragment check is silenced because the class has only constructors that take
 * arguments.
 */
@SuppressLint("ValidFragment")
public class PictrueFragment extends Fragment {
    String url;
    AsyncBitmapLoader asyncBitmapLoader;
    static PictrueFragment context;
    private int resId;

    private void initView(View view) {
        ImageView imageView = (ImageView) view.findViewById(R.id.scale_pic_item);
        // Glide shows this drawable when the load fails.
        RequestOptions options =  new RequestOptions().error(R.mipmap.jzsb_s);
        // Glide is tied to the hosting activity's lifecycle; getActivity() is non-null here
        // because this runs from onCreateView.
        com.bumptech.glide.Glide.with(getActivity()).load(url).apply(options).into(imageView);
    }

    @SuppressLint("ValidFragment")
    public PictrueFragment(String url) {
        this.url = url;
    }

    /**
     * Assigns a static field, so the last instance built this way overwrites it for all.
     */
    public PictrueFragment(PictrueFragment context) {
        PictrueFragment.context = context;
    }


    public static void close() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        asyncBitmapLoader = new AsyncBitmapLoader();
        // Inflating with a null parent means the root's layout params are not resolved against the
        // container.
        View view = LayoutInflater.from(getActivity()).inflate(
                R.layout.scale_pic_item, null);
        initView(view);
        return view;
    }
}
