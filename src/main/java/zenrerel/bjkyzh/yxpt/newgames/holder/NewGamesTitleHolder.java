/*
 * Holds the six views of the new-games top row, found once in the constructor, so the adapter that
 * binds the row sets the three icons and three names through the public fields without looking
 * them up again.
 */
package zenrerel.bjkyzh.yxpt.newgames.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import zenrerel.bjkyzh.yxpt.R;

/**
 * Top row of the new-games list (act_newgames_top_title): icons and names of the first three games.
 */
public class NewGamesTitleHolder extends RecyclerView.ViewHolder {
    public ImageView ivGamesIconNo1;
    public ImageView ivGamesIconNo2;
    public ImageView ivGamesIconNo3;
    public TextView tvGamesIconNo1;
    public TextView tvGamesIconNo2;
    public TextView tvGamesIconNo3;

    /**
     * itemView must be inflated from a layout with all six ids; a missing id leaves its field
     * null, since casting null passes, and the failure appears only when that field is used.
     */
    public NewGamesTitleHolder(View itemView) {
        super(itemView);
        ivGamesIconNo1 = (ImageView) itemView.findViewById(R.id.iv_games_icon_no1);
        ivGamesIconNo2 = (ImageView) itemView.findViewById(R.id.iv_games_icon_no2);
        ivGamesIconNo3 = (ImageView) itemView.findViewById(R.id.iv_games_icon_no3);
        tvGamesIconNo1 = (TextView) itemView.findViewById(R.id.tv_games_icon_no1);
        tvGamesIconNo2 = (TextView) itemView.findViewById(R.id.tv_games_icon_no2);
        tvGamesIconNo3 = (TextView) itemView.findViewById(R.id.tv_games_icon_no3);
    }
}
