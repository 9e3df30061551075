/*
 * Inflates the list-item layout with parent used only for layout params and attachToRoot false,
 * then sets listener on the whole item view.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class InflatedViewHolder extends BaseViewHolder {
    public InflatedViewHolder(LayoutInflater inflater, ViewGroup parent, View.OnClickListener listener) {
        super(inflater.inflate(LayoutIds.listItem, parent, false));
        this.itemView.setOnClickListener(listener);
    }
}
