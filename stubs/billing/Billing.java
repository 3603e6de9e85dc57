package billing;

/**
 * Plain stand-in for the store's billing service (not rebuilt): it answers unpaid. Only a test's
 * own call to setPaidForTest changes that.
 */
public class Billing {
    private static boolean paid;

    public static boolean isPaid() {
        return paid;
    }

    public static void setPaidForTest(boolean value) {
        paid = value;
    }
}
