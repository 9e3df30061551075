package app.ui;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

/**
 * Row of tabs. Its tabs can come from a pager adapter: one tab per page, titled with the page
 * title, rebuilt when the adapter's data changes.
 */
public class DataAdapter extends HorizontalScrollView {
    public static final int GRAVITY_FILL = 0;
    public static final int GRAVITY_CENTER = 1;
    public static final int MODE_FIXED = 1;
    public static final int MODE_AUTO = 2;

    public final ArrayList<Tab> tabs = new ArrayList<>();
    public Tab selectedTab;
    public int tabGravity = GRAVITY_FILL;
    public int tabMode = MODE_FIXED;
    public ViewPager viewPager;
    public PagerAdapter pagerAdapter;
    public DataSetObserver pagerAdapterObserver;

    public DataAdapter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getSelectedTabPosition() {
        return selectedTab != null ? selectedTab.getPosition() : -1;
    }

    public void selectTab(Tab tab) {
        if (selectedTab == tab) {
            return;
        }
        Tab previous = selectedTab;
        selectedTab = tab;
        if (previous != null) {
            previous.updateView();
        }
        if (tab != null) {
            tab.updateView();
            if (viewPager != null && tab.getPosition() != -1) {
                viewPager.setCurrentItem(tab.getPosition());
            }
        }
    }

    /** Lays the tab views out again (after a tab's content changed its size). */
    public void updateTabViews(boolean requestLayout) {
        if (requestLayout) {
            requestLayout();
        }
    }

    public void setPagerAdapter(PagerAdapter adapter, boolean addObserver) {
        if (pagerAdapter != null && pagerAdapterObserver != null) {
            pagerAdapter.unregisterDataSetObserver(pagerAdapterObserver);
        }
        pagerAdapter = adapter;
        if (addObserver && adapter != null) {
            if (pagerAdapterObserver == null) {
                pagerAdapterObserver = new AdapterChangeObserver(this);
            }
            adapter.registerDataSetObserver(pagerAdapterObserver);
        }
        onDataChanged();
    }

    /** Rebuilds the tabs from the pager adapter's pages and selects the current page's tab. */
    public void onDataChanged() {
        for (Tab tab : tabs) {
            tab.reset();
        }
        tabs.clear();
        selectedTab = null;
        if (pagerAdapter == null) {
            return;
        }
        int count = pagerAdapter.getCount();
        for (int i = 0; i < count; i++) {
            Tab tab = new Tab();
            tab.parent = this;
            tab.setPosition(i);
            tab.setText(pagerAdapter.getPageTitle(i));
            tabs.add(tab);
        }
        if (viewPager != null && count > 0) {
            int current = viewPager.getCurrentItem();
            if (current >= 0 && current < count) {
                selectTab(tabs.get(current));
            }
        }
    }
}
