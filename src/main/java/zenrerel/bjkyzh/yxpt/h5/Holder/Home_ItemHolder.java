/*
 * Caches the five views of one RecyclerView row, an icon, three texts and their enclosing layout,
 * so an adapter can fill them without fresh lookups; the fields are package-private, so only code
 * in this package can reach them.
 */
package zenrerel.bjkyzh.yxpt.h5.Holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import zenrerel.bjkyzh.yxpt.R;

import butterknife.BindView;
import butterknife.ButterKnife;

public class Home_ItemHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.item_layout)
    RelativeLayout itemLayout;
    @BindView(R.id.icon_imv)
    ImageView iconImv;
    @BindView(R.id.tx_gname)
    TextView txGname;
    @BindView(R.id.textNum)
    TextView textNum;
    @BindView(R.id.text_Content)
    TextView textContent;


    public Home_ItemHolder(@NonNull View itemView) {
        super(itemView);
        // Runs after super so itemView is set, then fills every annotated field or throws on a
        // missing id.
        ButterKnife.bind(this, itemView);
    }
}
