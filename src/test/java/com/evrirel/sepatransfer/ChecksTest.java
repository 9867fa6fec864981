/*
 * Exercises the two checking screens and the lookup code behind them. The IBAN screen is fed
 * keystrokes and its verify button is pressed. The BIC screen is driven through lookUp, which
 * reads the result label's text and colour together. lookupRules then calls the per-country
 * tables' getBQ and VerifIBAN.checkIban directly, covering 8- and 11-character codes, entries that
 * share a prefix, table boundaries and checksum failures.
 */
package com.evrirel.sepatransfer;

import static com.evrirel.sepatransfer.Screens.fromLauncher;
import static com.evrirel.sepatransfer.Screens.set;
import static com.evrirel.sepatransfer.Screens.text;
import static com.evrirel.sepatransfer.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.widget.TextView;

import com.evrirel.sepatransfer.bic.Code_CH;
import com.evrirel.sepatransfer.bic.Code_ES;
import com.evrirel.sepatransfer.bic.Code_US;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ChecksTest {

    /**
     * The colours used for a valid and an invalid IBAN, compared as packed colour ints.
     */
    private static final int GREEN = Color.parseColor("#00ff00");
    private static final int RED = Color.parseColor("#ff0000");

    /**
     * Returns a TextView so that the same helper reads both edit fields and result labels.
     */
    private TextView view(android.app.Activity activity, int id) {
        return activity.findViewById(id);
    }

    @Test
    public void ibanCheckScreen() {
        VerifIBAN screen = fromLauncher(R.id.buttonIban, VerifIBAN.class).get();
        TextView result = view(screen, R.id.textViewIbanRes);
        screen.findViewById(R.id.buttonVerifIban).performClick();
        assertEquals("Please fill in every field", ShadowToast.getTextOfLatestToast());

        // Typed one character at a time so that the field's formatter runs on each key; the 22
        // characters become five groups of four and one group of two.
        type(screen, R.id.editTextVerifIban, "DE89370400440532013000");
        assertEquals("DE89 3704 0044 0532 0130 00", text(screen, R.id.editTextVerifIban));
        assertEquals(GREEN, view(screen, R.id.editTextVerifIban).getCurrentTextColor());
        screen.findViewById(R.id.buttonVerifIban).performClick();
        assertEquals("Correct", result.getText().toString());
        assertEquals(GREEN, result.getCurrentTextColor());

        set(screen, R.id.editTextVerifIban, "");
        // Cleared first because type appends to whatever the field holds; the last digit then
        // differs from the valid IBAN above, so the check fails in red.
        type(screen, R.id.editTextVerifIban, "DE89370400440532013001");
        screen.findViewById(R.id.buttonVerifIban).performClick();
        assertEquals("Error", result.getText().toString());
        assertEquals(RED, result.getCurrentTextColor());
    }

    /**
     * Joins the result text and 'blue' or 'red' with '|', so that one assertion checks both; any
     * colour other than blue counts as red.
     */
    private String lookUp(VerifSwiftCode screen, String code) {
        set(screen, R.id.editTextVerifSwiftcode, code);
        screen.findViewById(R.id.buttonVerifSwiftcode).performClick();
        return view(screen, R.id.textViewSwiftcodeRes).getText() + "|"
                + (view(screen, R.id.textViewSwiftcodeRes).getCurrentTextColor() == Color.BLUE ? "blue" : "red");
    }

    @Test
    public void bicCheckScreen() {
        VerifSwiftCode screen = fromLauncher(R.id.buttonBic, VerifSwiftCode.class).get();
        // Found names come back prefixed with '>'.
        assertEquals(">AARGAUISCHE KANTONALBANK|blue", lookUp(screen, "KBAGCH22"));
        assertEquals(">RBS CITIZENS, NA|blue", lookUp(screen, "CTZIUS33"));
        assertEquals(">DEUTSCHE BANK AG|blue", lookUp(screen, "DEUTDEFF"));
        // The first four letters name no bank in a known country's table, while the next case has
        // an unknown country in letters five and six.
        assertEquals("Code not valid|red", lookUp(screen, "QQQQDEFF"));
        assertEquals("Country bank not yet included|red", lookUp(screen, "ABCDZZ22"));
        // Five characters are too short to hold both a bank part and a country.
        assertEquals("Please give at least 6 characters|red", lookUp(screen, "DEUTD"));

        // A lookup runs first so that the share text has both a code and a name.
        lookUp(screen, "BNPAFRPP");
        screen.findViewById(R.id.buttonShareSwiftcode).performClick();
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("BANK Code:BNPAFRPP\nBANK Name>BNP PARIBAS\n"));
    }

    @Test
    public void lookupRules() {
        // An 8-character code and an 11-character branch code of the same bank.
        assertEquals(">ABN AMRO CAPITAL USA LLC", new Code_US().getBQ("FTSBUS33"));
        assertEquals(">FIRST TENNESSEE BANK N.A.", new Code_US().getBQ("FTBMUS44SEC"));
        assertEquals(">BALOISE ASSET MANAGEMENT SCHWEIZ AG", new Code_CH().getBQ("BAAMCHBBBKL"));
        // A code listed after a branch code that starts with it, under another bank's name.
        assertEquals(">CECABANK", new Code_ES().getBQ("CECAESMM"));
        assertEquals(">BANK COOP AG", new Code_CH().getBQ("COOPCHBB"));
        // The last entry of each piece of the US table, the very last one without a closing '#'.
        assertEquals(">CISCO SYSTEMS INC", new Code_US().getBQ("CSCOUS66"));
        assertEquals(">FIRST QUADRANT, L.P.", new Code_US().getBQ("FQDRUS66"));
        assertEquals(">SECURITIES FINANCE TRUST COMPANY", new Code_US().getBQ("ESECUS33"));
        // A code missing from the table yields an empty string, not an error label.
        assertEquals("", new Code_US().getBQ("ESECUS34"));

        VerifIBAN iban = new VerifIBAN();
        // Lower case is accepted, while a character outside letters and digits, or a wrong final
        // digit, fails.
        assertTrue(iban.checkIban("gb82west12345698765432"));
        assertFalse(iban.checkIban("GB82WEST1234569876543/"));
        assertFalse(iban.checkIban("GB82WEST12345698765433"));
    }
}
