/*
 * Holds a row whose only bound child is a nested RecyclerView, found by the home_myGridView id;
 * ButterKnife assigns it in the constructor.
 */
package zenrerel.bjkyzh.yxpt.second_home.ViewHolders;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import zenrerel.bjkyzh.yxpt.R;

import butterknife.BindView;
import butterknife.ButterKnife;

public class SecondHomeRecommendGameHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.home_myGridView)
    public RecyclerView homeMyGridView;

    public SecondHomeRecommendGameHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
