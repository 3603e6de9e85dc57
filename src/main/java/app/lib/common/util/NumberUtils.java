package app.lib.common.util;

import java.util.Random;

public class NumberUtils {
    private static final Random RANDOM = new Random();

    /**
     * A random number with the given count of digits, e.g. 1 gives 1 to 9 and 2 gives 10 to 99.
     */
    public static int randomNumber(int digits) {
        int lowest = (int) Math.pow(10, digits - 1);
        return lowest + RANDOM.nextInt(lowest * 9);
    }
}
