/*
 * RecyclerView holder for a header row: it looks up the title and action views once, marks the
 * title as an accessibility heading, and hides the title when showDivider is false.
 */
package app.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

public class HeaderViewHolder extends RecyclerView.ViewHolder {
    public final ActionView actionView;
    public final TextView titleView;

    public HeaderViewHolder(LinearLayout header, boolean showDivider) {
        super(header);
        this.titleView = (TextView) header.findViewById(R.id.header_title);
        ViewCompat.setAccessibilityHeading(this.titleView, true);
        this.actionView = (ActionView) header.findViewById(R.id.header_action);
        if (!showDivider) {
            // GONE also frees the title's space in the LinearLayout, unlike INVISIBLE.
            this.titleView.setVisibility(View.GONE);
        }
    }
}
