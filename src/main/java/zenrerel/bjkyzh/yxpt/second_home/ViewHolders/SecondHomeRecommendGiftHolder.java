/*
 * Holds a row with a nested RecyclerView and an AutoHeightImage, and ButterKnife fills both in the
 * constructor. The list id is the same one SecondHomeRecommendGameHolder binds, so both row
 * layouts must declare it.
 */
package zenrerel.bjkyzh.yxpt.second_home.ViewHolders;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import zenrerel.bjkyzh.yxpt.R;
import app.util.AutoHeightImage;

import butterknife.BindView;
import butterknife.ButterKnife;

public class SecondHomeRecommendGiftHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.home_myGridView)
    public RecyclerView homeMyGridView;
    @BindView(R.id.second_home_recommend_gift_img)
    public AutoHeightImage img;

    public SecondHomeRecommendGiftHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
