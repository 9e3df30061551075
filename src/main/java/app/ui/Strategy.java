package app.ui;

import java.util.List;

/** How ListCombinator combines its tokens: whether any, or all, of them pass. */
public interface Strategy {
    int getId();

    boolean anyMatches(List<Token> tokens, long time);

    Object dispatch(int flags, Object... args);

    default boolean evaluate(List<Token> tokens, long time) {
        return anyMatches(tokens, time);
    }
}
