/*
 * A callback that configures a Tab for an int, plus a generic id-keyed invoke entry.
 */
package app.ui;

public interface TabConfigurator {
    void onConfigureTab(Tab tab, int i);

    Object invoke(int i, Object... objArr);
}
