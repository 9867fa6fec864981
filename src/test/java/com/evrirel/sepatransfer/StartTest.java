/*
 * Walks through every launcher button of the main screen, checks which screen each one starts, and
 * then starts that screen to see it get through setup. The buttons and screens arrays are matched
 * by index, so they must keep the same length and order.
 */
package com.evrirel.sepatransfer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** Each launcher button opens its screen, and that screen starts. */
    @Test
    public void eachButtonOpensItsScreen() {
        int[] buttons = {R.id.buttonAccounts, R.id.buttonBeneficiaries, R.id.buttonTransfers, R.id.buttonIban, R.id.buttonBic, R.id.buttonAds};
        List<Class<? extends Activity>> screens = Arrays.asList(ListCompte.class, ListBenef.class, VirementGlobal.class, VerifIBAN.class,
                VerifSwiftCode.class, rewardvideoActivity.class);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (int i = 0; i < buttons.length; i++) {
            main.findViewById(buttons[i]).performClick();
            // getNextStartedActivity takes the intent off the queue, so each pass reads only the
            // intent its own button started.
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(screens.get(i).getName(), started.getComponent().getClassName());
            Robolectric.buildActivity(screens.get(i), started).setup();
        }
    }
}
