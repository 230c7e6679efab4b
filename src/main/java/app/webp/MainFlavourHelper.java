package app.webp;

import app.callbacks3.PrefsStore;

import java.util.Random;

/**
 * The main page's plan (1 or 2), picked at random on the first call and kept for the install.
 */
public final class MainFlavourHelper {

    public static int pickMainPlan() {
        int plan = PrefsStore.getInstance().getInt("key_main_plan", 0);
        if (plan == 0) {
            plan = new Random().nextInt(2) + 1;
            PrefsStore.getInstance().putInt(plan, "key_main_plan");
        }
        return plan;
    }
}
