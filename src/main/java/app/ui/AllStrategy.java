package app.ui;

import java.util.List;

/** Passes when every token (null tokens aside) passes. */
public class AllStrategy implements Strategy {
    @Override
    public int getId() {
        return ListCombinator.TYPE_ALL;
    }

    @Override
    public boolean anyMatches(List<Token> tokens, long time) {
        for (Token token : tokens) {
            if (token != null && !token.isExpired(time)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public Object dispatch(int flags, Object... args) {
        return null;
    }
}
