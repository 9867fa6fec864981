/*
 * Reads the generated remittance XML from app storage, parses it into payment blocks, and fills a
 * list with one row per block: its index, debtor IBAN, transaction count and total. The raw text
 * is kept in a field, so a tapped row can pass both its position and the whole document to the
 * viewer screen.
 */
package com.evrirel.sepatransfer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import org.xmlpull.v1.XmlPullParserException;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Lists the payment blocks of the remittance file that VirementGlobal generates
 * (files/sepafile/sepafile.xml); a tap opens the block in ViewerFileVirement.
 */
public class AfficheRemise extends AppCompatActivity {
    /**
     * Set before parsing, so it still holds the text when parsing fails, although no rows are
     * added in that case; it stays empty when the file cannot be read.
     */
    private String fileContent = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_affiche_remise);
        ArrayList<String> indices = new ArrayList<String>();
        ArrayList<String> ibans = new ArrayList<String>();
        ArrayList<String> counts = new ArrayList<String>();
        ArrayList<String> totals = new ArrayList<String>();
        File file = new File(new File(getFilesDir(), "sepafile"), "sepafile.xml");
        try {
            // The buffer is sized from the file length, and a missing file reports length 0. The
            // FileInputStream constructor then throws FileNotFoundException, which is an
            // IOException, so the no-file message is shown.
            byte[] bytes = new byte[(int) file.length()];
            DataInputStream in = new DataInputStream(new FileInputStream(file));
            in.readFully(bytes);
            in.close();
            fileContent = new String(bytes, "UTF-8");
            SepaTransferXmlParser parser = new SepaTransferXmlParser();
            parser.parseDocument(fileContent);
            // Row i of each of the four parallel lists describes block i, and the position sent on
            // a tap is this same index.
            for (int i = 0; i < parser.paymentInfos.size(); i++) {
                indices.add(String.valueOf(i));
                ibans.add(parser.paymentInfos.get(i).debtorIban);
                counts.add(parser.paymentInfos.get(i).nbOfTxs);
                // A block total without a decimal point is in cents, as ViewerFileVirement reads it.
                String cents = parser.paymentInfos.get(i).totalAmount;
                // An empty total is left as it is, because padding it would turn "" into "000" and
                // show "0.00".
                if (!cents.contains(".") && !cents.isEmpty()) {
                    // Left-padding to at least three digits guarantees a units digit before the
                    // point: "5" becomes "005" and then "0.05", while "1999" is unchanged and then
                    // becomes "19.99".
                    cents = String.format("%3s", cents).replace(' ', '0');
                    cents = cents.substring(0, cents.length() - 2) + "." + cents.substring(cents.length() - 2);
                }
                totals.add(cents);
            }
        } catch (IOException e) {
            // Only read errors get this message. A parse error is just logged below and leaves an
            // empty list without any message.
            Toast.makeText(getApplicationContext(), R.string.MSG_NoFile, Toast.LENGTH_LONG).show();
        } catch (XmlPullParserException e) {
            e.printStackTrace();
        }
        ListView listView = findViewById(R.id.listViewRemise);
        listView.setAdapter(new DisplayVirementAdapter(this, indices, ibans, counts, totals));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getApplicationContext(), ViewerFileVirement.class);
                // The position is sent as a string, the same form as the index column shown in
                // each row.
                intent.putExtra("id", String.valueOf(position));
                intent.putExtra("fileContent", fileContent);
                startActivity(intent);
            }
        });
    }
}
