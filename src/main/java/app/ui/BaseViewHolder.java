package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Plain RecyclerView holder for an inflated item view. */
public class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
