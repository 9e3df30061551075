/*
 * Token whose expiry depends on a list of tokens and a strategy, with ready-made ANY and ALL
 * strategies and factories for each. Expiry checks pass the whole list and the time to the
 * strategy. Parcelling writes the list followed by the strategy's id, and equality compares the
 * list and that id.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class ListCombinator implements Token {

    public static final int TYPE_ANY = 1;
    public static final int TYPE_ALL = 2;

    public static final Strategy ANY = new ItemFinder();

    public static final Strategy ALL = new AllStrategy();

    public static final Parcelable.Creator<ListCombinator> CREATOR = new StateParcelCreator();

    @SuppressWarnings("unchecked")
    public static Object dispatchStatic(int code, Object... args) {
        // Codes 4 and 5 return the strategy objects; 6 and 7 build combinators from a token list.
        switch (code % (0xda144913 ^ SeedGenerator.getSeed())) {
            case 4:
                return ALL;
            case 5:
                return ANY;
            case 6:
                return allOf((List<Token>) args[0]);
            case 7:
                return anyOf((List<Token>) args[0]);
            default:
                return null;
        }
    }

    static public Strategy allStrategy() {
        return ALL;
    }

    static public Strategy anyStrategy() {
        return ANY;
    }

    static public Token anyOf(List<Token> tokens) {
        // The list is stored by reference, so later changes to it change this token's result.
        return new ListCombinator(tokens, ANY);
    }

    static public Token allOf(List<Token> tokens) {
        return new ListCombinator(tokens, ALL);
    }

    /**
     * Kept as given, not copied; no null or empty check is made here.
     */
    public final List<Token> tokens;

    public final Strategy strategy;

    public ListCombinator(List<Token> tokens, Strategy strategy) {
        this.tokens = tokens;
        this.strategy = strategy;
    }

    @Override
    public boolean isExpired(long time) {
        // An empty list is passed on unchanged, so the strategy alone decides the result for that
        // case.
        boolean val = strategy.evaluate(tokens, time);
        return val;
    }

    @Override
    public Object dispatch(int code, Object... args) {
        // Routes codes to the Parcelable, equality, hash and expiry methods; unknown codes give
        // null.
        switch (code % (0xda144913 ^ SeedGenerator.getSeed())) {
            case 629:
                return describeContents();
            case 689:
                return equals(args[0]);
            case 741:
                return isExpired((Long) args[0]);
            case 1133:
                return hashCode();
            case 2354:
                writeToParcel((Parcel) args[0], (Integer) args[1]);
                return null;
            default:
                return null;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The list comes first and the strategy id second; whatever reads the parcel must use the
        // same order.
        dest.writeList(tokens);
        dest.writeInt(strategy.getId());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ListCombinator)) return false;
        ListCombinator that = (ListCombinator) o;
        // Strategies count as equal by id, so two strategy objects that report the same id make
        // two combinators equal.
        return tokens.equals(that.tokens) &&
                (strategy.getId() == that.strategy.getId());
    }

    @Override
    public int hashCode() {
        // Only the list is hashed; objects equal by equals also have equal lists, so their hashes
        // match.
        int hashCode = tokens.hashCode();
        return hashCode;
    }

}
