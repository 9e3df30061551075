/*
 * Strategy whose getId and anyMatches both route through findMatch. Remainder 912 yields the id 1,
 * and remainder 2253 scans a token list for any token expired at the given time. Other remainders
 * return null.
 */
package app.ui;

import java.util.Iterator;
import java.util.List;

public class ItemFinder implements Strategy {
    @Override
    public int getId() {
        return (int) findMatch(93888);
    }

    @Override
    public Object dispatch(int flags, Object... args) {
        return findMatch(flags, args);
    }

    @Override
    public boolean anyMatches(List<Token> localHistory, long time) {
        return (boolean) findMatch(161981, localHistory, time);
    }

    private Object findMatch(int flags, Object... args) {
        switch (flags % (0xda144913 ^ SeedGenerator.getSeed())) {
            case 912:
                return 1;
            case 2253:
                List<Token> localHistory = (List<Token>) args[0];
                long time = (long) args[1];
                boolean ret = false;
                // Stops at the first expired token and skips null entries; an empty list yields
                // false.
                for (Token localToken : localHistory) {
                    if (localToken != null && localToken.isExpired(time)) {
                        ret = true;
                        break;
                    }
                }
                return ret;
        }
        return null;
    }
}
