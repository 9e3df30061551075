/*
 * Keeps a DataAdapter in step when the adapter of its ViewPager is replaced. The owner's pager is
 * matched by identity, and the new adapter is forwarded together with the pendingRestore flag set
 * beforehand. The old adapter is ignored.
 */
package app.ui;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class PagerAdapterChangeListener implements ViewPager.OnAdapterChangeListener {
    public final DataAdapter owner;
    public boolean pendingRestore;

    public PagerAdapterChangeListener(DataAdapter owner) {
        this.owner = owner;
    }

    /**
     * Must be set before the adapter change fires to take effect on that change.
     */
    public void setPendingRestore(boolean z) {
        this.pendingRestore = z;
    }

    @Override
    public void onAdapterChanged(ViewPager viewPager, PagerAdapter pagerAdapter, PagerAdapter pagerAdapter2) {
        // Changes reported by other pagers are ignored.
        if (owner.viewPager == viewPager) {
            owner.setPagerAdapter(pagerAdapter2, pendingRestore);
        }
    }
}
