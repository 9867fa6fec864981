/*
 * Lets the user pick a beneficiary from the SQLite beneficiary table and hands it back to the
 * calling activity as result extras. onCreate wires the row click listener and loads the rows, and
 * onResume loads them again, so the list is rebuilt from the table on every resume.
 * loadBeneficiaries fills four index-aligned lists. The click handler reads them by position into
 * the selection fields, and the overridden finish packs those fields into the result intent. Any
 * path that ends in finish returns RESULT_OK, and the extras stay null when no row was clicked
 * first.
 */
package com.evrirel.sepatransfer;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public class ChoixListBeneficiare extends AppCompatActivity {

    /**
     * Created in onCreate; each load opens and closes its own database handle through it.
     */
    private SepaDbHelper dbHelper;
    private SQLiteDatabase database;

    private ListView listView;

    /**
     * The four lists are parallel: index i in each holds the id, name, IBAN and BIC of the same
     * table row, so one list position indexes all four.
     */
    private ArrayList<String> beneficiaryIds  = new ArrayList<>();
    private ArrayList<String> beneficiaryNames  = new ArrayList<>();
    private ArrayList<String> beneficiaryIbans  = new ArrayList<>();
    private ArrayList<String> beneficiaryBics  = new ArrayList<>();

    /**
     * Set by the row click just before finish; null until a row has been clicked.
     */
    private String   beneficiaryId;
    private String   beneficiaryIban;
    private String   beneficiaryReason;
    private String   beneficiaryBic;

    /**
     * Reads every row of the beneficiary table into the parallel lists in cursor order and shows
     * them through an adapter. Example: a table of 3 rows gives four lists of size 3, and clicking
     * position 2 selects the third row the cursor returned.
     */
    private void loadBeneficiaries() {
        database = dbHelper.getWritableDatabase();
        String selectQuery = "SELECT * FROM " + SepaDbHelper.beneficiaryTable;
        Cursor cursor = database.rawQuery(selectQuery, null);

        // Clearing first keeps the repeated loads from onCreate and onResume from piling up
        // duplicate rows.
        beneficiaryIds.clear();
        beneficiaryNames.clear();
        beneficiaryIbans.clear();
        beneficiaryBics.clear();

        BeneficiaryAdapter adapter = new BeneficiaryAdapter(this, beneficiaryIds, beneficiaryNames, beneficiaryIbans, beneficiaryBics);
        listView.setAdapter(adapter);

        // moveToFirst returns false on an empty table, so the lists stay empty and the list view
        // shows no rows.
        if (cursor.moveToFirst()) {
            do {
                beneficiaryIds.add(cursor.getString(cursor.getColumnIndex("id_benef")));
                beneficiaryNames.add(cursor.getString(cursor.getColumnIndex("name_benef")));
                beneficiaryIbans.add(cursor.getString(cursor.getColumnIndex("iban_benef")));
                beneficiaryBics.add(cursor.getString(cursor.getColumnIndex("bic_benef")));
            } while (cursor.moveToNext());
        }

        // This adapter is built after the cursor loop, over the lists as filled.
        BeneficiaryAdapter adapter2 = new BeneficiaryAdapter(this, beneficiaryIds, beneficiaryNames, beneficiaryIbans, beneficiaryBics);
        listView.setAdapter(adapter2);

        // Both handles are closed here, and the next load reopens the database.
        cursor.close();
        database.close();
    }

    /**
     * Sends the current selection under fixed keys the caller reads; the name column goes out
     * under the reason key.
     */
    @Override
    public void finish(){
        Intent mIntent = new Intent();
        mIntent.putExtra("returnIdBenef", beneficiaryId);
        mIntent.putExtra("returnRaisonBenef", beneficiaryReason);
        mIntent.putExtra("returnIbanBenef", beneficiaryIban);
        mIntent.putExtra("returnBicBenef", beneficiaryBic);
        setResult(RESULT_OK, mIntent);
        super.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choix_list_beneficiare);
        // The fragment is added only on first creation, because the fragment manager restores it
        // by itself after recreation.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, new BeneficiaryListFragment())
                    .commit();
        }
        // This runs right after setContentView and before the asynchronous fragment commit
        // executes, so the list view must come from the activity layout.
        listView = findViewById(R.id.listViewBenef);
        dbHelper = new SepaDbHelper(this);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The position comes from the adapter over these same lists, so it is valid for
                // all four as long as they were filled together.
                beneficiaryId = beneficiaryIds.get(position);
                beneficiaryReason = beneficiaryNames.get(position);
                beneficiaryIban = beneficiaryIbans.get(position);
                beneficiaryBic = beneficiaryBics.get(position);

                finish();

            }
        });

        loadBeneficiaries();


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.choix_list_beneficiare, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // The settings item is reported as handled, with no further action.
            return true;
        }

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
            View rootView = inflater.inflate(R.layout.fragment_choix_list_beneficiare, container, false);
            return rootView;
        }
    }

    @Override
    protected void onResume() {
        // On first start this runs again after the load in onCreate, and later it picks up any
        // table changes made while the screen was hidden.
        loadBeneficiaries();
        super.onResume();
    }


    /**
     * This fragment is added into the container on first creation and only inflates the fragment
     * layout.
     */
    public static class BeneficiaryListFragment extends Fragment {
        @Override
        public View onCreateView( LayoutInflater inflater,
                                  ViewGroup container, Bundle savedInstanceState) {
            return inflater.inflate(R.layout.fragment_choix_list_beneficiare, container,
                    false);
        }
    }
}
