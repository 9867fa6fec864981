/*
 * Drives the account list and account detail screens end to end under Robolectric, opened from the
 * launcher button. One test method runs add, checksum confirmation, empty-field rejection, edit,
 * share and delete in sequence, and each step relies on the rows left by the earlier ones. The
 * list activity's controller is shared throughout, and a pause and resume is used to make it
 * reload its rows after a detail screen saves.
 */
package com.evrirel.sepatransfer;

import static com.evrirel.sepatransfer.Screens.answer;
import static com.evrirel.sepatransfer.Screens.cell;
import static com.evrirel.sepatransfer.Screens.fromLauncher;
import static com.evrirel.sepatransfer.Screens.next;
import static com.evrirel.sepatransfer.Screens.set;
import static com.evrirel.sepatransfer.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AccountsTest {

    /**
     * Opens a fresh detail screen from the list's add menu item, fills the name, IBAN and BIC
     * fields, and presses the validate button. It returns the detail activity so the caller can
     * check whether saving closed it.
     */
    private CompteDetail add(ListCompte list, String name, String iban, String bic) {
        shadowOf(list).clickMenuItem(R.id.action_compte_add);
        CompteDetail detail = next(list, CompteDetail.class).get();
        set(detail, R.id.editTextCompteName, name);
        set(detail, R.id.editTextCompteIban, iban);
        set(detail, R.id.editTextCompteBic, bic);
        detail.findViewById(R.id.buttonCompteValider).performClick();
        // Idling the main looper lets posted work such as toasts, dialogs and finish() run before
        // the caller asserts on them.
        shadowOf(Looper.getMainLooper()).idle();
        return detail;
    }

    @Test
    public void addCheckEditShareDelete() {
        ActivityController<ListCompte> controller = fromLauncher(R.id.buttonAccounts, ListCompte.class);
        ListCompte list = controller.get();
        ListView listView = list.findViewById(R.id.listViewCompte);

        CompteDetail valid = add(list, "Main", "FR76 3000 6000 0112 3456 7890 189", "AGRIFRPP");
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
        assertTrue(valid.isFinishing());
        // The list only shows the new row after this pause and resume; the count is checked
        // afterwards.
        controller.pause().resume();
        assertEquals(1, listView.getAdapter().getCount());
        assertEquals("Main", cell(listView, 0, R.id.txt_nombenef));
        assertEquals("1", cell(listView, 0, R.id.txt_idbenef));

        // A wrong checksum asks first; "Yes" saves it as typed.
        CompteDetail wrong = add(list, "Second", "FR7630006000011234567890188", "AGRIFRPP");
        // The detail stays open while the confirmation dialog waits for an answer.
        assertFalse(wrong.isFinishing());
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("The IBAN checksum is wrong. Save it anyway?",
                shadowOf(ask).getMessage().toString());
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
        assertTrue(wrong.isFinishing());
        controller.pause().resume();
        assertEquals(2, listView.getAdapter().getCount());

        // A blank BIC is refused with a toast, and the screen stays open.
        CompteDetail empty = add(list, "Third", "DE89370400440532013000", "");
        assertEquals("Please fill in every field", ShadowToast.getTextOfLatestToast());
        assertFalse(empty.isFinishing());

        // A tap opens the row for editing, loaded and coloured by the same watcher.
        listView.performItemClick(null, 1, 0);
        CompteDetail edit = next(list, CompteDetail.class).get();
        assertEquals("Second", text(edit, R.id.editTextCompteName));
        set(edit, R.id.editTextCompteName, "Renamed");
        set(edit, R.id.editTextCompteIban, "DE89370400440532013000");
        edit.findViewById(R.id.buttonCompteValider).performClick();
        assertEquals("Updated", ShadowToast.getTextOfLatestToast());
        controller.pause().resume();
        assertEquals("Renamed", cell(listView, 1, R.id.txt_nombenef));
        assertEquals(2, listView.getAdapter().getCount());

        listView.performItemClick(null, 0, 0);
        CompteDetail shared = next(list, CompteDetail.class).get();
        // Row 0 holds the valid French IBAN, so its field shows green (#00ff00).
        assertEquals(Color.parseColor("#00ff00"),
                ((TextView) shared.findViewById(R.id.editTextCompteIban)).getCurrentTextColor());
        shadowOf(shared).clickMenuItem(R.id.action_share);
        // Share starts a chooser whose EXTRA_INTENT wraps the ACTION_SEND intent carrying the
        // account text.
        Intent chooser = shadowOf(shared).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)
                .startsWith("Main:\nIBAN:FR76 3000 6000 0112 3456 7890 189\nBIC:AGRIFRPP"));

        // A long press on row 0 followed by "Yes" deletes "Main", which leaves "Renamed" as the
        // only row, at index 0.
        listView.getOnItemLongClickListener().onItemLongClick(listView, null, 0, 0);
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals(1, listView.getAdapter().getCount());
        assertEquals("Renamed", cell(listView, 0, R.id.txt_nombenef));
    }
}
