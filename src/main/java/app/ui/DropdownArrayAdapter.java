package app.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

/** Adapter of a dropdown field's entries: item views take the field's text colour and tint. */
public class DropdownArrayAdapter<T> extends ArrayAdapter<T> {
    public final DropdownAutoCompleteView field;
    public ColorStateList tint;
    public int textColor;

    public DropdownArrayAdapter(DropdownAutoCompleteView field, Context context, int resource, T[] objects) {
        super(context, resource, objects);
        this.field = field;
        updateColors();
    }

    /** Takes the field's current text colour and dropdown tint. */
    public void updateColors() {
        textColor = DropdownAutoCompleteView.getTextColorOf(field);
        tint = DropdownAutoCompleteView.getDropDownTintOf(field);
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        if (view instanceof TextView && textColor != 0) {
            ((TextView) view).setTextColor(textColor);
        }
        ViewCompat.setBackgroundTintList(view, tint);
        return view;
    }
}
