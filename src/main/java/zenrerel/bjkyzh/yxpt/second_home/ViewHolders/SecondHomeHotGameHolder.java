/*
 * Holds eleven views of one row, including an image, several text views, a button and two layouts,
 * so list code can fill them without searching the row again. The constructor has ButterKnife
 * assign every field from itemView.
 */
package zenrerel.bjkyzh.yxpt.second_home.ViewHolders;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import zenrerel.bjkyzh.yxpt.R;

import butterknife.BindView;
import butterknife.ButterKnife;

public class SecondHomeHotGameHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.second_home_hot_game_img)
    public ImageView img;
    @BindView(R.id.second_home_hot_game_name)
    public TextView name;
    @BindView(R.id.second_home_hot_game_size)
    public TextView size;
    @BindView(R.id.second_home_hot_game_desc)
    public TextView desc;
    @BindView(R.id.second_home_hot_game_start)
    public Button start;
    @BindView(R.id.second_home_hot_game_root)
    public RelativeLayout root;
    @BindView(R.id.second_home_hot_game_discount)
    public TextView discount;
    @BindView(R.id.second_home_hot_game_bq1)
    public TextView bq1;
    @BindView(R.id.second_home_hot_game_bq2)
    public TextView bq2;
    @BindView(R.id.second_home_hot_game_bq3)
    public TextView bq3;
    /**
     * Distinct from discount above: this field is the RelativeLayout bound from the discount_root
     * id, not the text view.
     */
    @BindView(R.id.second_home_hot_game_discount_root)
    public RelativeLayout disCountRoot;

    public SecondHomeHotGameHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
