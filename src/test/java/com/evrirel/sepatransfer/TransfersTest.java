/*
 * Covers building SEPA transfers. The tests choose an issuer and a schema version from pickers,
 * save a transfer, and add operations through the beneficiary and reason pickers. They also
 * generate, share and read back the XML file, and delete operations and transfers. The @Before
 * method seeds one account and two beneficiaries, whose insertion order fixes the list positions
 * the tests tap. Pickers are started for a result, but Robolectric does not pass results between
 * activities, so pick, returnTo and their wrappers hand each chooser's result code and intent back
 * to its caller. Lists are refreshed by pausing and resuming the screen that owns them.
 */
package com.evrirel.sepatransfer;

import static com.evrirel.sepatransfer.Screens.answer;
import static com.evrirel.sepatransfer.Screens.cell;
import static com.evrirel.sepatransfer.Screens.fromLauncher;
import static com.evrirel.sepatransfer.Screens.next;
import static com.evrirel.sepatransfer.Screens.query;
import static com.evrirel.sepatransfer.Screens.set;
import static com.evrirel.sepatransfer.Screens.text;
import static com.evrirel.sepatransfer.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class TransfersTest {

    @Before
    public void accountAndBeneficiaries() {
        // The account and the supplier IBANs carry spaces while the landlord's does not, which
        // lets the generated file show whether spaces are removed.
        SQLiteDatabase db = new SepaDbHelper(RuntimeEnvironment.getApplication()).getWritableDatabase();
        db.insert("comptes", null, row("name_compte", "Acme", "iban_compte", "FR76 3000 6000 0112 3456 7890 189",
                "bic_compte", "AGRIFRPP"));
        db.insert("beneficiaire", null, row("name_benef", "Supplier", "iban_benef", "GB82 WEST 1234 5698 7654 32",
                "bic_benef", "NWBKGB2L"));
        db.insert("beneficiaire", null, row("name_benef", "Landlord", "iban_benef", "DE89370400440532013000",
                "bic_benef", "COBADEFF"));
        db.close();
    }

    /**
     * Takes column names and values in turns; an odd count would throw on pairs[i + 1].
     */
    private static ContentValues row(String... pairs) {
        ContentValues values = new ContentValues();
        for (int i = 0; i < pairs.length; i += 2) {
            values.put(pairs[i], pairs[i + 1]);
        }
        return values;
    }

    /** The caller's view opens a picker; the picker's choice comes back as the caller's result. */
    private <T extends Activity> T pick(Activity caller, int field, Class<T> picker) {
        caller.findViewById(field).performClick();
        return next(caller, picker).get();
    }

    /**
     * The picker must already be finishing. The request intent names the picker's class so that it
     * matches the intent the caller started for a result. The picker's result code and data are
     * then passed to the caller as its result.
     */
    private void returnTo(Activity caller, Activity chooser) {
        assertTrue(chooser.isFinishing());
        Intent request = new Intent(caller, chooser.getClass());
        shadowOf(caller).receiveResult(request, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
    }

    private void pickRow(Activity caller, int field, Class<? extends Activity> picker, int list, int position) {
        Activity chooser = pick(caller, field, picker);
        ((ListView) chooser.findViewById(list)).performItemClick(null, position, 0);
        returnTo(caller, chooser);
    }

    /** Opens the picker and leaves it choosing nothing; on a device Back ends it through finish(). */
    private void back(Activity caller, int field, Class<? extends Activity> picker) {
        Activity chooser = pick(caller, field, picker);
        // Finishing without setting a result gives the caller a cancelled result with no data,
        // which must leave the caller's fields as they were.
        chooser.finish();
        returnTo(caller, chooser);
    }

    /**
     * Checks the radio button whose label matches, and checks nothing if none matches; returnTo
     * then requires the picker to have finished on that choice.
     */
    private void pickRadio(Activity caller, int field, Class<? extends Activity> picker, int group, String label) {
        Activity chooser = pick(caller, field, picker);
        RadioGroup radios = chooser.findViewById(group);
        for (int i = 0; i < radios.getChildCount(); i++) {
            RadioButton radio = (RadioButton) radios.getChildAt(i);
            if (radio.getText().toString().equals(label)) {
                radio.setChecked(true);
            }
        }
        returnTo(caller, chooser);
    }

    private void addOperation(EditVirementGlobal edit, int beneficiary, String reason, String amount) {
        edit.findViewById(R.id.buttonVIR_Ajout).performClick();
        Operation operation = next(edit, Operation.class).get();
        // An idvird of "0" is what the screen receives for a new operation.
        assertEquals("0", operation.getIntent().getStringExtra("idvird"));
        pickRow(operation, R.id.editTextOp_BenefName, ChoixListBeneficiare.class, R.id.listViewBenef, beneficiary);
        pickRadio(operation, R.id.editTextOpMotif, Choix_list_MotifActivity.class, R.id.radioGroup2, reason);
        set(operation, R.id.editTextOpMontant, amount);
        operation.findViewById(R.id.buttonOpValider).performClick();
        assertTrue(operation.isFinishing());
    }

    /**
     * Creates a saved transfer for the first account with two operations, 19.99 and 30.5, and
     * returns its controller so that callers can reach the edit screen.
     */
    private ActivityController<EditVirementGlobal> newTransfer(VirementGlobal list) {
        list.findViewById(R.id.buttonAjoutVirement).performClick();
        ActivityController<EditVirementGlobal> controller = next(list, EditVirementGlobal.class);
        EditVirementGlobal edit = controller.get();
        pickRow(edit, R.id.editTextVIR_RaisonEmetteur, ChoixListEmetteur.class, R.id.listViewOperation, 0);
        // Picking the issuer also fills in its BIC from the account row.
        assertEquals("AGRIFRPP", text(edit, R.id.editTextVIR_BIC));
        set(edit, R.id.editTextVIR_DateEcheance, "");
        // Eight digits typed one at a time come out with dashes after the year and after the
        // month.
        type(edit, R.id.editTextVIR_DateEcheance, "20261220");
        assertEquals("2026-12-20", text(edit, R.id.editTextVIR_DateEcheance));
        // The first press saves the transfer and relabels the button, so later presses add
        // operations.
        edit.findViewById(R.id.buttonVIR_Ajout).performClick();
        assertEquals("Add operation", ((TextView) edit.findViewById(R.id.buttonVIR_Ajout)).getText().toString());
        addOperation(edit, 0, "SUPP", "19.99");
        addOperation(edit, 1, "OTHR", "30.5");
        controller.pause().resume();
        return controller;
    }

    @Test
    public void buildGenerateShareAndOpen() throws Exception {
        ActivityController<VirementGlobal> controller = fromLauncher(R.id.buttonTransfers, VirementGlobal.class);
        VirementGlobal list = controller.get();
        pickRow(list, R.id.editTextRaisonEmetteur, ChoixListEmetteur.class, R.id.listViewOperation, 0);
        // Cancelling the issuer picker keeps the first choice and the message id it produced.
        back(list, R.id.editTextRaisonEmetteur, ChoixListEmetteur.class);
        assertEquals("0001/1", text(list, R.id.editTextMsgId));
        pickRadio(list, R.id.buttonSepaVersion, SepaVersionActivity.class, R.id.radioGroupSepaVersion, "pain.001.003.03");
        // Cancelling keeps the chosen schema version, which the namespace of the generated file
        // confirms below.
        back(list, R.id.buttonSepaVersion, SepaVersionActivity.class);

        // An issuer typed rather than picked is refused.
        list.findViewById(R.id.buttonAjoutVirement).performClick();
        EditVirementGlobal typed = next(list, EditVirementGlobal.class).get();
        set(typed, R.id.editTextVIR_RaisonEmetteur, "Acme");
        typed.findViewById(R.id.buttonVIR_Ajout).performClick();
        assertEquals("Please choose the issuer", ShadowToast.getTextOfLatestToast());

        EditVirementGlobal edit = newTransfer(list).get();
        // 19.99 plus 30.5 gives 50.49.
        assertEquals("50.49", text(edit, R.id.editTextVIR_Total));
        controller.pause().resume();
        ListView transfers = list.findViewById(R.id.listViewVirement);
        assertEquals(1, transfers.getAdapter().getCount());

        list.findViewById(R.id.buttonGenererVirement).performClick();
        // Generation waits on a confirmation dialog and then shares the file through the app's
        // file provider.
        answer(DialogInterface.BUTTON_POSITIVE);
        Intent share = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content://com.evrirel.sepatransfer.fileprovider/sepafile/sepafile.xml", uri.toString());

        // The file exists both in the external files directory and under sepafile/ in internal
        // storage; the internal one is parsed here.
        assertTrue(new File(list.getExternalFilesDir(null), "sepafile.xml").exists());
        // Removes whitespace between tags and before '>', and squeezes other runs of whitespace to
        // one space, so the checks do not depend on indentation.
        String xml = new String(Files.readAllBytes(new File(list.getFilesDir(), "sepafile/sepafile.xml").toPath()),
                StandardCharsets.UTF_8).replaceAll(">\\s+<", "><").replaceAll("\\s+>", ">").replaceAll("\\s+", " ");
        assertTrue(xml, xml.contains("xmlns=\"urn:iso:std:iso:20022:tech:xsd:pain.001.003.03\""));
        // The block id here is 0001, while the message id was 0001/1.
        assertTrue(xml, xml.contains("<PmtInfId>0001</PmtInfId><PmtMtd>TRF</PmtMtd><NbOfTxs>2</NbOfTxs>"
                + "<CtrlSum>50.49</CtrlSum>"));
        // The account's IBAN, stored with spaces, is written without them.
        assertTrue(xml, xml.contains("<ReqdExctnDt>2026-12-20</ReqdExctnDt><Dbtr><Nm>Acme</Nm></Dbtr>"
                + "<DbtrAcct><Id><IBAN>FR7630006000011234567890189</IBAN></Id></DbtrAcct>"
                + "<DbtrAgt><FinInstnId><BIC>AGRIFRPP</BIC></FinInstnId></DbtrAgt>"));
        assertTrue(xml, xml.contains("<InstdAmt Ccy=\"EUR\">19.99</InstdAmt></Amt><CdtrAgt><FinInstnId><BIC>NWBKGB2L</BIC>"
                + "</FinInstnId></CdtrAgt><Cdtr><Nm>Supplier</Nm></Cdtr><CdtrAcct><Id><IBAN>GB82WEST12345698765432"
                + "</IBAN></Id></CdtrAcct><Purp><Cd>SUPP</Cd></Purp>"));
        // 30.5 is written as typed, not padded to two decimals.
        assertTrue(xml, xml.contains("<InstdAmt Ccy=\"EUR\">30.5</InstdAmt></Amt><CdtrAgt><FinInstnId><BIC>COBADEFF</BIC>"
                + "</FinInstnId></CdtrAgt><Cdtr><Nm>Landlord</Nm></Cdtr><CdtrAcct><Id><IBAN>DE89370400440532013000"
                + "</IBAN></Id></CdtrAcct><Purp><Cd>OTHR</Cd></Purp>"));

        // Opening the generated file lists its single block.
        list.findViewById(R.id.buttonOpenVirement).performClick();
        AfficheRemise remise = next(list, AfficheRemise.class).get();
        ListView blocks = remise.findViewById(R.id.listViewRemise);
        assertEquals(1, blocks.getAdapter().getCount());
        assertEquals("FR7630006000011234567890189", cell(blocks, 0, R.id.textViewVirCell_IBAN));
    }

    @Test
    public void deletingOperationsAndTransfers() {
        ActivityController<VirementGlobal> controller = fromLauncher(R.id.buttonTransfers, VirementGlobal.class);
        VirementGlobal list = controller.get();
        EditVirementGlobal edit = newTransfer(list).get();
        ListView operations = edit.findViewById(R.id.listViewOperation);
        assertEquals(2, operations.getAdapter().getCount());
        operations.getOnItemLongClickListener().onItemLongClick(operations, null, 0, 0);
        // The dialog title shows the beneficiary's IBAN as stored, with spaces, and the amount
        // with a euro sign.
        assertEquals("Delete GB82 WEST 1234 5698 7654 32 / 19.99 \u20ac",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals(1, operations.getAdapter().getCount());
        // Deleting 19.99 leaves 30.50, shown with two decimals.
        assertEquals("30.50", text(edit, R.id.editTextVIR_Total));

        // A tap reopens the remaining operation with its values.
        operations.performItemClick(null, 0, 0);
        Operation operation = next(edit, Operation.class).get();
        assertEquals("Landlord", text(operation, R.id.editTextOp_BenefName));
        assertEquals("30.50", text(operation, R.id.editTextOpMontant));
        set(operation, R.id.editTextOpMontant, "30,50");
        // A comma as decimal separator is accepted, and the screen closes on validate.
        operation.findViewById(R.id.buttonOpValider).performClick();
        assertTrue(operation.isFinishing());

        controller.pause().resume();
        ListView transfers = list.findViewById(R.id.listViewVirement);
        assertEquals("30.50", cell(transfers, 0, R.id.textViewVirCell_Total));
        transfers.getOnItemLongClickListener().onItemLongClick(transfers, null, 0, 0);
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals(0, transfers.getAdapter().getCount());
        // Deleting the transfer also removed its operation rows, so both counts are 0.
        assertEquals("0;0;", query("SELECT count(*) FROM virement_global UNION ALL SELECT count(*) FROM virement_detail"));
    }

    @Test
    public void menuSavesThenUpdatesForTheChosenIssuer() {
        // Adds a second account, so Beta gets id_compte 2 and list position 1.
        SQLiteDatabase db = new SepaDbHelper(RuntimeEnvironment.getApplication()).getWritableDatabase();
        db.insert("comptes", null, row("name_compte", "Beta", "iban_compte", "DE89370400440532013000",
                "bic_compte", "COBADEFF"));
        db.close();
        ActivityController<VirementGlobal> controller = fromLauncher(R.id.buttonTransfers, VirementGlobal.class);
        VirementGlobal list = controller.get();
        list.findViewById(R.id.buttonAjoutVirement).performClick();
        EditVirementGlobal edit = next(list, EditVirementGlobal.class).get();
        pickRow(edit, R.id.editTextVIR_RaisonEmetteur, ChoixListEmetteur.class, R.id.listViewOperation, 1);
        // Saving from the menu works like the first button press: the button becomes Add
        // operation.
        shadowOf(edit).clickMenuItem(R.id.action_save);
        assertEquals("Add operation", ((TextView) edit.findViewById(R.id.buttonVIR_Ajout)).getText().toString());
        set(edit, R.id.editTextVIR__MsgId, "BETA/7");
        shadowOf(edit).clickMenuItem(R.id.action_save);
        // The second save stores the new message id with Beta's account id 2.
        assertEquals("2;", query("SELECT id_compte FROM virement_global WHERE msg_vir = 'BETA/7'"));

        controller.pause().resume();
        ((ListView) list.findViewById(R.id.listViewVirement)).performItemClick(null, 0, 0);
        EditVirementGlobal reopened = next(list, EditVirementGlobal.class).get();
        // Cancelling the picker on the reopened transfer leaves Beta as the issuer.
        back(reopened, R.id.editTextVIR_RaisonEmetteur, ChoixListEmetteur.class);
        assertEquals("Beta", text(reopened, R.id.editTextVIR_RaisonEmetteur));
        set(reopened, R.id.editTextVIR_DateEcheance, "2027-01-04");
        shadowOf(reopened).clickMenuItem(R.id.action_save);
        // Saving after reopening keeps account id 2.
        assertEquals("2;", query("SELECT id_compte FROM virement_global WHERE date_vir = '2027-01-04'"));
    }

    @Test
    public void generateNeedsAnIssuerAndAMessageId() {
        VirementGlobal list = fromLauncher(R.id.buttonTransfers, VirementGlobal.class).get();
        list.findViewById(R.id.buttonGenererVirement).performClick();
        assertEquals("Please choose the issuer", ShadowToast.getTextOfLatestToast());
        set(list, R.id.editTextRaisonEmetteur, "Acme");
        // Here a typed issuer name passes the first check, and the message id is checked next.
        list.findViewById(R.id.buttonGenererVirement).performClick();
        assertEquals("Please give the message id", ShadowToast.getTextOfLatestToast());
    }
}
