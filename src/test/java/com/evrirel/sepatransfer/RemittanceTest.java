/*
 * Tests reading a remittance file back. A hand-built pain.001 document is written where the app
 * keeps its generated file, then opened through the block list, the block viewer and the line
 * viewer, and one block and one of its lines are imported into the database. Other cases cover
 * refused line fields, a missing file or root element, absent elements and broken markup. Two
 * parsers, SepaTransferXmlParser and SepaXml, are checked against the same document, and both
 * yield empty strings for missing elements. Each test starts with no file, so write must run
 * before any open that expects blocks.
 */
package com.evrirel.sepatransfer;

import static com.evrirel.sepatransfer.Screens.answer;
import static com.evrirel.sepatransfer.Screens.cell;
import static com.evrirel.sepatransfer.Screens.next;
import static com.evrirel.sepatransfer.Screens.query;
import static com.evrirel.sepatransfer.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class RemittanceTest {

    /**
     * Builds one payment block holding its debtor, the debtor's account and agent, and the given
     * credit lines, which are placed just before the closing tag.
     */
    private static String block(String id, String name, String iban, String bic, String date,
                                String count, String total, String lines) {
        return "<PmtInf><PmtInfId>" + id + "</PmtInfId><PmtMtd>TRF</PmtMtd><NbOfTxs>"
                + count + "</NbOfTxs><CtrlSum>" + total + "</CtrlSum>"
                + "<PmtTpInf><SvcLvl><Cd>SEPA</Cd></SvcLvl></PmtTpInf><ReqdExctnDt>" + date + "</ReqdExctnDt>"
                + "<Dbtr><Nm>" + name + "</Nm></Dbtr><DbtrAcct><Id><IBAN>" + iban + "</IBAN></Id></DbtrAcct>"
                + "<DbtrAgt><FinInstnId><BIC>" + bic + "</BIC></FinInstnId></DbtrAgt>" + lines + "</PmtInf>";
    }

    private static String line(String amount, String bic, String name, String iban, String purpose) {
        // The end-to-end id joins the creditor BIC and a fixed suffix.
        return "<CdtTrfTxInf><PmtId><EndToEndId>" + bic + "2026-12-20</EndToEndId></PmtId>"
                + "<Amt><InstdAmt Ccy=\"EUR\">" + amount + "</InstdAmt></Amt>"
                + "<CdtrAgt><FinInstnId><BIC>" + bic + "</BIC></FinInstnId></CdtrAgt>"
                + "<Cdtr><Nm>" + name + "</Nm></Cdtr><CdtrAcct><Id><IBAN>" + iban + "</IBAN></Id></CdtrAcct>"
                + "<Purp><Cd>" + purpose + "</Cd></Purp></CdtTrfTxInf>";
    }

    /**
     * Two blocks from one sender: the first holds one line, and the second holds two lines
     * totalling 49.99. Tests find the second block at index 1 and the landlord line at index 0
     * within it.
     */
    static final String FILE = "<?xml version='1.0' encoding='UTF-8' standalone='yes' ?>\n"
            + "<Document xmlns=\"urn:iso:std:iso:20022:tech:xsd:pain.001.001.03\">"
            + "<CstmrCdtTrfInitn><GrpHdr><MsgId>0001/1</MsgId><CreDtTm>2026-12-17T10:00:00</CreDtTm>"
            + "<NbOfTxs>3</NbOfTxs><CtrlSum>150.49</CtrlSum><InitgPty><Nm>Acme</Nm><Id><OrgId><Othr>"
            + "<Id>0001/1</Id></Othr></OrgId></Id></InitgPty></GrpHdr>"
            + block("0001/1", "Acme", "FR7630006000011234567890189", "AGRIFRPP", "2026-12-20", "1", "10050",
                    line("100.5", "NWBKGB2L", "Supplier", "GB82WEST12345698765432", "SUPP"))
            + block("0001/2", "Acme Two", "DE89370400440532013000", "DEUTDEFF", "2026-12-21", "2", "4999",
                    line("19.99", "BNPAFRPP", "Landlord", "FR7630006000011234567890189", "OTHR")
                    + line("30", "COBADEFF", "Grocer", "DE89370400440532013000", "GDSV"))
            + "</CstmrCdtTrfInitn></Document>";

    /**
     * Writes to sepafile/sepafile.xml under the app's files directory, which is the file the block
     * list opens; mkdirs is needed because a fresh test sandbox lacks the folder.
     */
    static void write(String content) throws IOException {
        Context context = RuntimeEnvironment.getApplication();
        File dir = new File(context.getFilesDir(), "sepafile");
        dir.mkdirs();
        FileOutputStream out = new FileOutputStream(new File(dir, "sepafile.xml"));
        out.write(content.getBytes("UTF-8"));
        out.close();
    }

    /**
     * Starts the block list with the id extra "0"; setup runs it through resume, so the file has
     * been read by the time this returns.
     */
    private AfficheRemise open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AfficheRemise.class);
        intent.putExtra("id", "0");
        return Robolectric.buildActivity(AfficheRemise.class, intent).setup().get();
    }

    @Test
    public void openABlockAndImportItAndOneLine() throws IOException {
        write(FILE);
        AfficheRemise remise = open();
        ListView blocks = remise.findViewById(R.id.listViewRemise);
        // Both blocks of the file are listed, in document order.
        assertEquals(2, blocks.getAdapter().getCount());
        assertEquals("DE89370400440532013000", cell(blocks, 1, R.id.textViewVirCell_IBAN));
        // The second block's total: 19.99 plus 30.
        assertEquals("49.99", cell(blocks, 1, R.id.textViewVirCell_Total));

        blocks.performItemClick(null, 1, 0);
        ViewerFileVirement viewer = next(remise, ViewerFileVirement.class).get();
        assertEquals("Acme Two", text(viewer, R.id.editTextVIR_RaisonEmetteur_));
        assertEquals("DEUTDEFF", text(viewer, R.id.editTextVIR_BIC_));
        assertEquals("2026-12-21", text(viewer, R.id.editTextVIR_DateEcheance_));
        assertEquals("0001/2", text(viewer, R.id.editTextVIR__MsgId_));
        assertEquals("49.99", text(viewer, R.id.editTextVIR_Total_));
        ListView lines = viewer.findViewById(R.id.listViewOperation_);
        assertEquals(2, lines.getAdapter().getCount());

        // Before the block is stored, a line can't be imported.
        lines.performItemClick(null, 0, 0);
        ViewerFileVirementOperation early = next(viewer, ViewerFileVirementOperation.class).get();
        early.findViewById(R.id.buttonOpValider_).performClick();
        assertEquals("Import the transfer first", ShadowToast.getTextOfLatestToast());

        // Confirming the import stores the debtor as an account and the block as a transfer with
        // zero operations and a zero total.
        viewer.findViewById(R.id.buttonVIR_Ajout_).performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals("1,Acme Two,DE89370400440532013000,DEUTDEFF;", query("SELECT * FROM comptes"));
        assertEquals("1,1,2026-12-21,0001/2,0,0;", query("SELECT * FROM virement_global"));

        lines.performItemClick(null, 0, 0);
        ViewerFileVirementOperation operation = next(viewer, ViewerFileVirementOperation.class).get();
        assertEquals("Landlord", text(operation, R.id.editTextOp_BenefName_));
        assertEquals("19.99", text(operation, R.id.editTextOpMontant_));
        assertEquals("OTHR", text(operation, R.id.editTextOpMotif_));
        operation.findViewById(R.id.buttonOpValider_).performClick();
        assertTrue(operation.isFinishing());
        // The imported line adds its creditor as a beneficiary with the default ceiling of 1000.
        assertEquals("1,Landlord,FR7630006000011234567890189,BNPAFRPP,1000;", query("SELECT * FROM beneficiaire"));
        // The amount is stored in cents, so 19.99 becomes 1999, and the transfer's count and total
        // rise to 1 and 1999.
        assertEquals("1,1,1,1999,OTHR;", query("SELECT * FROM virement_detail"));
        assertEquals("1,1,2026-12-21,0001/2,1,1999;", query("SELECT * FROM virement_global"));
    }

    @Test
    public void emptyFieldsOfALineAreRefused() throws IOException {
        Intent intent = new Intent().putExtra("idvirg", "0").putExtra("idvird", "0")
                .putExtra("idvirDB", "7").putExtra("fileContent", FILE.replace(">GB82WEST12345698765432<", "><"));
        ViewerFileVirementOperation operation =
                Robolectric.buildActivity(ViewerFileVirementOperation.class, intent).setup().get();
        operation.findViewById(R.id.buttonOpValider_).performClick();
        assertEquals("Please give the beneficiary and its IBAN", ShadowToast.getTextOfLatestToast());
        Screens.set(operation, R.id.editTextOp_BenefIban_, "GB82WEST12345698765432");
        Screens.set(operation, R.id.editTextOpMontant_, "");
        operation.findViewById(R.id.buttonOpValider_).performClick();
        assertEquals("Please give the amount", ShadowToast.getTextOfLatestToast());
        Screens.set(operation, R.id.editTextOpMontant_, "twelve");
        // A non-numeric amount gets the same refusal as an empty one.
        operation.findViewById(R.id.buttonOpValider_).performClick();
        assertEquals("Please give the amount", ShadowToast.getTextOfLatestToast());
        // None of the refused attempts saved a beneficiary.
        assertEquals("0;", query("SELECT count(*) FROM beneficiaire"));
    }

    @Test
    public void noFileOrNoDocumentGivesAnEmptyList() throws IOException {
        ListView blocks = open().findViewById(R.id.listViewRemise);
        // With no file written, the list shows a toast and stays empty.
        assertEquals("No remittance file yet: generate one first", ShadowToast.getTextOfLatestToast());
        assertEquals(0, blocks.getAdapter().getCount());

        // Renaming both the opening and the closing root tag leaves a well-formed file with no
        // Document element, which yields no blocks.
        write(FILE.replace("Document", "Report"));
        assertEquals(0, ((ListView) open().findViewById(R.id.listViewRemise)).getAdapter().getCount());
    }

    @Test
    public void missingElementsAreEmptyAndBadMarkupIsReported() throws Exception {
        // Drops the second block's debtor agent and the grocer line's purpose.
        String document = FILE.replace("<DbtrAgt><FinInstnId><BIC>DEUTDEFF</BIC></FinInstnId></DbtrAgt>", "")
                .replace("<Purp><Cd>GDSV</Cd></Purp>", "");
        SepaTransferXmlParser parser = new SepaTransferXmlParser();
        parser.parseDocument(document);
        assertEquals("", parser.paymentInfos.get(1).debtorBic);
        assertEquals("", parser.paymentInfos.get(1).transfers.get(1).reason);
        SepaXml xml = new SepaXml();
        xml.readDoc(document);
        assertEquals("", xml.PmtInfList.get(1).DbtrAgt);
        assertEquals("", xml.PmtInfList.get(1).CdtTrfTxInfList.get(1).Purp);

        // A block is not shown with lines missing: its screen closes.
        Intent intent = new Intent().putExtra("id", "1")
                .putExtra("fileContent", FILE.replace("<Nm>Landlord</Nm>", "<Nm>Land<lord</Nm>"));
        // The stray '<' inside a name makes the markup invalid.
        assertTrue(Robolectric.buildActivity(ViewerFileVirement.class, intent).setup().get().isFinishing());
    }

    @Test
    public void secondParserReadsBlocksAndLines() throws Exception {
        // SepaXml keeps each element's text as read: the control sum stays "4999", and the payment
        // type holds the service level code.
        SepaXml xml = new SepaXml();
        xml.readDoc(FILE);
        assertEquals(2, xml.PmtInfList.size());
        PmtInf second = xml.PmtInfList.get(1);
        assertEquals("0001/2", second.PmtInfId);
        assertEquals("4999", second.CtrlSum);
        assertEquals("SEPA", second.PmtTpInf);
        assertEquals("DE89370400440532013000", second.DbtrAcct);
        assertEquals(2, second.CdtTrfTxInfList.size());
        CdtTrfTxInf line = second.CdtTrfTxInfList.get(0);
        assertEquals("19.99", line.Amt);
        assertEquals("Landlord", line.Cdtr);
        assertEquals("FR7630006000011234567890189", line.CdtrAcct);
        assertEquals("BNPAFRPP", line.CdtrAgt);
        assertEquals("OTHR", line.Purp);
    }
}
