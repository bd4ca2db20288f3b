/*
 * Holds the four RelativeLayout tiles of one row view so the list's binding code can reach them
 * without repeated lookups; the constructor hands the row view to ButterKnife, which fills each
 * @BindView field from the matching view id.
 */
package zenrerel.bjkyzh.yxpt.second_home.ViewHolders;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import zenrerel.bjkyzh.yxpt.R;

import butterknife.BindView;
import butterknife.ButterKnife;

public class SecondHomeFunctionHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.second_home_function_game)
    public RelativeLayout game;
    @BindView(R.id.second_home_function_sort)
    public RelativeLayout sort;
    @BindView(R.id.second_home_function_gift)
    public RelativeLayout gift;
    @BindView(R.id.second_home_function_rank)
    public RelativeLayout rank;

    public SecondHomeFunctionHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
