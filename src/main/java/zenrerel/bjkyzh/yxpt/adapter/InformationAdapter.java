/*
 * Shows InformationInfo entries in a ListView, giving each row an image, a title and a
 * description. getView inflates information_listitem only for a new row and attaches a GdCache as
 * its tag. GdCache looks up each child view the first time it is asked for, then returns the same
 * reference. Each bind builds the image URL from a fixed site prefix plus getImage(), loads it
 * with Glide and sets the title and description texts.
 */
package zenrerel.bjkyzh.yxpt.adapter;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import zenrerel.bjkyzh.yxpt.R;
import zenrerel.bjkyzh.yxpt.entity.InformationInfo;

import com.bumptech.glide.Glide;

import java.util.List;

public class InformationAdapter extends ArrayAdapter<InformationInfo> {
    private ListView listView;
    Activity context;//声明变量，用于存储全局的上下文对象
    private static LayoutInflater inflater = null;
    public SharedPreferences sp;
    /**
     * The list goes to the ArrayAdapter superclass, which serves getCount and getItem. The context
     * must be an Activity because getView casts getContext() back to one.
     */
    public InformationAdapter(Activity context, List<InformationInfo> forumlist,
                            ListView listView) {
        super(context, 0, forumlist);
        this.listView = listView;
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // getContext() returns the Activity passed to super, so this cast holds for every adapter
        // built through this constructor.
        Activity ctx = (Activity) getContext();//获取当前视图的上下文对象
        sp = PreferenceManager.getDefaultSharedPreferences(ctx);
        final GdCache gdCache;
        if (convertView == null) {
            convertView = ctx.getLayoutInflater().inflate(
                    R.layout.information_listitem, null);
            gdCache = new GdCache(convertView);
            convertView.setTag(gdCache);
        } else {
            gdCache = (GdCache) convertView.getTag();
        }
        // getItem reads from the forumlist given at construction, through ArrayAdapter.
        InformationInfo item = getItem(position);
        // The path is appended without encoding: an image of "img/1.png" gives the prefix followed
        // by "img/1.png".
        String url="http://www.gameportal.example/"+item.getImage();
        ImageView img=gdCache.getList_item_img();
        // Glide.with on an Activity ties the request to that Activity's lifecycle, so loads pause
        // when it stops and are cleared when it is destroyed.
        Glide.with(context).load(url).into(img);
        TextView title=gdCache.getList_item_title();
        TextView txt=gdCache.getList_item_txt();
        title.setText(item.getTitle());
        txt.setText(item.getDescription());
        return convertView;
    }
    /**
     * GdCache is stored as the row's tag. Each getter calls findViewById only while its field is
     * still null, so later binds of the same row view reuse the cached child.
     */
    class GdCache {
        private TextView txtcode;
        private ImageView list_item_img;
        private TextView list_item_title;
        private TextView list_item_txt;
        private View baseView;

        /**
         * baseView is the inflated row root, and every lookup searches beneath it.
         */
        public GdCache(View baseView) {
            this.baseView = baseView;
        }
        public ImageView getList_item_img() {
            if (list_item_img == null)
                list_item_img = (ImageView) baseView
                        .findViewById(R.id.information_list_item_img);
            return list_item_img;
        }
        public TextView getList_item_title() {
            if (list_item_title == null)
                list_item_title = (TextView) baseView
                        .findViewById(R.id.information_list_item_title);
            return list_item_title;
        }
        public TextView getList_item_txt() {
            if (list_item_txt == null)
                list_item_txt = (TextView) baseView
                        .findViewById(R.id.information_list_item_txt);
            return list_item_txt;
        }
    }
}
