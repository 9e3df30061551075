/*
 * Inflates one fixed layout into the given parent without attaching it, and hands the view to
 * BaseViewHolder.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

public class LayoutViewHolder extends BaseViewHolder {
    public LayoutViewHolder(LayoutInflater inflater, ViewGroup parent) {
        super(inflater.inflate(LayoutViewIds.resId2131427367, parent, false));
    }
}
