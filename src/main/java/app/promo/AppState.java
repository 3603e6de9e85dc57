package app.promo;

import billing.Billing;

public class AppState {

    /**
     * Whether the user has bought premium, as the store's billing answers.
     */
    public static boolean isPremium() {
        return Billing.isPaid();
    }
}
