/*
 * Caches the views of one game row: icon, name, count, content text, a start button and the
 * enclosing layout. It matches Home_ItemHolder plus btn_start, and its fields are public so
 * adapters outside this package can fill them.
 */
package zenrerel.bjkyzh.yxpt.h5.Holder;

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

/*游戏*/
public class ItemHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_layout)
        public RelativeLayout itemLayout;
        @BindView(R.id.icon_imv)
        public ImageView iconImv;
        @BindView(R.id.tx_gname)
        public TextView txGname;
        @BindView(R.id.textNum)
        public TextView textNum;
        @BindView(R.id.text_Content)
        public TextView textContent;
        @BindView(R.id.btn_start)
        public Button btn_start;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            // Sets every annotated field, and a missing id throws.
            ButterKnife.bind(this, itemView);
        }
    }
