/*
 * Lists stored SEPA credit-transfer batches on an Android screen and lets the user add, edit, open
 * or delete them. It can also turn the stored batches into an ISO 20022 XML credit-transfer file.
 * onCreate wires the list and buttons to other activities, and loadVirements refills four parallel
 * lists from a join of transfer headers with their debiting accounts; it runs on creation, on
 * resume and after a delete. The generate button requires an initiating-party name and a message
 * id, then calls writeXmlToInternal and writeXmlToSdcard. Each writer reads the grand totals, each
 * header-account row and each beneficiary line through the shared database field and streams them
 * into an XmlSerializer. Amounts are stored as whole cents and divided by 100 for display and
 * output. After a successful internal write, the file can be shared through a FileProvider content
 * URI.
 */
package com.evrirel.sepatransfer;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.util.Xml;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.xmlpull.v1.XmlSerializer;

/**
 * State lives in instance fields: view references bound in onCreate, the database helper and the
 * four lists backing the transfer list. Methods that use them must run only after onCreate has
 * assigned them.
 */
public class VirementGlobal extends AppCompatActivity {

    private EditText emetteurIdEdit;
    /**
     * Its text becomes both the group header message id and the initiating party's other-id, and
     * is seeded as "0001/" plus the chosen issuer id.
     */
    private EditText msgIdEdit;
    /**
     * Its text is appended to the ISO 20022 namespace URN on the root element of both files;
     * SepaVersionActivity fills it through request code 2.
     */
    private EditText msgVersionEdit;
    /**
     * Its text is written as the initiating party name, and tapping it opens ChoixListEmetteur
     * under request code 1.
     */
    private EditText reasonEdit;
    /**
     * Shows a message followed by fileName after a successful generation.
     */
    private EditText xmlFileEdit;

    private ListView listView;
    private Button addButton;
    private Button openButton;
    private Button generateButton;
    private Button sepaVersionButton;
    /**
     * Reused for every dialog: the delete, share and help handlers each replace it with a new
     * builder before showing.
     */
    private AlertDialog.Builder dialogBuilder;

    /**
     * Shared handle, opened by each method that needs the helper; release checks isOpen because
     * the success path of a writer has already closed it.
     */
    private SQLiteDatabase database;
    private SepaDbHelper dbHelper;

    /**
     * The four lists are parallel: index i in each describes the same transfer row, in cursor
     * order. ListView positions index straight into them, so they must be filled and cleared
     * together.
     */
    private ArrayList<String> ids = new ArrayList<String>();
    private ArrayList<String> ibans = new ArrayList<String>();
    private ArrayList<String> counts = new ArrayList<String>();
    private ArrayList<String> totals = new ArrayList<String>();

    /**
     * Must match the file name and the sepafile subfolder used by writeXmlToInternal, because the
     * generate and share handlers rebuild the path from this field rather than taking it from the
     * writer.
     */
    private String fileName = "sepafile.xml";

    private AdView adView;

    /**
     * Activities are instantiated by the system through a public no-argument constructor.
     */
    public VirementGlobal() {
    }

    // Delete Virement
    private void deleteVirement(String id) {
        // Detail lines are deleted before their header so no detail row is left pointing at a
        // header id that no longer exists. The id text is placed straight into both where clauses,
        // as loaded from the id_vir column into ids.
        database = dbHelper.getWritableDatabase();
        database.delete(SepaDbHelper.detailTransferTable, "id_virg" + "=" + id, null);
        database.delete(SepaDbHelper.globalTransferTable, "id_vir" + "=" + id, null);
    }

    // Load Virements
    private void loadVirements() {

        database = dbHelper.getWritableDatabase();
        // Inner join of transfer headers with accounts on id_compte, so a header whose account row
        // is missing does not appear in the list.
        Cursor cursor = database.rawQuery("SELECT * FROM " + SepaDbHelper.globalTransferTable + "," + SepaDbHelper.accountTable + " where " + SepaDbHelper.globalTransferTable + ".id_compte=" + SepaDbHelper.accountTable + ".id_compte", null);

        // Cleared before refilling so repeated calls, from onCreate, onResume and after a delete,
        // do not append duplicate rows.
        ids.clear();
        counts.clear();
        ibans.clear();
        totals.clear();

        VirementAdapter adapter = new VirementAdapter(this, ids, ibans, counts, totals);
        listView.setAdapter(adapter);

        if (cursor.moveToFirst()) {
            do {
                // Columns are looked up by name in the joined row; id_compte exists in both tables
                // but is not read here.
                String id = cursor.getString(cursor.getColumnIndex("id_vir"));
                ids.add(id);

                String iban = cursor.getString(cursor.getColumnIndex("iban_compte"));
                ibans.add(iban);

                String count = cursor.getString(cursor.getColumnIndex("nbr_vir"));
                counts.add(count);

                String total = cursor.getString(cursor.getColumnIndex("total_vir"));
                // total_vir holds whole cents as text, and a decimal point is inserted two places
                // from the right: 12345 becomes 123.45, 45 becomes 0.45 and 5 becomes 0.05.
                if (total.length() > 2) {
                    totals.add(new StringBuilder(total).insert(total.length() - 2, ".").toString());
                }
                if (total.length() == 2) { //centimes
                    totals.add(new StringBuilder(total).insert(0, "0.").toString());
                }
                if (total.length() == 1) { //under ten centimes
                    totals.add(new StringBuilder(total).insert(0, "0.0").toString());
                }

            } while (cursor.moveToNext());
        }

        // A fresh adapter over the now-filled lists makes the ListView show the loaded rows.
        VirementAdapter adapter2 = new VirementAdapter(this, ids, ibans, counts, totals);
        listView.setAdapter(adapter2);
        // Cursor and database are both closed before returning; the next caller reopens through
        // dbHelper.
        cursor.close();
        database.close();
    }

    // Write Data to InternalStorage
    private void writeXmlToInternal() {
        // Output goes to a sepafile folder inside the app's private files directory. mkdirs does
        // nothing when the folder already exists, and the share handler later reads from this same
        // path.
        File myDir = new File(getFilesDir(), "sepafile");
        myDir.mkdirs();
        File myFile = new File(myDir, "sepafile.xml");
        Cursor ttCursor = null;
        Cursor virementCursor = null;
        Cursor beneficiaryCursor = null;

        XmlSerializer serializer = Xml.newSerializer();
        FileOutputStream fileStream = null;
        try {
            // A failure to create the file is only logged; opening the FileOutputStream below
            // creates the file or truncates an existing one anyway.
            myFile.createNewFile();
        } catch (IOException e) {
            Log.e("IOException", "Exception in create new File(");
        }
        try {
            fileStream = new FileOutputStream(myFile);
        } catch (FileNotFoundException e) {
            Log.e("FileNotFoundException", e.toString());
        }

        try {
            // startDocument with standalone true writes the XML declaration with the UTF-8
            // encoding given to setOutput; the indent feature only changes the layout of the
            // output.
            serializer.setOutput(fileStream, "UTF-8");
            serializer.startDocument(null, Boolean.valueOf(true));
            serializer.setFeature("http://xmlpull.org/v1/doc/features.html#indent-output", true);
            serializer.startTag(null, SepaTransferXmlParser.tagDocument);
            // Tags are opened with a null namespace, so the default namespace and the xsi prefix
            // are written as ordinary attributes on the root element.
            serializer.attribute(null, "xmlns", "urn:iso:std:iso:20022:tech:xsd:" + msgVersionEdit.getText().toString());
            serializer.attribute(null, "xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance");
            // Element order follows the credit-transfer initiation layout: one group header, then
            // one payment-information block per header-account row, each holding one transaction
            // block per beneficiary line.
            serializer.startTag(null, SepaTransferXmlParser.tagCstmrCdtTrfInitn);

            serializer.startTag(null, SepaTransferXmlParser.tagGrpHdr);

            serializer.startTag(null, SepaTransferXmlParser.tagMsgId);
            serializer.text(msgIdEdit.getText().toString());
            serializer.endTag(null, SepaTransferXmlParser.tagMsgId);

            // Local time is formatted with a space and the space is swapped for T, giving the
            // yyyy-MM-ddTHH:mm:ss form.
            String strDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
            serializer.startTag(null, SepaTransferXmlParser.tagCreDtTm);
            serializer.text(strDate.replace(" ", "T"));
            serializer.endTag(null, SepaTransferXmlParser.tagCreDtTm);

            // Defaults are kept only if the aggregate query yields no row.
            String strTotal = "0";
            String strCount = "0";

            database = dbHelper.getWritableDatabase();
            // Sums montant_vir and counts rows over the whole detail table in one aggregate row,
            // so the loop body runs once. The sum is in cents and divided by 100 as a double, so
            // 1500 prints as 15.0 and 12345 as 123.45.
            ttCursor = database.rawQuery("SELECT sum(montant_vir) as tot, count(*) as nbr FROM " + SepaDbHelper.detailTransferTable, null);
            if (ttCursor.moveToFirst()) {
                do {
                    strTotal = String.valueOf(ttCursor.getDouble(ttCursor.getColumnIndex("tot")) / 100);
                    strCount = ttCursor.getString(ttCursor.getColumnIndex("nbr"));
                } while (ttCursor.moveToNext());
            }
            ttCursor.close();

            serializer.startTag(null, SepaTransferXmlParser.tagNbOfTxs);
            serializer.text(strCount);
            serializer.endTag(null, SepaTransferXmlParser.tagNbOfTxs);

            serializer.startTag(null, SepaTransferXmlParser.tagCtrlSum);
            serializer.text(strTotal);
            serializer.endTag(null, SepaTransferXmlParser.tagCtrlSum);

            // The initiating party carries the reason field text as its name and, nested under
            // OrgId and Othr, the same message id text as MsgId.
            serializer.startTag(null, SepaTransferXmlParser.tagInitgPty);
            serializer.startTag(null, SepaTransferXmlParser.tagNm);
            serializer.text(reasonEdit.getText().toString());
            serializer.endTag(null, SepaTransferXmlParser.tagNm);
            serializer.startTag(null, SepaTransferXmlParser.tagId);
            serializer.startTag(null, SepaTransferXmlParser.tagOrgId);
            serializer.startTag(null, SepaTransferXmlParser.tagOthr);
            serializer.startTag(null, SepaTransferXmlParser.tagId);
            serializer.text(msgIdEdit.getText().toString());
            serializer.endTag(null, SepaTransferXmlParser.tagId);
            serializer.endTag(null, SepaTransferXmlParser.tagOthr);
            serializer.endTag(null, SepaTransferXmlParser.tagOrgId);
            serializer.endTag(null, SepaTransferXmlParser.tagId);
            serializer.endTag(null, SepaTransferXmlParser.tagInitgPty);
            serializer.endTag(null, SepaTransferXmlParser.tagGrpHdr);

            String virementId = "0";
            // Same header-account join as loadVirements; each row yields one payment-information
            // block with the joined account as debtor.
            virementCursor = database.rawQuery("SELECT * FROM " + SepaDbHelper.globalTransferTable + " " + ", " + SepaDbHelper.accountTable + " where " + SepaDbHelper.globalTransferTable + ".id_compte=" + SepaDbHelper.accountTable + ".id_compte", null);
            if (virementCursor.moveToFirst()) {
                do {
                    // virementId is kept outside the loop because the beneficiary query and the
                    // end-to-end ids below need the current transfer's id.
                    virementId = virementCursor.getString(virementCursor.getColumnIndex("id_vir"));
                    String nameEmetteur = virementCursor.getString(virementCursor.getColumnIndex("name_compte"));
                    String ibanEmetteur = virementCursor.getString(virementCursor.getColumnIndex("iban_compte"));
                    String bicEmetteur = virementCursor.getString(virementCursor.getColumnIndex("bic_compte"));

                    // Values are read as strings; totals stay in cents until divided below.
                    String dateVirement = virementCursor.getString(virementCursor.getColumnIndex("date_vir"));
                    String nbreVirement = virementCursor.getString(virementCursor.getColumnIndex("nbr_vir"));
                    String totalVirement = virementCursor.getString(virementCursor.getColumnIndex("total_vir"));
                    String commentVirement = virementCursor.getString(virementCursor.getColumnIndex("msg_vir"));

                    serializer.startTag(null, SepaTransferXmlParser.tagPmtInf);
                    serializer.startTag(null, SepaTransferXmlParser.tagPmtInfId);
                    // The transfer's msg_vir text serves as its payment-information id.
                    serializer.text(commentVirement);
                    serializer.endTag(null, SepaTransferXmlParser.tagPmtInfId);
                    serializer.startTag(null, SepaTransferXmlParser.tagPmtMtd);
                    // Payment method and service level are fixed strings, the same for every
                    // block.
                    serializer.text("TRF");
                    serializer.endTag(null, SepaTransferXmlParser.tagPmtMtd);
                    serializer.startTag(null, SepaTransferXmlParser.tagNbOfTxs);
                    serializer.text(nbreVirement);
                    serializer.endTag(null, SepaTransferXmlParser.tagNbOfTxs);
                    serializer.startTag(null, SepaTransferXmlParser.tagCtrlSum);
                    // total_vir is in cents, so 2550 is written as 25.5.
                    serializer.text(String.valueOf(Double.parseDouble(totalVirement) / 100));
                    serializer.endTag(null, SepaTransferXmlParser.tagCtrlSum);

                    serializer.startTag(null, SepaTransferXmlParser.tagPmtTpInf);
                    serializer.startTag(null, SepaTransferXmlParser.tagSvcLvl);
                    serializer.startTag(null, SepaTransferXmlParser.tagCd);
                    serializer.text("SEPA");
                    serializer.endTag(null, SepaTransferXmlParser.tagCd);
                    serializer.endTag(null, SepaTransferXmlParser.tagSvcLvl);
                    serializer.endTag(null, SepaTransferXmlParser.tagPmtTpInf);

                    serializer.startTag(null, SepaTransferXmlParser.tagReqdExctnDt);
                    // date_vir text is copied unchanged into the requested execution date and
                    // reused in each end-to-end id below.
                    serializer.text(dateVirement);
                    serializer.endTag(null, SepaTransferXmlParser.tagReqdExctnDt);

                    serializer.startTag(null, SepaTransferXmlParser.tagDbtr);
                    serializer.startTag(null, SepaTransferXmlParser.tagNm);
                    serializer.text(nameEmetteur);
                    serializer.endTag(null, SepaTransferXmlParser.tagNm);
                    serializer.endTag(null, SepaTransferXmlParser.tagDbtr);

                    serializer.startTag(null, SepaTransferXmlParser.tagDbtrAcct);
                    serializer.startTag(null, SepaTransferXmlParser.tagId);
                    serializer.startTag(null, SepaTransferXmlParser.tagIban);
                    // Spaces are stripped from IBAN and BIC, so a value stored as blocks of four
                    // characters is written as one run.
                    serializer.text(ibanEmetteur.replace(" ", ""));
                    serializer.endTag(null, SepaTransferXmlParser.tagIban);
                    serializer.endTag(null, SepaTransferXmlParser.tagId);
                    serializer.endTag(null, SepaTransferXmlParser.tagDbtrAcct);

                    serializer.startTag(null, SepaTransferXmlParser.tagDbtrAgt);
                    serializer.startTag(null, SepaTransferXmlParser.tagFinInstnId);
                    serializer.startTag(null, SepaTransferXmlParser.tagBic);
                    serializer.text(bicEmetteur.replace(" ", ""));
                    serializer.endTag(null, SepaTransferXmlParser.tagBic);
                    serializer.endTag(null, SepaTransferXmlParser.tagFinInstnId);
                    serializer.endTag(null, SepaTransferXmlParser.tagDbtrAgt);

                    // For the current transfer, joins its detail lines with the beneficiary table
                    // on id_benef, so detail lines whose beneficiary row is missing are left out.
                    // The cursor is reassigned on each pass and closed at the end of that pass.
                    beneficiaryCursor = database.rawQuery("SELECT * FROM " + SepaDbHelper.detailTransferTable + "," + SepaDbHelper.beneficiaryTable + " where id_virg=" + virementId + " and " + SepaDbHelper.detailTransferTable + ".id_benef=" + SepaDbHelper.beneficiaryTable + ".id_benef", null);
                    if (beneficiaryCursor.moveToFirst()) {
                        do {
                            String beneficiaryName = beneficiaryCursor.getString(beneficiaryCursor.getColumnIndex("name_benef"));
                            String beneficiaryIban = beneficiaryCursor.getString(beneficiaryCursor.getColumnIndex("iban_benef"));
                            String beneficiaryBic = beneficiaryCursor.getString(beneficiaryCursor.getColumnIndex("bic_benef"));
                            String beneficiaryComment = beneficiaryCursor.getString(beneficiaryCursor.getColumnIndex("motif_vir"));
                            String beneficiaryAmount = beneficiaryCursor.getString(beneficiaryCursor.getColumnIndex("montant_vir"));
                            // montant_vir is in cents: 999 becomes 9.99 and 1000 becomes 10.0.
                            double dblAmount = Double.parseDouble(beneficiaryAmount) / 100;
                            String strAmount = dblAmount + "";

                            // An empty motif_vir is swapped for a single space so the purpose code
                            // element still has text content.
                            if (beneficiaryComment.length() == 0)
                                beneficiaryComment = " ";

                            // One transaction block per detail line, in the order the query
                            // returns them.
                            serializer.startTag(null, SepaTransferXmlParser.tagCdtTrfTxInf);

                            serializer.startTag(null, SepaTransferXmlParser.tagPmtId);
                            serializer.startTag(null, SepaTransferXmlParser.tagEndToEndId);
                            // Built as the BIC as stored, directly followed by the execution date,
                            // then "-", the transfer id, "-" and the row's zero-based cursor
                            // position. The position restarts at 0 for each transfer, so the
                            // transfer id keeps ids from different transfers apart.
                            serializer.text(beneficiaryBic.concat(dateVirement) + "-" + virementId + "-" + beneficiaryCursor.getPosition());
                            serializer.endTag(null, SepaTransferXmlParser.tagEndToEndId);
                            serializer.endTag(null, SepaTransferXmlParser.tagPmtId);

                            serializer.startTag(null, SepaTransferXmlParser.tagAmt);
                            serializer.startTag(null, SepaTransferXmlParser.tagInstdAmt);
                            // Currency is fixed to euro for every line.
                            serializer.attribute(null, "Ccy", "EUR");
                            serializer.text(strAmount);
                            serializer.endTag(null, SepaTransferXmlParser.tagInstdAmt);
                            serializer.endTag(null, SepaTransferXmlParser.tagAmt);

                            serializer.startTag(null, SepaTransferXmlParser.tagCdtrAgt);
                            serializer.startTag(null, SepaTransferXmlParser.tagFinInstnId);
                            serializer.startTag(null, SepaTransferXmlParser.tagBic);
                            serializer.text(beneficiaryBic.replace(" ", ""));
                            serializer.endTag(null, SepaTransferXmlParser.tagBic);
                            serializer.endTag(null, SepaTransferXmlParser.tagFinInstnId);
                            serializer.endTag(null, SepaTransferXmlParser.tagCdtrAgt);

                            serializer.startTag(null, SepaTransferXmlParser.tagCdtr);
                            serializer.startTag(null, SepaTransferXmlParser.tagNm);
                            serializer.text(beneficiaryName);
                            serializer.endTag(null, SepaTransferXmlParser.tagNm);
                            serializer.endTag(null, SepaTransferXmlParser.tagCdtr);

                            serializer.startTag(null, SepaTransferXmlParser.tagCdtrAcct);
                            serializer.startTag(null, SepaTransferXmlParser.tagId);
                            serializer.startTag(null, SepaTransferXmlParser.tagIban);
                            serializer.text(beneficiaryIban.replace(" ", ""));
                            serializer.endTag(null, SepaTransferXmlParser.tagIban);
                            serializer.endTag(null, SepaTransferXmlParser.tagId);
                            serializer.endTag(null, SepaTransferXmlParser.tagCdtrAcct);

                            serializer.startTag(null, SepaTransferXmlParser.tagPurp);
                            serializer.startTag(null, SepaTransferXmlParser.tagCd);
                            // The stored motif text, or the single space set above, is written
                            // where the purpose code goes.
                            serializer.text(beneficiaryComment);
                            serializer.endTag(null, SepaTransferXmlParser.tagCd);
                            serializer.endTag(null, SepaTransferXmlParser.tagPurp);

                            serializer.endTag(null, SepaTransferXmlParser.tagCdtTrfTxInf);

                        } while (beneficiaryCursor.moveToNext());
                    }
                    beneficiaryCursor.close();
                    serializer.endTag(null, SepaTransferXmlParser.tagPmtInf);
                } while (virementCursor.moveToNext());
            }
            // On success, the cursor and database are closed before the document is ended. release
            // in finally repeats these closes and also covers an exception thrown midway.
            virementCursor.close();
            database.close();
            serializer.endTag(null, SepaTransferXmlParser.tagCstmrCdtTrfInitn);
            serializer.endTag(null, SepaTransferXmlParser.tagDocument);
            serializer.endDocument();
            serializer.flush();
            fileStream.close();
        } catch (Exception e) {
            Log.e("Exception", e.toString());
            // Deleting the partial file on any exception is what lets the generate handler treat a
            // missing file as a failed write.
            myFile.delete();
        } finally {
            release(fileStream, ttCursor, virementCursor, beneficiaryCursor);
        }
    }

    /**
     * Closes what a file write left open, whether or not it failed: the cursors, the database and
     * the file stream.
     */
    private void release(FileOutputStream fileStream, Cursor... cursors) {
        // Entries may be null when the exception struck before that cursor was opened.
        for (Cursor cursor : cursors) {
            if (cursor != null) cursor.close();
        }
        // Checks isOpen because on the success path the writer has already closed the shared
        // handle.
        if (database != null && database.isOpen()) database.close();
        if (fileStream != null) {
            try {
                // An error on close is logged and swallowed so it cannot escape the finally block
                // or replace an earlier exception.
                fileStream.close();
            } catch (IOException e) {
                Log.e("IOException", e.toString());
            }
        }
    }

    // Write a copy to the app's own folder on external storage, not to the shared root that any app can read
    private void writeXmlToSdcard() {
        // getExternalFilesDir(null) is the app's own folder on external storage; this copy sits
        // directly in it, with no sepafile subfolder.
        File myFile = new File(getExternalFilesDir(null), "sepafile.xml");
        Cursor ttCursor = null;
        Cursor virementCursor = null;
        Cursor beneficiaryCursor = null;
        XmlSerializer serializer = Xml.newSerializer();
        FileOutputStream fileStream = null;
        try {
            // As in the internal write, a create failure is only logged and the stream opened
            // below makes the file.
            myFile.createNewFile();
        } catch (IOException e) {
            Log.e("IOException", "Exception in create new File(");
        }
        try {
            fileStream = new FileOutputStream(myFile);
        } catch (FileNotFoundException e) {
            Log.e("FileNotFoundException", e.toString());
        }

        try {
            serializer.setOutput(fileStream, "UTF-8");
            serializer.startDocument(null, Boolean.valueOf(true));
            serializer.setFeature("http://xmlpull.org/v1/doc/features.html#indent-output", true);
            serializer.startTag(null, SepaTransferXmlParser.tagDocument);
            // The root carries the same version-based namespace as the internal copy.
            serializer.attribute(null, "xmlns", "urn:iso:std:iso:20022:tech:xsd:" + msgVersionEdit.getText().toString());
            serializer.attribute(null, "xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance");
            serializer.startTag(null, SepaTransferXmlParser.tagCstmrCdtTrfInitn);

            serializer.startTag(null, SepaTransferXmlParser.tagGrpHdr);

            serializer.startTag(null, SepaTransferXmlParser.tagMsgId);
            serializer.text(msgIdEdit.getText().toString());
            serializer.endTag(null, SepaTransferXmlParser.tagMsgId);

            String strDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
            serializer.startTag(null, SepaTransferXmlParser.tagCreDtTm);
            serializer.text(strDate.replace(" ", "T"));
            serializer.endTag(null, SepaTransferXmlParser.tagCreDtTm);

            String strTotal = "0";
            String strCount = "0";

            database = dbHelper.getWritableDatabase();
            // Group header count and control sum are computed the same way as in
            // writeXmlToInternal, over every detail line.
            ttCursor = database.rawQuery("SELECT sum(montant_vir) as tot, count(*) as nbr FROM " + SepaDbHelper.detailTransferTable, null);
            if (ttCursor.moveToFirst()) {
                do {
                    strTotal = String.valueOf(ttCursor.getDouble(ttCursor.getColumnIndex("tot")) / 100);
                    strCount = ttCursor.getString(ttCursor.getColumnIndex("nbr"));
                } while (ttCursor.moveToNext());
            }
            ttCursor.close();

            serializer.startTag(null, SepaTransferXmlParser.tagNbOfTxs);
            serializer.text(strCount);
            serializer.endTag(null, SepaTransferXmlParser.tagNbOfTxs);

            serializer.startTag(null, SepaTransferXmlParser.tagCtrlSum);
            serializer.text(strTotal);
            serializer.endTag(null, SepaTransferXmlParser.tagCtrlSum);

            serializer.startTag(null, SepaTransferXmlParser.tagInitgPty);
            serializer.startTag(null, SepaTransferXmlParser.tagNm);
            serializer.text(reasonEdit.getText().toString());
            serializer.endTag(null, SepaTransferXmlParser.tagNm);
            serializer.startTag(null, SepaTransferXmlParser.tagId);
            serializer.startTag(null, SepaTransferXmlParser.tagOrgId);
            serializer.startTag(null, SepaTransferXmlParser.tagOthr);
            serializer.startTag(null, SepaTransferXmlParser.tagId);
            serializer.text(msgIdEdit.getText().toString());
            serializer.endTag(null, SepaTransferXmlParser.tagId);
            serializer.endTag(null, SepaTransferXmlParser.tagOthr);
            serializer.endTag(null, SepaTransferXmlParser.tagOrgId);
            serializer.endTag(null, SepaTransferXmlParser.tagId);
            serializer.endTag(null, SepaTransferXmlParser.tagInitgPty);
            serializer.endTag(null, SepaTransferXmlParser.tagGrpHdr);


            String virementId = "0";
            // One payment-information block per header-account row, built the same way as in the
            // internal copy.
            virementCursor = database.rawQuery("SELECT * FROM " + SepaDbHelper.globalTransferTable + " " + ", " + SepaDbHelper.accountTable + " where " + SepaDbHelper.globalTransferTable + ".id_compte=" + SepaDbHelper.accountTable + ".id_compte", null);
            if (virementCursor.moveToFirst()) {
                do {
                    virementId = virementCursor.getString(virementCursor.getColumnIndex("id_vir"));
                    String nameEmetteur = virementCursor.getString(virementCursor.getColumnIndex("name_compte"));
                    String ibanEmetteur = virementCursor.getString(virementCursor.getColumnIndex("iban_compte"));
                    String bicEmetteur = virementCursor.getString(virementCursor.getColumnIndex("bic_compte"));

                    String dateVirement = virementCursor.getString(virementCursor.getColumnIndex("date_vir"));
                    String nbreVirement = virementCursor.getString(virementCursor.getColumnIndex("nbr_vir"));
                    String totalVirement = virementCursor.getString(virementCursor.getColumnIndex("total_vir"));
                    String commentVirement = virementCursor.getString(virementCursor.getColumnIndex("msg_vir"));

                    serializer.startTag(null, SepaTransferXmlParser.tagPmtInf);
                    serializer.startTag(null, SepaTransferXmlParser.tagPmtInfId);
                    serializer.text(commentVirement);
                    serializer.endTag(null, SepaTransferXmlParser.tagPmtInfId);
                    serializer.startTag(null, SepaTransferXmlParser.tagPmtMtd);
                    serializer.text("TRF");
                    serializer.endTag(null, SepaTransferXmlParser.tagPmtMtd);

                    serializer.startTag(null, SepaTransferXmlParser.tagNbOfTxs);
                    serializer.text(nbreVirement);
                    serializer.endTag(null, SepaTransferXmlParser.tagNbOfTxs);

                    serializer.startTag(null, SepaTransferXmlParser.tagCtrlSum);
                    serializer.text(String.valueOf(Double.parseDouble(totalVirement) / 100));
                    serializer.endTag(null, SepaTransferXmlParser.tagCtrlSum);

                    serializer.startTag(null, SepaTransferXmlParser.tagPmtTpInf);
                    serializer.startTag(null, SepaTransferXmlParser.tagSvcLvl);
                    serializer.startTag(null, SepaTransferXmlParser.tagCd);
                    serializer.text("SEPA");
                    serializer.endTag(null, SepaTransferXmlParser.tagCd);
                    serializer.endTag(null, SepaTransferXmlParser.tagSvcLvl);
                    serializer.endTag(null, SepaTransferXmlParser.tagPmtTpInf);

                    serializer.startTag(null, SepaTransferXmlParser.tagReqdExctnDt);
                    serializer.text(dateVirement);
                    serializer.endTag(null, SepaTransferXmlParser.tagReqdExctnDt);

                    serializer.startTag(null, SepaTransferXmlParser.tagDbtr);
                    serializer.startTag(null, SepaTransferXmlParser.tagNm);
                    serializer.text(nameEmetteur);
                    serializer.endTag(null, SepaTransferXmlParser.tagNm);
                    serializer.endTag(null, SepaTransferXmlParser.tagDbtr);

                    serializer.startTag(null, SepaTransferXmlParser.tagDbtrAcct);
                    serializer.startTag(null, SepaTransferXmlParser.tagId);
                    serializer.startTag(null, SepaTransferXmlParser.tagIban);
                    serializer.text(ibanEmetteur.replace(" ", ""));
                    serializer.endTag(null, SepaTransferXmlParser.tagIban);
                    serializer.endTag(null, SepaTransferXmlParser.tagId);
                    serializer.endTag(null, SepaTransferXmlParser.tagDbtrAcct);

                    serializer.startTag(null, SepaTransferXmlParser.tagDbtrAgt);
                    serializer.startTag(null, SepaTransferXmlParser.tagFinInstnId);
                    serializer.startTag(null, SepaTransferXmlParser.tagBic);
                    serializer.text(bicEmetteur.replace(" ", ""));
                    serializer.endTag(null, SepaTransferXmlParser.tagBic);
                    serializer.endTag(null, SepaTransferXmlParser.tagFinInstnId);
                    serializer.endTag(null, SepaTransferXmlParser.tagDbtrAgt);

                    // Only the current transfer's beneficiary lines; each pass closes its cursor
                    // before moving to the next header.
                    beneficiaryCursor = database.rawQuery("SELECT * FROM " + SepaDbHelper.detailTransferTable + "," + SepaDbHelper.beneficiaryTable + " where id_virg=" + virementId + " and " + SepaDbHelper.detailTransferTable + ".id_benef=" + SepaDbHelper.beneficiaryTable + ".id_benef", null);
                    if (beneficiaryCursor.moveToFirst()) {
                        do {
                            String beneficiaryName = beneficiaryCursor.getString(beneficiaryCursor.getColumnIndex("name_benef"));
                            String beneficiaryIban = beneficiaryCursor.getString(beneficiaryCursor.getColumnIndex("iban_benef"));
                            String beneficiaryBic = beneficiaryCursor.getString(beneficiaryCursor.getColumnIndex("bic_benef"));
                            String beneficiaryComment = beneficiaryCursor.getString(beneficiaryCursor.getColumnIndex("motif_vir"));
                            String beneficiaryAmount = beneficiaryCursor.getString(beneficiaryCursor.getColumnIndex("montant_vir"));
                            double dblAmount = Double.parseDouble(beneficiaryAmount) / 100;
                            String strAmount = dblAmount + "";

                            // A blank motif is replaced by a space here as well, so the
                            // transaction blocks match those of the internal file.
                            if (beneficiaryComment.length() == 0)
                                beneficiaryComment = " ";

                            serializer.startTag(null, SepaTransferXmlParser.tagCdtTrfTxInf);

                            serializer.startTag(null, SepaTransferXmlParser.tagPmtId);
                            serializer.startTag(null, SepaTransferXmlParser.tagEndToEndId);
                            // End-to-end id is built the same way as in the internal file.
                            serializer.text(beneficiaryBic.concat(dateVirement) + "-" + virementId + "-" + beneficiaryCursor.getPosition());
                            serializer.endTag(null, SepaTransferXmlParser.tagEndToEndId);
                            serializer.endTag(null, SepaTransferXmlParser.tagPmtId);

                            serializer.startTag(null, SepaTransferXmlParser.tagAmt);
                            serializer.startTag(null, SepaTransferXmlParser.tagInstdAmt);
                            serializer.attribute(null, "Ccy", "EUR");
                            serializer.text(strAmount);
                            serializer.endTag(null, SepaTransferXmlParser.tagInstdAmt);
                            serializer.endTag(null, SepaTransferXmlParser.tagAmt);

                            serializer.startTag(null, SepaTransferXmlParser.tagCdtrAgt);
                            serializer.startTag(null, SepaTransferXmlParser.tagFinInstnId);
                            serializer.startTag(null, SepaTransferXmlParser.tagBic);
                            serializer.text(beneficiaryBic.replace(" ", ""));
                            serializer.endTag(null, SepaTransferXmlParser.tagBic);
                            serializer.endTag(null, SepaTransferXmlParser.tagFinInstnId);
                            serializer.endTag(null, SepaTransferXmlParser.tagCdtrAgt);

                            serializer.startTag(null, SepaTransferXmlParser.tagCdtr);
                            serializer.startTag(null, SepaTransferXmlParser.tagNm);
                            serializer.text(beneficiaryName);
                            serializer.endTag(null, SepaTransferXmlParser.tagNm);
                            serializer.endTag(null, SepaTransferXmlParser.tagCdtr);

                            serializer.startTag(null, SepaTransferXmlParser.tagCdtrAcct);
                            serializer.startTag(null, SepaTransferXmlParser.tagId);
                            serializer.startTag(null, SepaTransferXmlParser.tagIban);
                            serializer.text(beneficiaryIban.replace(" ", ""));
                            serializer.endTag(null, SepaTransferXmlParser.tagIban);
                            serializer.endTag(null, SepaTransferXmlParser.tagId);
                            serializer.endTag(null, SepaTransferXmlParser.tagCdtrAcct);

                            serializer.startTag(null, SepaTransferXmlParser.tagPurp);
                            serializer.startTag(null, SepaTransferXmlParser.tagCd);
                            serializer.text(beneficiaryComment);
                            serializer.endTag(null, SepaTransferXmlParser.tagCd);
                            serializer.endTag(null, SepaTransferXmlParser.tagPurp);

                            serializer.endTag(null, SepaTransferXmlParser.tagCdtTrfTxInf);

                        } while (beneficiaryCursor.moveToNext());
                    }
                    beneficiaryCursor.close();
                    serializer.endTag(null, SepaTransferXmlParser.tagPmtInf);
                } while (virementCursor.moveToNext());
            }
            virementCursor.close();
            database.close();
            serializer.endTag(null, SepaTransferXmlParser.tagCstmrCdtTrfInitn);
            serializer.endTag(null, SepaTransferXmlParser.tagDocument);
            serializer.endDocument();
            serializer.flush();
            fileStream.close();
        } catch (Exception e) {
            // Errors are only logged; the generate handler's existence check looks at the internal
            // file, not this one.
            Log.e("Exception", e.toString());
        } finally {
            release(fileStream, ttCursor, virementCursor, beneficiaryCursor);
        }
    }

    /* (non-Javadoc)
     * @see android.app.Activity#onActivityResult(int, int, android.content.Intent)
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 1 comes from the reason field's issuer picker. Its result fills the name,
        // the issuer id and a message id of the form 0001/<id>, so issuer 42 gives 0001/42.
        if (resultCode == RESULT_OK && requestCode == 1) {
            // The IBAN extra being present signals that an issuer was picked; its value is only
            // shown in a toast.
            if (data.getStringExtra("returnIbanEmetteur") != null) {
                Toast.makeText(this, data.getExtras().getString("returnIbanEmetteur"), Toast.LENGTH_SHORT).show();
                reasonEdit.setText(data.getExtras().getString("returnRaisonEmetteur"));
                emetteurIdEdit.setText(data.getExtras().getString("returnIdEmetteur"));
                msgIdEdit.setText("0001/" + data.getExtras().getString("returnIdEmetteur"));
            }
        }

        // Request code 2 comes from the SEPA version button and sets the namespace suffix used by
        // both writers.
        if (resultCode == RESULT_OK && requestCode == 2) {
            if (data.getStringExtra("returnSepaVersion") != null) {
                msgVersionEdit.setText(data.getExtras().getString("returnSepaVersion"));
            }
        }
    }

    /* (non-Javadoc)
     * @see androidx.appcompat.app.AppCompatActivity#onCreate(android.os.Bundle)
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_virement_global);
        // The fragment is added only on a fresh start; after recreation the fragment manager
        // restores it, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.container, new VirementDetailFragment())
                    .commit();
        }

        // adding ADS
        adView = new AdView(this);
        // The banner is created in code, placed into the VirgAdLayout container, then asked to
        // load an ad with a default request.
        adView.setAdUnitId(getResources().getString(R.string.banner_ad_unit_id));
        adView.setAdSize(AdSize.SMART_BANNER);
        LinearLayout layout = findViewById(R.id.VirgAdLayout);
        layout.addView(adView);

        // Initiate a Generic Request to load it with an ad.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        // end ADS

        listView = findViewById(R.id.listViewVirement);
        // The helper must exist before loadVirements runs at the end of onCreate.
        dbHelper = new SepaDbHelper(this);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                // Tapping a row opens the editor with that row's id; the position maps into ids
                // because the lists mirror the adapter order.
                Intent myIntent0 = new Intent(getApplicationContext(), EditVirementGlobal.class);
                myIntent0.putExtra("id", ids.get(arg2));
                startActivity(myIntent0);
            }
        });

        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            public boolean onItemLongClick(AdapterView<?> arg0, View arg1, final int position, long id) {

                // Long press asks for confirmation, then deletes the transfer with its detail
                // lines and reloads the list. Returning true consumes the press so the normal
                // click does not also fire.
                dialogBuilder = new AlertDialog.Builder(VirementGlobal.this);
                dialogBuilder.setTitle("Delete " + ibans.get(position) + " / " + totals.get(position) + " " + "\u20ac");
                dialogBuilder.setMessage(getResources().getString(R.string.MSG12));
                dialogBuilder.setPositiveButton(getResources().getString(R.string.MSG19), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        // position is captured as final so the dialog callback acts on the row
                        // that was pressed; the toast reads the lists before the reload refills
                        // them.
                        Toast.makeText(getApplicationContext(), ibans.get(position) + " / " + totals.get(position) + " " + "\u20ac" + ", is deleted.", Toast.LENGTH_SHORT).show();
                        deleteVirement(ids.get(position));
                        loadVirements();
                        dialog.cancel();
                    }
                });

                dialogBuilder.setNegativeButton(getResources().getString(R.string.MSG20), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.cancel();
                    }
                });

                dialogBuilder.create().show();
                return true;
            }
        });

        addButton = findViewById(R.id.buttonAjoutVirement);
        addButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent myIntent1 = new Intent(getApplicationContext(), EditVirementGlobal.class);
                // Passes the id "0" where a row click passes a stored id.
                myIntent1.putExtra("id", "0");
                startActivity(myIntent1);
            }
        });

        // open transfer - show details
        openButton = findViewById(R.id.buttonOpenVirement);
        openButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent myIntent6 = new Intent(getApplicationContext(), AfficheRemise.class);
                // Opens AfficheRemise with the id "0", independent of any list selection.
                myIntent6.putExtra("id", "0");
                startActivity(myIntent6);
            }
        });

        generateButton = findViewById(R.id.buttonGenererVirement);
        generateButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Generation stops with a toast when the initiating party name or the message id
                // is empty, since both are written into the group header.
                if (reasonEdit.getText().toString().equals("")) {
                    Toast.makeText(getApplicationContext(), R.string.MSG1, Toast.LENGTH_LONG).show();
                    return;
                }

                if (msgIdEdit.getText().toString().equals("")) {
                    Toast.makeText(getApplicationContext(), R.string.MSG16, Toast.LENGTH_LONG).show();
                    return;
                }

                // Both copies are rewritten on each press, overwriting the previous files of the
                // same name.
                writeXmlToInternal();
                writeXmlToSdcard();

                // Only the internal copy is checked; writeXmlToInternal deletes it on any
                // serialization error, so its absence means that write failed.
                if (!new File(getApplicationContext().getFilesDir() + "/sepafile/", fileName).exists()) {
                    Toast.makeText(getApplicationContext(), "File generation failed", Toast.LENGTH_LONG).show();
                    return;
                }

                String msg2 = getResources().getString(R.string.MSG17);
                xmlFileEdit.setText(msg2.concat(fileName));
                Toast.makeText(getApplicationContext(), R.string.MSG14, Toast.LENGTH_LONG).show();

                dialogBuilder = new AlertDialog.Builder(VirementGlobal.this);
                dialogBuilder.setTitle("Share remittance file ?");
                dialogBuilder.setMessage(getResources().getString(R.string.MSG24));
                dialogBuilder.setPositiveButton(getResources().getString(R.string.MSG19), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {

                        Intent fileIntent = new Intent(Intent.ACTION_SEND);
                        // The read grant lets the receiving app open the content URI. The
                        // authority must match the FileProvider declared for this app, and
                        // getUriForFile throws if the file lies outside that provider's configured
                        // paths.
                        fileIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        File fileLocation = new File(getApplicationContext().getFilesDir() + "/sepafile/", fileName);
                        Uri path = FileProvider.getUriForFile(getApplicationContext(), "com.evrirel.sepatransfer.fileprovider", fileLocation);

                        // The file is checked again because it could have been removed between
                        // generation and the tap on the share button.
                        if (fileLocation.exists()) {
                            fileIntent.setType("application/txt");
                            fileIntent.putExtra(Intent.EXTRA_STREAM, path);
                            fileIntent.putExtra(Intent.EXTRA_SUBJECT, "Sepa File...");
                            fileIntent.putExtra(Intent.EXTRA_TEXT, "SEPA Credit Transfer File...");
                            startActivity(fileIntent);
                        }
                        dialog.cancel();
                    }
                });

                dialogBuilder.setNegativeButton(getResources().getString(R.string.MSG20), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.cancel();
                    }
                });

                dialogBuilder.create().show();
            }
        });

        sepaVersionButton = findViewById(R.id.buttonSepaVersion);
        sepaVersionButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent myIntent = new Intent(getApplicationContext(), SepaVersionActivity.class);
                // The result comes back through onActivityResult with request code 2.
                startActivityForResult(myIntent, 2);
            }
        });

        // These views are looked up after the listeners are set, which works because the listeners
        // only read them when tapped, after onCreate has returned.
        emetteurIdEdit = findViewById(R.id.editTextIdEmetteur);
        msgIdEdit = findViewById(R.id.editTextMsgId);
        xmlFileEdit = findViewById(R.id.editTextichierXml);
        msgVersionEdit = findViewById(R.id.editTextMsgVersion);

        reasonEdit = findViewById(R.id.editTextRaisonEmetteur);
        reasonEdit.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent myIntent = new Intent(getApplicationContext(), ChoixListEmetteur.class);
                startActivityForResult(myIntent, 1);
            }
        });

        // Fills the list once during creation; onResume then loads it again.
        loadVirements();
    }

    /* (non-Javadoc)
     * @see android.app.Activity#onCreateOptionsMenu(android.view.Menu)
     */
    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.virement_global, menu);
        return true;
    }

    /* (non-Javadoc)
     * @see android.app.Activity#onOptionsItemSelected(android.view.MenuItem)
     */
    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.action_return:
                // Return closes this screen and goes back to the previous activity.
                finish();
                return true;
            case R.id.action_help:
                // Help shows a one-button dialog with the general info text; both handled items
                // return true so the call does not reach super.
                dialogBuilder = new AlertDialog.Builder(VirementGlobal.this);
                dialogBuilder.setTitle("Help");
                dialogBuilder.setMessage(getResources().getString(R.string.TXT_Info_General));
                dialogBuilder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.cancel();
                    }
                });
                dialogBuilder.create().show();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /* (non-Javadoc)
     * @see android.app.Activity#onResume()
     */
    @Override
    protected void onResume() {
        // Reloading on every resume picks up transfers added or changed in the editor screens
        // opened from here.
        loadVirements();
        super.onResume();
    }

    /**
     * A placeholder fragment containing a simple view.
     */
    public static class VirementDetailFragment extends Fragment {

        /**
         * Fragments need a public no-argument constructor so the framework can recreate them after
         * a configuration change.
         */
        public VirementDetailFragment() {
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
            // attachToRoot is false because the fragment manager inserts the returned view into
            // the container itself.
            View rootView = inflater.inflate(R.layout.fragment_virement_detail, container, false);
            return rootView;
        }
    }

    /**
     * A placeholder fragment containing a simple view.
     */
    public static class PlaceholderFragment extends Fragment {

        /**
         * Public no-argument constructor, as the framework requires to recreate a fragment.
         */
        public PlaceholderFragment() {
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
            // Inflates the same layout as VirementDetailFragment.
            View rootView = inflater.inflate(R.layout.fragment_virement_detail, container, false);
            return rootView;
        }
    }

}
