/*
 * Drives a RecyclerView category screen from one Sort object: position 0 shows a grid of top
 * categories, position 1 shows a banner carousel, and every later position shows one category from
 * sort.getFenlei(). getItemViewType picks the row kind by position, onCreateViewHolder inflates
 * the matching layout and holder, and onBindViewHolder dispatches to onBindTop, onBindLB or
 * onBindList. Clicks on grid cells, category labels or banner slides build Intents and start
 * SortItemActivity or X5_Activity from the stored Activity. Sort is read again on every bind and
 * click, so the lists it returns must keep their order while the adapter is shown.
 */
package zenrerel.bjkyzh.yxpt.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import zenrerel.bjkyzh.yxpt.R;
import zenrerel.bjkyzh.yxpt.activity.SortItemActivity;
import zenrerel.bjkyzh.yxpt.activity.X5_Activity;
import zenrerel.bjkyzh.yxpt.bean.Sort;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.stx.xhb.xbanner.XBanner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SortAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    /**
     * View type values; SORT_TOP and SORT_LB belong to the fixed positions 0 and 1, and LIST
     * covers every position from 2 on.
     */
    public static final int SORT_TOP=0;
    public static final int SORT_LB=1;
    public static final int LIST=2;
    private Activity context;
    /**
     * Single data source; its getters are called again at bind and click time instead of being
     * cached.
     */
    private Sort sort;


    public SortAdapter(Activity context, Sort sort) {
        this.context=context;
        this.sort=sort;
    }

    /**
     * Holder for the position-0 row; ButterKnife.bind fills gridView, so the inflated layout must
     * contain sort_top_gridview.
     */
    public  class TopHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.sort_top_gridview)
        GridView gridView;
        public TopHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * Holder for the position-1 banner row.
     */
    public  class LBHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.act_sort_banner)
        XBanner banner;
        public LBHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * Holder for each category row: the category image, its new-count label, its name and a grid
     * of its sub-categories.
     */
    public class ListHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.act_sort_list_image)
        ImageView image;
        @BindView(R.id.act_sort_list_new)
        TextView news;
        @BindView(R.id.act_sort_list_name)
        TextView name;
        @BindView(R.id.act_sort_list_grid)
        GridView gridView;
        public ListHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    // 样式布局
    @Override
    public int getItemViewType(int position) {
        // Example: with three categories, position 0 is the top grid, position 1 is the banner,
        // and positions 2 to 4 are list rows.
        if (position==0)
            return  SORT_TOP;
        if (position==1)
            return SORT_LB;
        return LIST;
    }

    public void onBindTop(TopHolder holder){
        // getWidth returns 0 before the grid has been laid out, and in that case the column width
        // set here is 0.
        holder.gridView.setColumnWidth(holder.gridView.getWidth()/4);
        // SimpleAdapter copies each map's "image" and "name" values into R.id.image and R.id.name
        // of act_sort_top_item, pairing the keys and ids by index in from and to.
        String[] from={"image","name"};
        int[] to={R.id.image,R.id.name};
        List<Map<String,Object>> bz=new ArrayList<>();
        for (int i=0;i<sort.getTop().size();i++){
            Map<String,Object>lb=new HashMap<>();
            lb.put("name",sort.getTop().get(i).getName());
            lb.put("image",sort.getTop().get(i).getImage());
            bz.add(lb);
        }
        SimpleAdapter adapter=new SimpleAdapter(context,bz,R.layout.act_sort_top_item,from,to);
        // For image views, the binder hands the image value to Glide and returns true to skip
        // SimpleAdapter's own handling; returning false leaves text views to SimpleAdapter.
        adapter.setViewBinder((view,data,textRepresentation)->{
            if ((view instanceof ImageView)){
                Glide.with(context).load(data).into((ImageView) view);
                return true;
            }
            return false;
        });
        holder.gridView.setAdapter(adapter);
        // The grid position indexes sort.getTop() directly because bz was built in the same order;
        // the id is sent tagged with type "tid".
        holder.gridView.setOnItemClickListener((adapterView,view,position,l)->{
            Intent intent=new Intent(context, SortItemActivity.class);
            intent.putExtra("type","tid");
            intent.putExtra("id",sort.getTop().get(position).getId());
            intent.putExtra("name",sort.getTop().get(position).getName());
            context.startActivity(intent);
        });
    }

    public void onBindLB(LBHolder holder){
        // The banner takes the lunbo list as its data; the image loader and click listener read
        // the same list again by slide position, so the list must stay the same size as the banner
        // data.
        holder.banner.setBannerData(sort.getLunbo());
        holder.banner.loadImage((banner, model, view, position) ->
                Glide.with(context)
                        .load(sort.getLunbo().get(position).getImage())
                        .into((ImageView) view));
        holder.banner.setOnItemClickListener((banner,model, view, position)->{
            Intent intent=new Intent(context, X5_Activity.class);
            // Opens X5_Activity with the slide's gid and a fixed type of "2".
            intent.putExtra("gid",sort.getLunbo().get(position).getGid());
            intent.putExtra("type","2");
            context.startActivity(intent);
        });
    }

    /**
     * position here is the category index, already shifted by 2 in onBindViewHolder, so 0 is the
     * first entry of getFenlei().
     */
    public void onBindList(ListHolder holder,int position){
        holder.name.setText(sort.getFenlei().get(position).getName());
        Glide.with(context).load(sort.getFenlei().get(position).getImage()).into(holder.image);
        // The label wraps the count, so a count of 5 reads 新增5款.
        holder.news.setText("新增"+sort.getFenlei().get(position).getXinzeng()+"款");
        String[] from={"name"};
        int[] to={R.id.act_sort_list_text};
        List<Map<String,Object>> beans=new ArrayList<>();
        // One map per sub-category, holding only its name, which SimpleAdapter writes into
        // act_sort_list_text of each grid cell.
        for (int i=0;i<sort.getFenlei().get(position).getList().size();i++){
            Map<String,Object> lb=new HashMap<>();
            lb.put("name",sort.getFenlei().get(position).getList().get(i).getName());
            beans.add(lb);
        }
        SimpleAdapter adapter=new SimpleAdapter(context,beans,R.layout.act_sort_list_item,from,to);
        holder.gridView.setColumnWidth(holder.gridView.getWidth()/4);
        holder.gridView.setAdapter(adapter);
        // Tapping the new-count label opens the whole category by its cid; the lambda captures
        // position, so a recycled holder gets new listeners on its next bind.
        holder.news.setOnClickListener(v->{
            Intent intent=new Intent(context, SortItemActivity.class);
            intent.putExtra("type","cid");
            intent.putExtra("id",sort.getFenlei().get(position).getId());
            intent.putExtra("name",sort.getFenlei().get(position).getName());
            context.startActivity(intent);
        });
        // itemPosition is the sub-item index within this category's grid. position is the captured
        // category index.
        holder.gridView.setOnItemClickListener((adapterView,view,itemPosition,l)->{
            Intent intent=new Intent(context, SortItemActivity.class);
            intent.putExtra("type","cid");
            intent.putExtra("id",sort.getFenlei().get(position).getList().get(itemPosition).getId());
            intent.putExtra("name",sort.getFenlei().get(position).getList().get(itemPosition).getName());
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        // Two fixed rows, the top grid and the banner, come before the categories; for example, 4
        // categories give 6 rows.
        return sort.getFenlei().size()+2;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TopHolder){
            onBindTop((TopHolder)holder);
        }else if (holder instanceof LBHolder){
            onBindLB((LBHolder)holder);
        }else if (holder instanceof ListHolder){
            // Subtracting 2 maps the adapter position to a category index: position 2 becomes
            // fenlei entry 0.
            onBindList((ListHolder)holder,position-2);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        switch (viewType){
            case SORT_TOP:
                viewHolder=new TopHolder(LayoutInflater.from(context)
                        .inflate(R.layout.act_sort_top,parent,false));
                break;
            case SORT_LB:
                viewHolder=new LBHolder(LayoutInflater.from(context)
                        .inflate(R.layout.act_sort_lb,parent,false));
                break;
            case LIST:
                viewHolder=new ListHolder(LayoutInflater.from(context)
                        .inflate(R.layout.act_sort_list,parent,false));
                break;
                // Not reached with the three types returned by getItemViewType.
                default:
                    viewHolder=null;
                    break;
        }
        return viewHolder;
    }
}
