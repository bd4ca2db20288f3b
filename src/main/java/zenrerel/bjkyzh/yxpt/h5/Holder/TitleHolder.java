/*
 * Holds a section header row: a divider view, a title text, an icon and the layout around them,
 * all public so an adapter can set them.
 */
package zenrerel.bjkyzh.yxpt.h5.Holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import zenrerel.bjkyzh.yxpt.R;

import butterknife.BindView;
import butterknife.ButterKnife;

public class TitleHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.line)
    public View line;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_more)
    public ImageView more;
    @BindView(R.id.btn_more)
    public RelativeLayout btn_more;

    public TitleHolder(View view) {
        super(view);
        // Binds all four fields or throws on a missing id.
        ButterKnife.bind(this, view);
    }
}
