package zenrerel.bjkyzh.yxpt.newgames.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Title row above the new-games list (act_newgames_list_title); it shows fixed content only.
 */
public class NewGamesTitle_Holder extends RecyclerView.ViewHolder {

    public NewGamesTitle_Holder(View itemView) {
        super(itemView);
    }
}
