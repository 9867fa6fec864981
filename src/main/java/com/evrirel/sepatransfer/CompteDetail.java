/*
 * Edits one bank account record (name, IBAN, BIC) in the comptes table. It creates a new row when
 * the launching intent's "id" extra is "0", and otherwise loads and updates the existing row.
 * onCreate wires the views, a banner ad, the save and cancel buttons, and a watcher that groups
 * the IBAN in fours, caps its length by country prefix and colours it by the mod-97 test. Saving
 * goes through checkIban, and a failing IBAN is stored only after the user confirms in a dialog.
 * Each database method opens a writable handle from the shared DBHelper, which onDestroy closes.
 */
package com.evrirel.sepatransfer;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.math.BigDecimal;

public class CompteDetail extends AppCompatActivity {
    private EditText nameField;
    private EditText ibanField;
    private EditText bicField;
    private Button validateButton;
    private Button cancelButton;
    private AdView adView;
    /**
     * Reassigned to a fresh writable handle from dbHelper by each database method before use.
     */
    private SQLiteDatabase database;
    private DBHelper dbHelper;
    /**
     * Rebuilt for each dialog; shared by the invalid-IBAN confirmation and the help dialog.
     */
    private AlertDialog.Builder dialogBuilder;
    /**
     * Taken from the intent's "id" extra: "0" means a new account to insert, and any other value
     * is the id_compte of the row to load and update.
     */
    private String compteId;

    /**
     * Returns the id SQLite assigns to the new row, or -1 if the insert fails; because id_compte
     * is INTEGER PRIMARY KEY and is left out here, it receives the rowid. pIban is stored exactly
     * as passed.
     */
    private long insertCompte(String pName, String pIban,String pBic) {
        this.database = dbHelper.getWritableDatabase();
        // main values
        ContentValues values = new ContentValues();
        values.put(DBHelper.COMPTE_NAME,pName);
        values.put(DBHelper.COMPTE_IBAN,pIban);
        values.put(DBHelper.COMPTE_BIC,pBic);

        return database.insert(DBHelper.TABLE_COMPTES, null, values);
    }

    /**
     * Overwrites the row whose id_compte equals pId and returns the number of rows changed, 0 when
     * none matches; the id column is set to the same value it is matched on, so the key does not
     * move.
     */
    private long updateCompte(String pId,String pName, String pIban,String pBic) {
        //on modifie le compte
        this.database = dbHelper.getWritableDatabase();
        // main values
        ContentValues values = new ContentValues();
        values.put(DBHelper.COMPTE_ID,pId);
        values.put(DBHelper.COMPTE_NAME,pName);
        values.put(DBHelper.COMPTE_IBAN,pIban);
        values.put(DBHelper.COMPTE_BIC,pBic);

        return database.update(DBHelper.TABLE_COMPTES, values, DBHelper.COMPTE_ID + " = ?",
                new String[] { pId });
    }

    /**
     * Copies the matching row into the three text fields, which keep their current text if no row
     * matches; the id is bound as a parameter rather than concatenated into the SQL.
     */
    private void fillFields(String compte_id) {

        database = dbHelper.getWritableDatabase();

        String query = "SELECT * FROM " +DBHelper.TABLE_COMPTES + " where " + DBHelper.COMPTE_ID + " = ?";
        Cursor cursor = database.rawQuery(query,new String[] { compte_id });
        if (cursor.moveToFirst()) {
            do {
                nameField.setText(cursor.getString(cursor.getColumnIndex(DBHelper.COMPTE_NAME)));
                ibanField.setText(cursor.getString(cursor.getColumnIndex(DBHelper.COMPTE_IBAN)));
                bicField.setText(cursor.getString(cursor.getColumnIndex(DBHelper.COMPTE_BIC)));
            } while (cursor.moveToNext());
        }

        // Both cursor and database are closed before returning, so a later insert or update opens
        // a new handle.
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }

        database.close();

    }

    /*
    * Algorithme de controle de l'iban
     */
    public boolean checkIban(String pIban){
        // Trop court pour contenir le code pays et la cle
        if (pIban.length() < 4) { return false;}
        // The IBAN passes when, after moving its first four characters to the end and replacing
        // each character by its base-36 value, the resulting decimal number leaves remainder 1
        // modulo 97; BigDecimal holds it because the number can run to dozens of digits, beyond a
        // long.
        BigDecimal n97 = new BigDecimal(97);
        // Example: "AB12CD" becomes "CDAB12"; with exactly four characters the substring is empty
        // and the string is unchanged.
        StringBuffer geek = new StringBuffer(pIban.substring(4));
        geek.append(pIban.substring(0,4));
        pIban = geek.toString();

        // 1. On remplace chaque caractere par sa valeur en base 36
        StringBuilder geek2 = new StringBuilder(pIban.length());
        for (char t: pIban.toCharArray()) {
            // Character.digit maps '0'-'9' to 0-9 and letters of either case to 10-35, so "CDAB12"
            // becomes "1213101112"; any other character, a space included, gives -1 and fails the
            // check, which is why callers strip spaces first.
            int digit = Character.digit(t, 36);
            if (digit < 0) { return false;}
            geek2.append(digit);
        }
        pIban = geek2.toString();

        // 2. On transforme en int et on verifie si le reste de la division par n97 = 1
        BigDecimal n_iban = new BigDecimal(pIban);
        int res = n_iban.remainder(n97).intValue();

        if (res == 1) { return true;}

        return false;
    }

    //Nombre d'espaces dans une chaine
    public int space_nb(String pChaine){
        String cStr = pChaine;
        int idx = 0;
        int count = 0;

        // Each search restarts just past the last match, so "FR76 3000 6" gives 2 and an empty
        // string gives 0; callers subtract this from the text length to count the IBAN characters
        // typed.
        while ((idx = cStr.indexOf(" ", idx)) != -1) {
            idx++;
            count++;
        }
        return count;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_compte_detail);
        // On recreation the fragment manager restores the existing DetailFragment, so adding it
        // only when there is no saved state avoids a duplicate.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, new DetailFragment())
                    .commit();
        }
        // The banner is built in code, appended to compteDetailAdLayout and given its unit id from
        // a string resource.
        adView = new AdView(this);
        adView.setAdUnitId(getResources().getString(R.string.banner_ad_unit_id));
        adView.setAdSize(AdSize.BANNER);

        LinearLayout l = (LinearLayout)findViewById(R.id.compteDetailAdLayout);
        l.addView(adView);

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // The launching intent must carry an "id" string extra, because compteId is later compared
        // with equals without a null check.
        compteId = getIntent().getExtras().getString("id");

        nameField = (EditText) findViewById(R.id.editTextCompteName);
        ibanField = (EditText) findViewById(R.id.editTextCompteIban);
        bicField = (EditText) findViewById(R.id.editTextCompteBic);

        dbHelper = new DBHelper(this);

        validateButton = (Button) findViewById(R.id.buttonCompteValider);
        validateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All three fields must be non-empty; otherwise only a toast is shown and nothing
                // is saved.
                if(ibanField.getText().toString().equals("") || nameField.getText().toString().equals("") || bicField.getText().toString().equals("")) {
                    Toast.makeText(getApplicationContext(),R.string.MSG18, Toast.LENGTH_LONG).show();
                } else if( checkIban(ibanField.getText().toString().replaceAll(" ","")) == false) {
                    //Demande de validation
                    dialogBuilder = new AlertDialog.Builder(CompteDetail.this);
                    // Reached when the space-stripped IBAN fails checkIban: the account is saved
                    // only if the user presses Yes, while No leaves the activity open for editing.
                    dialogBuilder.setTitle(getResources().getString(R.string.TXT_DateEcheance) + ":" +nameField.getText().toString());
                    dialogBuilder.setMessage(R.string.MSG23);
                    //PButton
                    dialogBuilder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        // Makes the same insert-or-update choice as the valid-IBAN branch, then
                        // dismisses the dialog and finishes the activity.
                        public void onClick(DialogInterface dlg, int sumthin) {
                            //Si nouvel enregistrement
                            if (compteId.equals("0")){
                                // The IBAN is passed as typed, so the grouping spaces added by the
                                // watcher are stored with it.
                                insertCompte(nameField.getText().toString(), ibanField.getText().toString(),bicField.getText().toString());
                                Toast.makeText(getApplicationContext(),R.string.MSG21, Toast.LENGTH_LONG).show();
                            }else{
                                //Sinon update --> Si Ok
                                updateCompte(compteId,nameField.getText().toString(), ibanField.getText().toString(),bicField.getText().toString());
                                Toast.makeText(getApplicationContext(),R.string.MSG22, Toast.LENGTH_LONG).show();
                            }
                            dlg.cancel();
                            finish();
                        }
                    });
                    //Nbutton
                    dialogBuilder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dlg, int sumthin) {
                            dlg.cancel();
                        }
                    });

                    AlertDialog alertConfirmValidate = dialogBuilder.create();
                    alertConfirmValidate.show();
                }else{
                    //Si nouvel enregistrement
                    if (compteId.equals("0")){
                        // With a valid IBAN the account is saved directly and the activity
                        // finishes without any confirmation.
                        insertCompte(nameField.getText().toString(), ibanField.getText().toString(),bicField.getText().toString());
                        Toast.makeText(v.getContext(),R.string.MSG21, Toast.LENGTH_LONG).show();
                    }else{
                        //Sinon update --> Si Ok
                        updateCompte(compteId,nameField.getText().toString(), ibanField.getText().toString(),bicField.getText().toString());
                        Toast.makeText(v.getContext(),R.string.MSG22, Toast.LENGTH_LONG).show();
                    }
                    finish();
                }
            }
        });

        //CancelButton
        cancelButton = (Button) findViewById(R.id.buttonCompteCancel);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves without saving; anything typed is discarded.
                finish();
            }
        });

        /*
        * Formatter Iban
         */
        ibanField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {}
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                // Runs after every edit, including the space insert and the trailing delete this
                // method performs itself, so each of those paths re-enters it once with the
                // changed text.
                String tmp =  ibanField.getText().toString();
                int len = ibanField.getText().length();
                String tmp2 = "";
                int iban_len = 19;
                // The prefix is read only when more than two characters are present; with two or
                // fewer, tmp2 stays empty and the default length applies.
                if (ibanField.getText().length() > 2) {
                    tmp2 = ibanField.getText().toString().substring(0, 2);
                }

                // iban_len is the number of non-space characters allowed for the prefix; any
                // unlisted prefix, including a lowercase one since the match is case-sensitive,
                // falls back to 34.
                switch (tmp2) {
                    case "AT":iban_len=20;break;
                    case "EE":iban_len=20;break;
                    case "LT":iban_len=20;break;
                    case "LU":iban_len=20;break;
                    case "BE":iban_len=16;break;
                    case "BG":iban_len=22;break;
                    case "CY":iban_len=28;break;
                    case "CZ":iban_len=24;break;
                    case "HU":iban_len=28;break;
                    case "PL":iban_len=28;break;
                    case "RO":iban_len=24;break;
                    case "SK":iban_len=24;break;
                    case "SE":iban_len=24;break;
                    case "ES":iban_len=24;break;
                    case "DK":iban_len=18;break;
                    case "FI":iban_len=18;break;
                    case "NL":iban_len=18;break;
                    case "DE":iban_len=22;break;
                    case "FR":iban_len=27;break;
                    case "GR":iban_len=27;break;
                    case "IT":iban_len=27;break;
                    case "IE":iban_len=22;break;
                    case "IS":iban_len=26;break;
                    case "LV":iban_len=21;break;
                    case "LI":iban_len=21;break;
                    case "GB":iban_len=22;break;
                    case "MT":iban_len=31;break;
                    case "NO":iban_len=15;break;
                    case "PT":iban_len=25;break;
                    case "SI":iban_len=19;break;
                    default: iban_len=34;break;
                }

                // When the text ends in a space, for instance right after the user types one, the
                // length cap, grouping and colouring are all skipped for this edit.
                if(tmp.endsWith(" ")){return;}

                // Too many IBAN characters: the last character of the text is removed, wherever
                // the cursor is. For example, with prefix "BE" (16), a 17th non-space character is
                // deleted, and the deletion re-enters this method.
                if (len - space_nb(ibanField.getText().toString()) > iban_len) {
                    ibanField.getEditableText().delete(len - 1, len);
                } else {
                    // These are raw lengths, spaces included. Typing the fifth character of
                    // "FR763" gives length 5 and a space is inserted before it, producing "FR76
                    // 3"; the next group fills at "FR76 3000 6" (length 10), so characters stay in
                    // groups of four.
                    if (len == 5 || len == 10 || len == 15 || len == 20 || len == 25 || len == 30 || len == 35) {
                        ibanField.getEditableText().insert(tmp.length() - 1, " ");
                        // The re-entered call has already checked and coloured the grouped text.
                        return;
                    }
                    //Sinon on verifie si le contenu est OK
                    //Si la longueur attendue est atteinte on verifie l'iban : vert si valide sinon rouge
                    if(len - space_nb(ibanField.getText().toString()) == iban_len) {
                        if(checkIban(ibanField.getText().toString().replaceAll(" ","")) == true){
                            ibanField.setTextColor(Color.parseColor("#00ff00"));
                        }else{
                            ibanField.setTextColor(Color.parseColor("#ff0000"));
                        }
                    }else{
                        ibanField.setTextColor(Color.parseColor("#000000"));
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {}
        });

        // The stored values are loaded after the watcher is attached, so the loaded IBAN also
        // passes through the watcher's grouping and colouring.
        if (!compteId.equals("0")) {
            fillFields(compteId);
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the database connection the helper opened for the methods above.
        if (dbHelper != null) {
            dbHelper.close();
        }
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.compte_detail, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();
        // Settings is consumed with no action.
        if (id == R.id.action_settings) {
            return true;
        }else if (id == R.id.action_return) {
            finish();
            return true;
        }else if (id == R.id.action_share) {

            // Shares the three field values as plain text, plus a store page address built from
            // this app's package name, through a chooser titled "IBAN".
            String shareBody = String.format(
                    "%s:\nIBAN:%s\nBIC:%s\n\nShared by :\n%s",
                    nameField.getText(),
                    ibanField.getText(),
                    bicField.getText(),
                    Uri.parse("http://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName()).toString()
            );
            Intent intent = new Intent(android.content.Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
            startActivity(Intent.createChooser(intent, "IBAN"));
            return true;
        }else if (id == R.id.action_help) {
            // The help dialog shows the TXT_HELP_LIST string with a single Ok button that
            // dismisses it.
            dialogBuilder = new AlertDialog.Builder(this);
            dialogBuilder.setTitle("Help: Compte");
            dialogBuilder.setMessage(getResources().getString(R.string.TXT_HELP_LIST));
            //PButton
            dialogBuilder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dlg, int sumthin) {
                    dlg.cancel();
                }
            });

            AlertDialog alertHelp = dialogBuilder.create();
            alertHelp.show();
            return true;
        }
        // Unhandled items fall through to the default handling.
        return super.onOptionsItemSelected(item);
    }

    /**
     * A placeholder fragment containing a simple view.
     */
    public static class PlaceholderFragment extends Fragment {

        public PlaceholderFragment() {
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                Bundle savedInstanceState) {
            // attachToRoot is false because the fragment manager adds the returned view to
            // container itself.
            View rootView = inflater.inflate(R.layout.fragment_compte_detail,
                    container, false);
            return rootView;
        }
    }

    /**
     * A placeholder fragment containing a simple view.
     */
    public static class DetailFragment extends Fragment {
        public DetailFragment() {
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                  Bundle savedInstanceState) {
            // Inflates the same layout as PlaceholderFragment; this is the fragment that onCreate
            // adds into R.id.container.
            return inflater.inflate(R.layout.fragment_compte_detail, container, false);
        }
    }
}
