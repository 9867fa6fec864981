/*
 * Drives the beneficiary screens end to end: the list's add menu opens the detail screen, whose
 * validate button saves a row; a tap reopens a row for editing, the share menu sends its details
 * and a long press deletes it. Every step runs against the same app database, so later steps
 * depend on earlier ones, and list positions and the final rows follow the order of insertion.
 * Results are read from toasts, from whether the detail screen is finishing, and from SQL through
 * Screens.query. The list is paused and resumed before each count so that it shows the latest
 * rows.
 */
package com.evrirel.sepatransfer;

import static com.evrirel.sepatransfer.Screens.answer;
import static com.evrirel.sepatransfer.Screens.fromLauncher;
import static com.evrirel.sepatransfer.Screens.next;
import static com.evrirel.sepatransfer.Screens.query;
import static com.evrirel.sepatransfer.Screens.set;
import static com.evrirel.sepatransfer.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BeneficiariesTest {

    /**
     * Returns the detail screen whether or not it closed, so callers can tell a direct save (the
     * screen is finishing) from an entry held back by a confirmation dialog.
     */
    private BenefDetail add(ListBenef list, String name, String iban, String bic, String plafond) {
        shadowOf(list).clickMenuItem(R.id.action_benef_add);
        BenefDetail detail = next(list, BenefDetail.class).get();
        set(detail, R.id.editTextBenefName, name);
        set(detail, R.id.editTextBenefIban, iban);
        set(detail, R.id.editTextBenefBic, bic);
        set(detail, R.id.editTextBenefPlafond, plafond);
        detail.findViewById(R.id.buttonBenefValider).performClick();
        // Runs posted main-thread work, such as a dialog or a toast, before the caller checks it.
        shadowOf(Looper.getMainLooper()).idle();
        return detail;
    }

    @Test
    public void addCheckEditShareDelete() {
        ActivityController<ListBenef> controller = fromLauncher(R.id.buttonBeneficiaries, ListBenef.class);
        ListBenef list = controller.get();
        ListView listView = list.findViewById(R.id.listViewBenef);

        // An IBAN entered with spaces passes the check, so the entry saves at once and the screen
        // closes.
        assertTrue(add(list, "Supplier", "GB82 WEST 1234 5698 7654 32", "NWBKGB2L", "5000").isFinishing());
        assertEquals("Beneficiary saved", ShadowToast.getTextOfLatestToast());
        controller.pause().resume();
        assertEquals(1, listView.getAdapter().getCount());

        // Differs from the valid IBAN only in its last digit, so the checksum fails and the screen
        // waits on a dialog whose positive button saves anyway.
        BenefDetail wrong = add(list, "Landlord", "GB82WEST12345698765433", "NWBKGB2L", "900");
        assertFalse(wrong.isFinishing());
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
        assertTrue(wrong.isFinishing());
        controller.pause().resume();
        assertEquals(2, listView.getAdapter().getCount());
        assertEquals("Supplier,5000;Landlord,900;", query("SELECT name_benef, plafond_benef FROM beneficiaire ORDER BY id_benef"));

        add(list, "", "GB82WEST12345698765432", "NWBKGB2L", "1");
        // The empty name is refused before saving, and the final query shows that no row was ever
        // added for it.
        assertEquals("Please fill in every field", ShadowToast.getTextOfLatestToast());

        // Position 1 is the second row inserted, the landlord entry.
        listView.performItemClick(null, 1, 0);
        BenefDetail edit = next(list, BenefDetail.class).get();
        assertEquals("900", text(edit, R.id.editTextBenefPlafond));
        set(edit, R.id.editTextBenefPlafond, "1200");
        set(edit, R.id.editTextBenefIban, "GB82WEST12345698765432");
        edit.findViewById(R.id.buttonBenefValider).performClick();
        assertEquals("Updated", ShadowToast.getTextOfLatestToast());
        assertEquals("Supplier,5000;Landlord,1200;", query("SELECT name_benef, plafond_benef FROM beneficiaire ORDER BY id_benef"));

        shadowOf(edit).clickMenuItem(R.id.action_share);
        // The share menu starts a chooser, and the actual send intent travels inside it as
        // EXTRA_INTENT.
        Intent send = shadowOf(edit).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("Landlord:\nIBAN:GB82WEST12345698765432\n"));

        controller.pause().resume();
        // A long press on position 0, the supplier, asks for confirmation before deleting.
        listView.getOnItemLongClickListener().onItemLongClick(listView, null, 0, 0);
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals(1, listView.getAdapter().getCount());
        assertEquals("Landlord,1200;", query("SELECT name_benef, plafond_benef FROM beneficiaire ORDER BY id_benef"));

        // No ceiling takes the default; a stray '-' fails the checksum like any wrong IBAN.
        add(list, "Grocer", "DE89-3704-0044-0532-0130-00", "COBADEFF", "");
        // Accepts the wrong-IBAN warning, so the entry saves with a ceiling of 1000.
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals("Landlord,1200;Grocer,1000;", query("SELECT name_benef, plafond_benef FROM beneficiaire ORDER BY id_benef"));
    }
}
