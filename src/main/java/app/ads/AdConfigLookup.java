package app.ads;

import com.bafenyi.zh.bafenyilib.config.BFYConfig;

public class AdConfigLookup {

    /**
     * The remote parameter under key, or defValue when it is not set.
     */
    public static String getConfigValue(String key, String defValue) {
        return BFYConfig.getOtherParamsForKey(key, defValue);
    }
}
