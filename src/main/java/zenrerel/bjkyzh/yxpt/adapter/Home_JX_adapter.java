/*
 * RecyclerView adapter for a home page that declares view types for a carousel, buttons and
 * several sections, but creates and binds only the carousel type. getItemViewType maps position 0
 * to TYPE_SLIDER, and onCreateViewHolder inflates the carousel layout for it. The HolderLunBo
 * constructor stores the XBanner it finds in the adapter-wide banner field, and bindTypeSlider
 * fills that field with image strings from lunbo_listinfo. The section lists and buttonInfos are
 * stored but not read by any method here.
 */
package zenrerel.bjkyzh.yxpt.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import zenrerel.bjkyzh.yxpt.R;
import zenrerel.bjkyzh.yxpt.entity.ButtonInfo;
import zenrerel.bjkyzh.yxpt.entity.LunBoInfo;
import zenrerel.bjkyzh.yxpt.entity.ShouyetjInfo;

import com.stx.xhb.xbanner.XBanner;

import java.util.ArrayList;
import java.util.List;

public class Home_JX_adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<LunBoInfo> lunbo_listinfo;
    private List<ShouyetjInfo> xinyou_listinfo, reyou_listinfo;
    private List<ButtonInfo> buttonInfos;
    /**
     * TYPE_BUTTON is 0xff02 and each later type adds one, so TYPE_TYPE2_HEAD is 0xff03 and
     * TYPE_TYPE4 is 0xff07; every value differs from the default type 0 returned by the base
     * class.
     */
    public static final int TYPE_SLIDER = 0xff01;
    public static final int TYPE_BUTTON = 0xff02;
    public static final int TYPE_TYPE2_HEAD = TYPE_BUTTON + 1;
    public static final int TYPE_TYPE2 = TYPE_TYPE2_HEAD + 1;
    public static final int TYPE_TYPE3_HEAD = TYPE_TYPE2 + 1;

    public static final int TYPE_TYPE3 = TYPE_TYPE3_HEAD + 1;

    public static final int TYPE_TYPE4 = TYPE_TYPE3 + 1;

    /**
     * Carousel-only constructor; xinyou_listinfo, reyou_listinfo and buttonInfos stay null.
     */
    public Home_JX_adapter(Context context, List<LunBoInfo> lunbo_listinfo) {
        this.context = context;
        this.lunbo_listinfo = lunbo_listinfo;
    }

    public Home_JX_adapter(Context context, List<LunBoInfo> listinfo, List<ShouyetjInfo> xinyou_listinfo, List<ShouyetjInfo> reyou_listinfo, List<ButtonInfo> buttonInfos) {
        this.context = context;
        this.lunbo_listinfo = listinfo;
        this.xinyou_listinfo = xinyou_listinfo;
        this.reyou_listinfo = reyou_listinfo;
        this.buttonInfos = buttonInfos;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position other than 0 gets the base class default type 0, which has no case in
        // onCreateViewHolder's switch, so null is returned for it.
        int i = super.getItemViewType(position);
        if (position == 0) {
            return TYPE_SLIDER;
        } else
            return i;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    /**
     * A single banner reference for the whole adapter; each new HolderLunBo overwrites it, so
     * bindTypeSlider configures whichever carousel view was created most recently.
     */
    public XBanner banner;

    public class HolderLunBo extends RecyclerView.ViewHolder {
        public HolderLunBo(View itemView) {
            super(itemView);
            banner = (XBanner) itemView.findViewById(R.id.Xbanner);

        }
    }

    @Override
    public int getItemCount() {
        // The count is fixed at 0, whatever lists were passed to the constructor.
        return 0;
    }

    /**
     * Collects each entry's getImage() in lunbo_listinfo order; neither holder nor position is
     * read.
     */
    private void bindTypeSlider(final HolderLunBo holder, int position) {
        List<String> imgs = new ArrayList<>();
        for (int i = 0; i < lunbo_listinfo.size(); i++) {
            imgs.add(lunbo_listinfo.get(i).getImage());

        }
        // Both calls pass the same image list; the second also passes xbanner_item_image as the
        // layout for each page.
        banner.setData(null, imgs);
        banner.setData(R.layout.xbanner_item_image, null, imgs);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only carousel holders are bound; any other holder is left as inflated.
        if (holder instanceof HolderLunBo) {
            bindTypeSlider((HolderLunBo) holder, position);
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_SLIDER://轮播图
                // Inflated against parent with attachToRoot false, so the row gets the
                // RecyclerView's layout params without being added to it here.
                View view_lb = LayoutInflater.from(context).inflate(R.layout.home_frg_jx_lb, parent, false);
                HolderLunBo holder_lb = new HolderLunBo(view_lb);
                return holder_lb;

        }

        return null;
    }
}
