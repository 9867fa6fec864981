/*
 * Lets the user check an IBAN while typing it and again on a button press, with a banner ad and a
 * help menu around it. A text watcher on the input field groups the characters into blocks of four
 * and stops input beyond the length set for the two-letter country prefix. Once the count of
 * non-space characters equals that length, it runs checkIban and colours the field and the result
 * label green or red. The button handler repeats the same length lookup and check, but it reports
 * any length mismatch as an error. Both listeners read the ibanInput and resultView fields, which
 * onCreate fills in before attaching them.
 */
package com.evrirel.sepatransfer;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.math.BigDecimal;

public class VerifIBAN extends AppCompatActivity {

    /**
     * Input field that both listeners read and rewrite; every setText call on it re-enters the
     * text watcher.
     */
    private EditText ibanInput;
    private Button verifyButton;
    /**
     * Label for the verdict. Only a full-length check and the button change it, so it keeps the
     * last verdict while typing continues.
     */
    private TextView resultView;
    /**
     * Replaced with a new builder each time help is selected.
     */
    private AlertDialog.Builder dialogBuilder;
    private AdView adView;

    /**
     * Applies the mod-97 test. The first four characters are moved to the end, and each character
     * is replaced by its base-36 value. The resulting decimal string is read as a BigDecimal, and
     * the input is valid only when its remainder by 97 is 1. Both callers strip spaces and call
     * this only when the length equals the country length, so the input always has at least 15
     * characters.
     */
    public boolean checkIban(String iban) {
        boolean ok = false;
        BigDecimal checksum = new BigDecimal(97);
        // Example: "XY12CD" becomes "CDXY12".
        iban = new StringBuffer(iban.substring(4)).append(iban.substring(0, 4)).toString();
        StringBuilder ibanDigitized = new StringBuilder(iban.length());
        for (char c : iban.toCharArray()) {
            // Radix 36 maps 0-9 to themselves and letters of either case to 10-35, so "CDXY12"
            // digitizes to "1213333412". Lowercase letters are therefore treated like uppercase
            // ones.
            int digit = Character.digit(c, 36);
            // Characters other than 0-9 and A-Z cannot form a valid IBAN
            if (digit < 0) {
                return false;
            }
            ibanDigitized.append(digit);
        }
        // BigDecimal is needed because the digit string can exceed the 19 digits a long holds; a
        // 34-character input with two letters yields at least 36 digits.
        BigDecimal ibanChecked = new BigDecimal(ibanDigitized.toString());
        // The remainder is below 97, so intValue loses nothing.
        if (ibanChecked.remainder(checksum).intValue() == 1) {
            ok = true;
        }
        return ok;
    }

    /**
     * Counts spaces by searching again from just past each previous hit, so "ABCD EFGH I" gives 2
     * and an empty string gives 0. Callers subtract this count from the raw length to get the
     * number of IBAN characters typed.
     */
    public int space_nb(String s) {
        int counter = 0;
        int flag = 0;
        while (s.indexOf(" ", flag) != -1) {
            flag = s.indexOf(" ", flag) + 1;
            counter++;
        }
        return counter;
    }

    @Override
    protected void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        setContentView(R.layout.activity_verif_iban);

        // The banner is built in code and appended to the verifIbanAdLayout container, then loaded
        // with a request built using default settings.
        adView = new AdView(this);
        adView.setAdUnitId(getResources().getString(R.string.banner_ad_unit_id));
        adView.setAdSize(AdSize.BANNER);
        LinearLayout layout = (LinearLayout) findViewById(R.id.verifIbanAdLayout);
        layout.addView(adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // The fragment is added only on a fresh start, because on recreation the fragment manager
        // restores the one already added and a second add would stack another copy.
        if (paramBundle == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.container, new IbanFragment());
            transaction.commit();
        }

        // These lookups must come before the listeners below are attached, since the listeners use
        // the fields.
        ibanInput = (EditText) findViewById(R.id.editTextVerifIban);
        resultView = (TextView) findViewById(R.id.textViewIbanRes);

        ibanInput.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence c, int start, int before,
                                          int count) {

            }

            // Reads the whole current text from the field rather than the callback arguments. It
            // therefore behaves the same whether the change came from typing or from the setText
            // calls below, which call back into this method.
            public void onTextChanged(CharSequence c, int start, int before,
                                      int count) {

                String text = ibanInput.getText().toString();
                int l = ibanInput.getText().length();
                // The default of 34 applies to unlisted prefixes and to input of two characters or
                // fewer, since the prefix is taken only once a third character exists. For
                // example, "FR" alone keeps 34, while "FR7" switches to 27.
                int maxChar = 34;
                String country = "";
                if (ibanInput.getText().length() > 2) {
                    country = ibanInput.getText().toString().substring(0, 2);
                }
                // Each value is the full IBAN length, without spaces, for that country prefix.
                switch (country) {
                    case "DE":
                    case "IE":
                    case "BG":
                    case "GB":
                        maxChar = 22;
                        break;
                    case "BE":
                        maxChar = 16;
                        break;
                    case "HU":
                    case "PL":
                    case "CY":
                        maxChar = 28;
                        break;
                    case "AT":
                    case "LU":
                    case "EE":
                    case "LT":
                        maxChar = 20;
                        break;
                    case "MT":
                        maxChar = 31;
                        break;
                    case "LV":
                    case "LI":
                        maxChar = 21;
                        break;
                    case "ES":
                    case "SE":
                    case "CZ":
                    case "SK":
                    case "RO":
                        maxChar = 24;
                        break;
                    case "DK":
                    case "FI":
                    case "NL":
                        maxChar = 18;
                        break;
                    case "PT":
                        maxChar = 25;
                        break;
                    case "IT":
                    case "GR":
                    case "FR":
                        maxChar = 27;
                        break;
                    case "IS":
                        maxChar = 26;
                        break;
                    case "NO":
                        maxChar = 15;
                        break;
                    case "SI":
                        maxChar = 19;
                        break;
                    default:
                        maxChar = 34;
                }

                // A change that leaves a trailing space is kept as is, with no trimming, grouping
                // or colouring.
                if (text.endsWith(" ")) {
                    return;
                } else if ((l - space_nb(ibanInput.getText().toString())) > maxChar) {

                    // When the non-space count passes the limit, the last character is removed, so
                    // for a "NO" prefix a sixteenth character disappears at once. setText
                    // re-enters this method with the shorter text, and moving the selection to the
                    // end keeps the cursor after the last character.
                    StringBuilder newCode = new StringBuilder(text).delete(l - 1, l);
                    ibanInput.setText(newCode);
                    ibanInput.setSelection(ibanInput.getText().length());
                } else {
                    // Group the characters in blocks of four separated by a space
                    if (l == 5 || l == 10 || l == 15 || l == 20
                            || l == 25 || l == 30 || l == 35) {
                        // Lengths 5, 10, 15 and so on are reached when a fifth character follows a
                        // complete block. For example, "ABCDE" becomes "ABCD E" and "ABCD EFGHI"
                        // becomes "ABCD EFGH I".
                        StringBuilder newmtcn = new StringBuilder(text).insert(
                                text.length() - 1, " ");
                        ibanInput.setText(newmtcn.toString());
                        ibanInput.setSelection(ibanInput.getText().length());
                        // The re-entered call has already checked and coloured the grouped text.
                        return;
                    }
                    // The checksum runs only at exactly the country length. Shorter input just
                    // turns the field black and leaves the label as it was.
                    if ((l - space_nb(ibanInput.getText().toString())) == maxChar) {
                        if (checkIban(ibanInput.getText().toString().replaceAll(" ", ""))) {

                            ibanInput.setTextColor(Color.parseColor("#00ff00"));
                            resultView.setText("Correct");
                            resultView.setTextColor(Color.parseColor("#00ff00"));

                        } else {
                            ibanInput.setTextColor(Color.parseColor("#ff0000"));
                            resultView.setText("Erron\u00e9");
                            resultView.setTextColor(Color.parseColor("#ff0000"));
                        }

                    } else {
                        ibanInput.setTextColor(Color.parseColor("#000000"));
                    }
                }
            }
        });

        verifyButton = (Button) findViewById(R.id.buttonVerifIban);

        verifyButton.setOnClickListener(new View.OnClickListener() {
            // Repeats the watcher's check on demand. Unlike the watcher, it reports a length that
            // differs from the country length as an error instead of leaving the field neutral.
            public void onClick(View v) {

                // An empty field only shows the MSG18 toast and leaves the colours and label
                // unchanged.
                if ((ibanInput.getText().toString()).equals("")) {
                    Toast.makeText(getApplicationContext(), R.string.MSG18,
                            Toast.LENGTH_LONG).show();
                } else {
                    String text = ibanInput.getText().toString();
                    int l = ibanInput.getText().length();
                    int maxChar = 34;
                    String country = "";
                    if (ibanInput.getText().length() > 2) {
                        country = ibanInput.getText().toString()
                                .substring(0, 2);
                    }
                    // Holds the same lengths as the watcher's table, written as one case per
                    // prefix. A change to either table must be made in the other, or typing and
                    // the button will disagree.
                    switch (country) {
                        case "DE":
                            maxChar = 22;
                            break;
                        case "BE":
                            maxChar = 16;
                            break;
                        case "IE":
                            maxChar = 22;
                            break;
                        case "HU":
                            maxChar = 28;
                            break;
                        case "AT":
                            maxChar = 20;
                            break;
                        case "MT":
                            maxChar = 31;
                            break;
                        case "LV":
                            maxChar = 21;
                            break;
                        case "LI":
                            maxChar = 21;
                            break;
                        case "ES":
                            maxChar = 24;
                            break;
                        case "DK":
                            maxChar = 18;
                            break;
                        case "SE":
                            maxChar = 24;
                            break;
                        case "PT":
                            maxChar = 25;
                            break;
                        case "IT":
                            maxChar = 27;
                            break;
                        case "GR":
                            maxChar = 27;
                            break;
                        case "FR":
                            maxChar = 27;
                            break;
                        case "IS":
                            maxChar = 26;
                            break;
                        case "NL":
                            maxChar = 18;
                            break;
                        case "NO":
                            maxChar = 15;
                            break;
                        case "FI":
                            maxChar = 18;
                            break;                        case "GB":
                            maxChar = 22;
                            break;
                        case "LU":
                            maxChar = 20;
                            break;
                        case "CY":
                            maxChar = 28;
                            break;
                        case "BG":
                            maxChar = 22;
                            break;
                        case "PL":
                            maxChar = 28;
                            break;
                        case "CZ":
                            maxChar = 24;
                            break;
                        case "SK":
                            maxChar = 24;
                            break;
                        case "LT":
                            maxChar = 20;
                            break;
                        case "EE":
                            maxChar = 20;
                            break;
                        case "RO":
                            maxChar = 24;
                            break;
                        case "SI":
                            maxChar = 19;
                            break;
                        default:
                            maxChar = 34;
                    }

                    // Spaces are subtracted so that grouped input such as "ABCD EFGH" counts as 8
                    // characters for the comparison.
                    if ((l - space_nb(ibanInput.getText().toString())) == maxChar) {
                        if (checkIban(ibanInput.getText().toString().replaceAll(" ", ""))) {

                            ibanInput.setTextColor(Color.parseColor("#00ff00"));
                            resultView.setText("Correct");
                            resultView.setTextColor(Color.parseColor("#00ff00"));

                        } else {
                            ibanInput.setTextColor(Color.parseColor("#ff0000"));
                            resultView.setText("Error");
                            resultView.setTextColor(Color.parseColor("#ff0000"));

                        }
                    } else {
                        ibanInput.setTextColor(Color.parseColor("#ff0000"));
                        resultView.setText("Error");
                        resultView.setTextColor(Color.parseColor("#ff0000"));
                    }
                }
            }
        });
    }

    /**
     * Returning true lets the inflated menu be shown.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.verif_iban, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The return action closes this activity.
        if (id == R.id.action_return) {
            finish();
            return true;
        }
        if (id == R.id.action_help) {
            // A new builder and dialog are made on every help selection, showing the TXT_HELP_MAIN
            // text with an Ok button that only dismisses the dialog.
            dialogBuilder = new AlertDialog.Builder(
                    this);
            dialogBuilder.setTitle("Help");
            dialogBuilder.setMessage(getResources().getString(R.string.TXT_HELP_MAIN));
            dialogBuilder.setPositiveButton("Ok",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                        }
                    });
            AlertDialog alert = dialogBuilder.create();
            alert.show();
            return true;
        }

        // Any other item falls through to the default handling.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Only calls through to the superclass.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Supplies the fragment_verif_iban layout for the container filled in onCreate. attachToRoot
     * is false because the fragment manager attaches the returned view itself.
     */
    public static class IbanFragment extends Fragment {
        @Override
        public View onCreateView(LayoutInflater paramLayoutInflater,
                                 ViewGroup paramViewGroup, Bundle paramBundle) {
            return paramLayoutInflater.inflate(
                    R.layout.fragment_verif_iban, paramViewGroup,
                    false);
        }
    }

    /**
     * Inflates the same layout as IbanFragment.
     */
    public static class PlaceholderFragment extends Fragment {
        public View onCreateView(LayoutInflater paramLayoutInflater,
                                 ViewGroup paramViewGroup, Bundle paramBundle) {
            return paramLayoutInflater.inflate(
                    R.layout.fragment_verif_iban, paramViewGroup,
                    false);
        }
    }
}
