/*
 * Form screen that creates or edits one row of SepaDbHelper.beneficiaryTable, holding a name,
 * IBAN, BIC and integer plafond. onCreate reads the "id" extra, where "0" means a new row, wires
 * up the fields and buttons, and loads an existing row through loadBenef. While the IBAN is typed,
 * a text watcher groups it in blocks of four, caps its length by country prefix and colours it by
 * the mod-97 checksum in checkIban. The validate button checks the required fields, then inserts
 * or updates the row and closes the screen, asking first when the checksum fails. The options menu
 * shares the entered details as plain text or shows help.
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
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.math.BigDecimal;

public class BenefDetail extends AppCompatActivity {
    /**
     * Created in onCreate and closed in onDestroy; database is reassigned from it by each of the
     * three data helpers, and loadBenef closes its own handle when done.
     */
    private SepaDbHelper dbHelper;
    private SQLiteDatabase database;
    // Dialog
    private AlertDialog.Builder dialogBuilder;
    /**
     * Row key taken from the "id" extra; the string "0" selects insert rather than update in both
     * save paths and skips loadBenef.
     */
    private String benefId;

    private EditText nameEdit;
    private EditText ibanEdit;
    private EditText bicEdit;
    /**
     * Holds the plafond as text; the save paths convert it with Integer.parseInt only after the
     * validate handler has checked that it parses.
     */
    private EditText plafondEdit;

    private Button validateButton;
    private Button cancelButton;

    // Ads
    private AdView adView;

    /**
     * Adds a new row from the form values and returns what SQLiteDatabase.insert returns: the new
     * row id, or -1 on error. The plafond is stored as an integer.
     */
    private long insertBenef(String _name, String _iban, String _bic, int _plafond) {
        database = dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("name_benef", _name);
        values.put("iban_benef", _iban);
        values.put("bic_benef", _bic);
        values.put("plafond_benef", _plafond);
        return database.insert(SepaDbHelper.beneficiaryTable, null, values);
    }

    /**
     * Rewrites the row whose id_benef matches _id, passed as a bound argument rather than joined
     * into the SQL. It returns the number of rows changed, which is 0 when no row has that id.
     */
    private long updateBenef(String _id, String _name, String _iban, String _bic, int _plafond) {
        database = dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("id_benef", _id);
        values.put("name_benef", _name);
        values.put("iban_benef", _iban);
        values.put("bic_benef", _bic);
        values.put("plafond_benef", _plafond);
        // updating row
        return database.update(SepaDbHelper.beneficiaryTable, values, "id_benef = ?",
                new String[]{_id});
    }

    /**
     * Copies the matching row's columns into the four edit fields. If several rows match, the loop
     * leaves the last one's values shown; if none match, the fields keep whatever they held. The
     * plafond column is read as a string for setText.
     */
    private void loadBenef(String _id) {
        database = dbHelper.getWritableDatabase();
        String query;

        query = "SELECT * FROM " + SepaDbHelper.beneficiaryTable + " where id_benef = ?";

        Cursor cursor = database.rawQuery(query, new String[]{_id});

        if (cursor.moveToFirst()) {
            do {
                nameEdit.setText(cursor.getString(cursor.getColumnIndex("name_benef")));
                ibanEdit.setText(cursor.getString(cursor.getColumnIndex("iban_benef")));
                bicEdit.setText(cursor.getString(cursor.getColumnIndex("bic_benef")));
                plafondEdit.setText(cursor.getString(cursor.getColumnIndex("plafond_benef")));
            } while (cursor.moveToNext());
        }

        // Both the cursor and the database are closed here, so a later save reopens the database
        // through getWritableDatabase.
        cursor.close();
        database.close();
    }

    // IBAN checksum: valid when the rearranged number modulo 97 equals 1
    public boolean checkIban(String iban) {
        boolean result = false;
        // Shorter input would make substring(4) throw, so it is rejected up front.
        if (iban.length() < 4) {
            return false;
        }
        // For example, "FR7612" becomes "12" followed by "FR76", giving "12FR76".
        StringBuffer analyseString = new StringBuffer(iban.substring(4)); // 1 - eliminates the first four characters
        analyseString.append(iban.substring(0, 4)); // 2 - adds the first four characters to right
        StringBuilder analyseStringExpand = new StringBuilder(analyseString.length());
        // 3, Building a string with numbers
        for (char c : analyseString.toString().toCharArray()) {
            // Radix 36 maps 0-9 to themselves and letters of either case to 10-35, so "12FR76"
            // expands to 1, 2, 15, 27, 7, 6, i.e. "12152776". Spaces and punctuation give -1 and
            // fail the check.
            int digit = Character.digit(c, 36);
            if (digit < 0) {
                return false;
            }
            analyseStringExpand.append(digit);
        }

        // BigDecimal holds the expanded digits exactly; an IBAN with letters expands to more
        // digits than a long can store.
        BigDecimal tmpBigDecimal = new BigDecimal(analyseStringExpand.toString());

        if (tmpBigDecimal.remainder(BigDecimal.valueOf(97)).intValue() == 1) {
            result = true;
        }
        return result;
    }

    // Count number of space
    public int space_nb(String _txt)
    {
        final String findStr = " ";
        int lastIndex = 0;
        int nb = 0;

        while(lastIndex != -1)
        {

            // Counts non-overlapping single spaces; the search resumes just past each match, so
            // "FR76 3000 6" gives 2 and an empty string gives 0.
            lastIndex = _txt.indexOf(findStr,lastIndex);

            if(lastIndex != -1)
            {
                lastIndex += findStr.length();
                nb++;
            }
        }

        return nb;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_benef_detail);
        // On recreation the fragment manager restores the fragment itself, so it is added only on
        // a first launch to avoid a second copy.
        if (savedInstanceState == null) {
            FragmentManager _fm = getSupportFragmentManager();
            FragmentTransaction _ft = _fm.beginTransaction();
            _ft.add(R.id.container, new BenefDetailFragment());
            _ft.commit();
        }

       // Do some ADS
        adView = new AdView(this);
        // The banner is built in code and appended to the benefDetailAdLayout container, then a
        // default AdRequest starts loading it.
        adView.setAdUnitId(getResources().getString(R.string.banner_ad_unit_id));
        adView.setAdSize(AdSize.BANNER);

        ((LinearLayout) findViewById(R.id.benefDetailAdLayout)).addView(adView);

        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adView.loadAd(adRequest);

        // The caller must pass an "id" string extra; "0" opens an empty form for a new row.
        Bundle b = getIntent().getExtras();
        benefId = b.getString("id");

        // get references to GUI
        nameEdit = (EditText) findViewById(R.id.editTextBenefName);
        ibanEdit = (EditText) findViewById(R.id.editTextBenefIban);
        bicEdit = (EditText) findViewById(R.id.editTextBenefBic);
        plafondEdit = (EditText) findViewById(R.id.editTextBenefPlafond);

        // Created before the listeners and before the loadBenef call at the end of onCreate, since
        // both use it.
        dbHelper = new SepaDbHelper(BenefDetail.this);

        validateButton = (Button) findViewById(R.id.buttonBenefValider);

        validateButton.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(final View v) {
                // Plafond is not among the required fields. Left empty, it gets the 1000 that an
                // imported beneficiary gets; other text must parse as an integer.
                if ((ibanEdit.getText().toString().equals(""))||(nameEdit.getText().toString().equals(""))
                        || (bicEdit.getText().toString().equals("")))
                {
                    Toast.makeText(v.getContext(), R.string.MSG18, Toast.LENGTH_LONG).show();
                    return;
                }
                if (plafondEdit.getText().toString().equals("")) {
                    plafondEdit.setText("1000");
                }
                try {
                    // Only checks that the text parses and discards the value; the later parseInt
                    // calls in both save paths depend on this check not to throw. Negative values
                    // pass too.
                    Integer.parseInt(plafondEdit.getText().toString());
                } catch (NumberFormatException e) {
                    Toast.makeText(v.getContext(), R.string.MSG18, Toast.LENGTH_LONG).show();
                    return;
                }

                // Spaces typed for display are stripped before the checksum, so a grouped IBAN is
                // checked as one run of characters.
                if(checkIban(ibanEdit.getText().toString().replaceAll(" ","")) == false) {
                    // IBAN format in incorrecte
                    dialogBuilder = new AlertDialog.Builder(v.getContext());
                    dialogBuilder.setTitle(getResources().getString(R.string.TXT_BIC_FORMAT) + ":" + nameEdit.getText().toString());

                    dialogBuilder.setMessage(getResources().getString(R.string.MSG23));

                    // "Yes" saves the IBAN even though the checksum failed, and closes the activity.
                    dialogBuilder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            // Saves the IBAN text as typed, spaces included, the same as the
                            // valid-checksum path below.
                            if (benefId.equals("0")) {
                                insertBenef(nameEdit.getText().toString(), ibanEdit.getText().toString(),
                                        bicEdit.getText().toString(), Integer.parseInt(plafondEdit.getText().toString()));
                                Toast.makeText(getApplicationContext(), R.string.MSG21, Toast.LENGTH_LONG).show();
                            } else {
                                updateBenef(benefId, nameEdit.getText().toString(),
                                        ibanEdit.getText().toString(), bicEdit.getText().toString(),
                                        Integer.parseInt(plafondEdit.getText().toString()));
                                Toast.makeText(getApplicationContext(), R.string.MSG22, Toast.LENGTH_LONG).show();
                            }
                            dialog.cancel();
                            finish();
                        }
                    });

                    // Only dismisses the dialog and leaves the form open for correction.
                    dialogBuilder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                        }
                    });

                    // create alert dialog
                    AlertDialog alertDialog = dialogBuilder.create();

                    // show it
                    alertDialog.show();
                } else
                {
                    // Same insert-or-update choice as the dialog's Yes button, with a different
                    // confirmation message for a new row.
                    if (benefId.equals("0")) {
                        insertBenef(nameEdit.getText().toString(), ibanEdit.getText().toString(), bicEdit.getText().toString(), Integer.parseInt(plafondEdit.getText().toString()));
                        Toast.makeText(v.getContext(), R.string.MSG7, Toast.LENGTH_LONG).show();
                    }else {
                        updateBenef(benefId, nameEdit.getText().toString(),
                                ibanEdit.getText().toString(), bicEdit.getText().toString(),
                                Integer.parseInt(plafondEdit.getText().toString()));
                        Toast.makeText(v.getContext(), R.string.MSG22, Toast.LENGTH_LONG).show();
                    }

                    // The activity closes after the save, on this path as after "Yes".
                    finish();
                }
            }
        });

        cancelButton = (Button) findViewById(R.id.buttonBenefCancel);
        // Leaves without saving; nothing typed is written.
        cancelButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View v) {
                finish();
            }
        });


        // Runs on every edit, including the edits this listener makes through getEditableText, so
        // each delete or insert below re-enters onTextChanged with the new text.
        ibanEdit.addTextChangedListener(new TextWatcher() {


            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Maximum IBAN length for the country code, spaces not counted
                int nbMaxChar=19;
                // length counts spaces too; the limits below are compared against length minus
                // space_nb.
                int length = ibanEdit.getText().length();
                String iban_cc="";

                // The two-letter prefix is read only once at least three characters exist; before
                // that iban_cc stays empty and reaches the default case.
                if (length>2)
                    iban_cc =ibanEdit.getText().toString().substring(0,2);

                // Every case except "SI" sets nbMaxChar, so the starting 19 applies only to that
                // prefix; unlisted prefixes, and the empty one, get 34.
                switch (iban_cc) {
                    case "DE": // GERMANY
                    case "BG": // BULGARIA
                    case "IE": // IRELAND
                    case "GB": // UNITED KINGDOM
                        nbMaxChar = 22;
                        break;
                    case "AT": // AUSTRIA
                    case "EE": // ESTONIA
                    case "LT": // LITHUANIA
                    case "LU": // LUXEMBOURG
                        nbMaxChar = 20;
                        break;
                    case "BE": // BELGIUM
                        nbMaxChar = 16;
                        break;
                    case "CY": // CYPRUS
                    case "HU": // HUNGARY
                    case "PL": // POLAND
                        nbMaxChar = 28;
                        break;
                    case "DK": // DENMARK
                    case "FI": // FINLAND
                    case "NL": // NETHERLANDS
                        nbMaxChar = 18;
                        break;
                    case "ES": // SPAIN
                    case "CZ": // CZECH REPUBLIC
                    case "RO": // ROMANIA
                    case "SK": // SLOVAKIA
                    case "SE": // SWEDEN
                        nbMaxChar = 24;
                        break;
                    case "FR": // FRANCE
                    case "GR": // GREECE
                    case "IT": // ITALY
                        nbMaxChar = 27;
                        break;
                    case "IS": // ICELAND
                        nbMaxChar = 26;
                        break;
                    case "LV": // LATVIA
                    case "LI": // LIECHTENSTEIN
                        nbMaxChar = 21;
                        break;
                    case "MT": // MALTA
                        nbMaxChar = 31;
                        break;
                    case "NO": // NORWAY
                        nbMaxChar = 15;
                        break;
                    case "PT": // PORTUGAL
                        nbMaxChar = 25;
                        break;
                    case "SI": // SLOVENIA
                        break;
                    default:
                        nbMaxChar = 34;
                        break;
                }

                String myVal = ibanEdit.getText().toString();
                // A trailing space returns early, so typing a space skips the length cut and
                // recolouring.
                if(myVal.endsWith(" ")) {
                    return;
                }
                // Example: a "BE" IBAN may hold 16 non-space characters, so a 17th typed one is
                // removed again by deleting the last character.
                if((length - space_nb(ibanEdit.getText().toString())) > nbMaxChar)
                {

                    ibanEdit.getEditableText().delete(length-1, length);
                } else {
                    // Add space for IBAN display format
                    if ((length == 5) || (length == 10) || (length == 15) || (length == 20) || (length == 25) || (length == 30)
                            || (length == 35))
                    {
                        // At text lengths 5, 10, 15 and so on, a space goes before the last
                        // character: "FR763" becomes "FR76 3", and later "FR76 30006" becomes
                        // "FR76 3000 6", giving groups of four.
                        ibanEdit.getEditableText().insert(myVal.length() - 1, " ");
                        // The re-entered call has already checked and coloured the grouped text.
                        return;
                    }

                    // Colour judges only a complete IBAN: green when the non-space count reaches
                    // the country length and the checksum passes, red when it fails, black while
                    // the count differs.
                    if ((length - space_nb(ibanEdit.getText().toString())) == nbMaxChar) {
                        if(checkIban(ibanEdit.getText().toString().replaceAll(" ","")) == true)
                            ibanEdit.setTextColor(Color.parseColor("#00ff00"));
                        else
                            ibanEdit.setTextColor(Color.parseColor("#ff0000"));
                    } else
                        ibanEdit.setTextColor(Color.parseColor("#000000"));
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        // Runs last, after the views and dbHelper are set, so the loaded values go into fields
        // that are already found.
        if (!benefId.equals("0")) {
            loadBenef(benefId);
        }
    }


    /**
     * Inflates fragment_benef_detail without attaching it, since the fragment manager adds the
     * returned view to its container.
     */
    public static class PlaceholderFragment extends Fragment {

        public PlaceholderFragment() {
        }

        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
            View rootView = inflater.inflate(R.layout.fragment_benef_detail, container, false);
            return rootView;
        }
    }

    /**
     * The fragment that onCreate adds to R.id.container on a first launch; it shows the same
     * layout as PlaceholderFragment.
     */
    public static class BenefDetailFragment extends Fragment {

        public BenefDetailFragment() {
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
            View rootView = inflater.inflate(R.layout.fragment_benef_detail, container, false);
            return rootView;
        }
    }
    @Override
    protected void onDestroy() {
        // Closes the helper opened in onCreate; the null check covers a helper that was never
        // created.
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
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // The settings item is consumed without any action.
            return true;
        }else if (id == R.id.action_return) {
            finish();
            return true;
        }else if (id == R.id.action_share) {
            // Shares the name, IBAN and BIC as shown in the fields, followed by a store page
            // address built from the app's package name, through the system chooser.
            String message = String.format("%s:\nIBAN:%s\nBIC:%s\n\nShared by :\n%s",nameEdit.getText(),
                    ibanEdit.getText(),bicEdit.getText(), Uri.parse(
                            "http://play.google.com/store/apps/details?id=" + getApplicationContext()
                                    .getPackageName()
                    ).toString());

            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_TEXT, message);
            startActivity(Intent.createChooser(sendIntent, "IBAN"));
            return true;
        }
        else if (id == R.id.action_help) {
            // Reuses the dialogBuilder field; the help text comes from TXT_HELP_LIST, and Ok only
            // dismisses it.
            dialogBuilder = new AlertDialog.Builder(this);
            dialogBuilder.setTitle("Help: Compte");

            dialogBuilder.setMessage(getResources().getString(R.string.TXT_HELP_LIST));

            dialogBuilder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.cancel();
                }
            });

            // create alert dialog
            AlertDialog alertDialog = dialogBuilder.create();

            // show it
            alertDialog.show();
            return true;
        }
        // Items not handled above go to the default handling.
        return super.onOptionsItemSelected(item);
    }
}
