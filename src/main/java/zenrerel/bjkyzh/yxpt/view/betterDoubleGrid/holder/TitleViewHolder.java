/*
 * Holds the heading row of one filter group. The constructor inflates holder_title without
 * attaching it, because RecyclerView adds item views itself, and bind sets the text again each
 * time the holder is reused.
 */
package zenrerel.bjkyzh.yxpt.view.betterDoubleGrid.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import zenrerel.bjkyzh.yxpt.R;

/**
 * Heading of one group in the filter grid (大小, 更新时间, 游戏特征).
 */
public class TitleViewHolder extends RecyclerView.ViewHolder {
    private final TextView tvTitle;

    public TitleViewHolder(Context context, ViewGroup parent) {
        super(LayoutInflater.from(context).inflate(R.layout.holder_title, parent, false));
        tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
    }

    public void bind(String title) {
        tvTitle.setText(title);
    }
}
