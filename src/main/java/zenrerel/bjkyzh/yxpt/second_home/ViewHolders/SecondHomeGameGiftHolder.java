/*
 * Caches the five views of one row (an image, a name, a progress bar, a percent text and a button)
 * so RecyclerView can reuse them when it rebinds the row. ButterKnife.bind in the constructor
 * assigns them through the generated binding class.
 */
package zenrerel.bjkyzh.yxpt.second_home.ViewHolders;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import zenrerel.bjkyzh.yxpt.R;

import butterknife.BindView;
import butterknife.ButterKnife;

public class SecondHomeGameGiftHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.second_home_game_gift_img)
    public ImageView img;
    @BindView(R.id.second_home_game_gift_name)
    public TextView name;
    @BindView(R.id.second_home_game_gift_progress)
    public ProgressBar progressBar;
    @BindView(R.id.second_home_game_gift_percent)
    public TextView percent;
    @BindView(R.id.second_home_gift_get)
    public Button get;

    /**
     * Must receive the inflated row itself, since every field's id is looked up inside itemView.
     */
    public SecondHomeGameGiftHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
