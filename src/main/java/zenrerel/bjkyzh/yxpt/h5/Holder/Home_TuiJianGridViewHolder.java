/*
 * Wraps a single GridView row and exposes the grid through a public field so an adapter can reach
 * it.
 */
package zenrerel.bjkyzh.yxpt.h5.Holder;

import android.view.View;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import zenrerel.bjkyzh.yxpt.R;

import butterknife.BindView;
import butterknife.ButterKnife;

public class Home_TuiJianGridViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.my_gridview)
    public GridView myGridview;

    public Home_TuiJianGridViewHolder(@NonNull View itemView) {
        super(itemView);
        // Fills myGridview or throws if my_gridview is absent.
        ButterKnife.bind(this, itemView);
    }
}
