// Stand-in for the Google Mobile Ads SDK's flag registry (not served): a store of flag values by key.
package flags;

import java.util.HashMap;
import java.util.Map;

public final class FlagRegistry {
    public static final FlagRegistry INSTANCE = new FlagRegistry();
    public final Map<Object, Object> store = new HashMap<>();
}
