/*
 * Checks the IBAN rules of the account detail screen. checkIban applies a mod-97 checksum and
 * handles case and stray characters. The IBAN field groups input into fours as it is typed and
 * turns green or red once a country's full length is reached.
 */
package com.evrirel.sepatransfer;

import static com.evrirel.sepatransfer.Screens.text;
import static com.evrirel.sepatransfer.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Color;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IbanRulesTest {

    /**
     * Builds and starts the account screen with the id extra set to "0"; the tests use it only as
     * a host for checkIban and for the IBAN field.
     */
    private CompteDetail newAccount() {
        Intent intent = new Intent().putExtra("id", "0");
        return Robolectric.buildActivity(CompteDetail.class, intent).setup().get();
    }

    private int colour(CompteDetail detail) {
        return ((TextView) detail.findViewById(R.id.editTextCompteIban)).getCurrentTextColor();
    }

    @Test
    public void checksumIsMod97OverBase36() {
        CompteDetail detail = newAccount();
        assertTrue(detail.checkIban("DE89370400440532013000"));
        assertTrue(detail.checkIban("de89370400440532013000"));
        assertFalse(detail.checkIban("DE89370400440532013001"));
        // A hyphen fails rather than being skipped, and three characters are too short to check.
        assertFalse(detail.checkIban("DE89-370400440532013000"));
        assertFalse(detail.checkIban("DE8"));
    }

    @Test
    public void typingGroupsByFourAndColoursAtTheCountryLength() {
        CompteDetail good = newAccount();
        // 28 characters are typed but only 27 are shown, so input past the French length is not
        // kept.
        type(good, R.id.editTextCompteIban, "FR76300060000112345678901899");
        assertEquals("FR76 3000 6000 0112 3456 7890 189", text(good, R.id.editTextCompteIban));
        assertEquals(Color.parseColor("#00ff00"), colour(good));

        CompteDetail bad = newAccount();
        // The full 27 characters with a wrong last digit turn the field red.
        type(bad, R.id.editTextCompteIban, "FR7630006000011234567890188");
        assertEquals(Color.parseColor("#ff0000"), colour(bad));

        // The last character of a Portuguese IBAN opens a new group of four.
        CompteDetail portugal = newAccount();
        type(portugal, R.id.editTextCompteIban, "PT50000201231234567890154");
        assertEquals("PT50 0002 0123 1234 5678 9015 4", text(portugal, R.id.editTextCompteIban));
        assertEquals(Color.parseColor("#00ff00"), colour(portugal));
    }
}
