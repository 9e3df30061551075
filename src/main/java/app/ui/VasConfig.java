package app.ui;

/**
 * The base of the Apple VAS and SmartTap configs that the registry holds: the protocol that a
 * config is for.
 */
public class VasConfig {

    private final ResultType type;

    public VasConfig(ResultType type) {
        this.type = type;
    }

    public ResultType getType() {
        return type;
    }

    public Object dispatch(int key, Object... args) {
        return null;
    }
}
