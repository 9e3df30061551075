package app.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;

/** Puts the clicked dropdown item into the text field and closes the popup. */
public class DropdownItemClickListener implements AdapterView.OnItemClickListener {
    public final DropdownAutoCompleteView view;

    public DropdownItemClickListener(DropdownAutoCompleteView view) {
        this.view = view;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View selectedView, int position, long id) {
        androidx.appcompat.widget.ListPopupWindow popup = DropdownAutoCompleteView.getPopupOf(view);
        ListAdapter adapter = view.getAdapter();
        Object item = position < 0 ? popup.getSelectedItem() : adapter.getItem(position);
        DropdownAutoCompleteView.setPopupAdapter(view, item);
        AdapterView.OnItemClickListener userListener = view.getOnItemClickListener();
        if (userListener != null) {
            if (selectedView == null || position < 0) {
                selectedView = popup.getSelectedView();
                position = popup.getSelectedItemPosition();
                id = popup.getSelectedItemId();
            }
            userListener.onItemClick(popup.getListView(), selectedView, position, id);
        }
        popup.dismiss();
    }
}
