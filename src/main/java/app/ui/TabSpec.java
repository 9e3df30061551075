/*
 * Immutable holder for an attribute array, a TabConfig and a style resource, copied from a
 * TabSpecBuilder when it is built. Its getters and resolveValue go through a private dispatcher
 * that reduces a code modulo a seed-derived value, and createDefault goes through a static one.
 * resolveValue prefers the config's own value and falls back to the caller's only when there is no
 * config or its value is zero.
 */
package app.ui;

public class TabSpec {
    public final int[] attrs;

    public final TabConfig spec;

    public final int styleRes;


    public int getStyleRes() {
        return (int) call(154961);
    }

    public TabConfig getSpec() {
        return (TabConfig) call(236018);
    }

    public int[] getAttrs() {
        return (int[]) call(71523);
    }


    public int resolveValue(int fallback) {
        return (int) call(193108, fallback);
    }

    public Object dispatch(int i, Object... args) {
        return call(i, args);
    }

    /**
     * Reads all three values through TabSpecBuilder's static accessors, so later changes to the
     * builder do not reach this spec.
     */
    public TabSpec(TabSpecBuilder builder) {
        attrs = TabSpecBuilder.attrsOf(builder);
        spec = TabSpecBuilder.specOf(builder);
        styleRes = TabSpecBuilder.styleResOf(builder);
    }

    /**
     * The EmptyMarker argument is ignored; construction is identical to the one-argument form.
     */
    public TabSpec(TabSpecBuilder builder, EmptyMarker access) {
        this(builder);
    }

    // Routes i, reduced by the runtime key, to the matching member operation.
    private Object call(int i, Object... args) {
        Object result;
        // The remainder depends on the runtime seed, and a code matching none of the four cases
        // returns null.
        switch (i % (0xda144913 ^ SeedGenerator.getSeed())) {
            case 1:
                result = styleRes;
                break;
            case 2:
                result = this.spec;
                break;
            case 3:
                result = attrs;
                break;
            case 4: {
                int fallback = (int) args[0];
                TabConfig config = this.spec;
                // Zero counts as unset: with a config value of 0 and fallback 16 the result is 16,
                // while with a config value of 8 it is 8 whatever the fallback.
                result = config != null && config.getValue() != 0 ? this.spec.getValue() : fallback;
                break;
            }
            default:
                return null;
        }
        return result;
    }


    public static TabSpec createDefault() {
        return (TabSpec) TabSpec.callStatic(183575);
    }

    public static Object callStatic(int i, Object... args) {
        // Only a remainder of 7 builds a spec, from TabConfig.defaults(); any other remainder
        // returns null, so createDefault then yields null.
        switch (i % (0xda144913 ^ SeedGenerator.getSeed())) {
            case 7:
                return new TabSpecBuilder().setSpec(TabConfig.defaults()).build();
            default:
                return null;
        }
    }
}
