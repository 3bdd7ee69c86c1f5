// Stand-in for Google Mobile Ads: the ads flag registry (flag -> value).
package adsconfig;

import java.util.HashMap;
import java.util.Map;

public final class FlagRegistry {
    public static final FlagRegistry INSTANCE = new FlagRegistry();

    public final Map<Object, Object> flags = new HashMap<>();
}
