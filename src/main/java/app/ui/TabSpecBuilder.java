package app.ui;

/** Builds a TabSpec: colour resource ids, colour attributes and the attribute to harmonize with. */
public class TabSpecBuilder {
    public int[] attrs = new int[0];
    public TabConfig spec;
    public int styleRes;

    public TabSpecBuilder setSpec(TabConfig spec) {
        this.spec = spec;
        return this;
    }

    public TabSpec build() {
        return new TabSpec(this);
    }

    public static int[] attrsOf(TabSpecBuilder builder) {
        return builder.attrs;
    }

    public static TabConfig specOf(TabSpecBuilder builder) {
        return builder.spec;
    }

    public static int styleResOf(TabSpecBuilder builder) {
        return builder.styleRes;
    }
}
