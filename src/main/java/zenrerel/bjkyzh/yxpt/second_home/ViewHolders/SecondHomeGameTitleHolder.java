/*
 * Wraps a row view that has no bound child fields, so the ButterKnife.bind call assigns nothing
 * and the holder keeps only itemView.
 */
package zenrerel.bjkyzh.yxpt.second_home.ViewHolders;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

public class SecondHomeGameTitleHolder extends RecyclerView.ViewHolder {
    public SecondHomeGameTitleHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
