/*
 * Lets the user pick an emitting account from the SQLite account table and returns its id, name,
 * IBAN and BIC to the caller as result extras. The flow matches the beneficiary picker. onCreate
 * sets up the click listener and loads rows, onResume reloads them, and a click copies the row at
 * that position from four parallel lists into fields. It then calls finish, which builds the
 * result. The same adapter class displays these account rows. finish always reports RESULT_OK,
 * with null extras if no row was clicked.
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

public class ChoixListEmetteur extends AppCompatActivity {

    private SepaDbHelper dbHelper;
    private SQLiteDatabase database;

    private ListView listView;

    /**
     * Parallel lists: index i of each describes the same account row, so a clicked position
     * selects the matching id, name, IBAN and BIC together.
     */
    private ArrayList<String> emitterIds  = new ArrayList<>();
    private ArrayList<String> emitterNames  = new ArrayList<>();
    private ArrayList<String> emitterIbans  = new ArrayList<>();
    private ArrayList<String> emitterBics  = new ArrayList<>();

    /**
     * Holds the clicked row's values until finish copies them into the result; null before any
     * click.
     */
    private String   emitterId;
    private String   emitterIban;
    private String   emitterReason;
    private String   emitterBic;


    /**
     * Rebuilds the lists from the full account table, reading the id_compte, name_compte,
     * iban_compte and bic_compte columns. Example: two accounts give lists of size 2, so valid
     * click positions are 0 and 1.
     */
    private void loadEmitters() {
        database = dbHelper.getWritableDatabase();
        String selectQuery = "SELECT * FROM " + SepaDbHelper.accountTable;
        Cursor cursor = database.rawQuery(selectQuery, null);

        // Clearing before refilling keeps the reload in onResume from appending the same accounts
        // again.
        emitterIds.clear();
        emitterNames.clear();
        emitterIbans.clear();
        emitterBics.clear();

        BeneficiaryAdapter adapter = new BeneficiaryAdapter(this, emitterIds, emitterNames, emitterIbans, emitterBics);
        listView.setAdapter(adapter);

        // On an empty table the loop body never runs, and the view ends with zero rows.
        if (cursor.moveToFirst()) {
            do {
                emitterIds.add(cursor.getString(cursor.getColumnIndex("id_compte")));
                emitterNames.add(cursor.getString(cursor.getColumnIndex("name_compte")));
                emitterIbans.add(cursor.getString(cursor.getColumnIndex("iban_compte")));
                emitterBics.add(cursor.getString(cursor.getColumnIndex("bic_compte")));
            } while (cursor.moveToNext());
        }

        // Rebinds the view with an adapter created after the lists were filled.
        BeneficiaryAdapter adapter2 = new BeneficiaryAdapter(this, emitterIds, emitterNames, emitterIbans, emitterBics);
        listView.setAdapter(adapter2);

        // The cursor and database are released after each load; the helper reopens the database on
        // the next call.
        cursor.close();
        database.close();
    }

    /**
     * Builds the result from the current fields; the account name is returned under the reason
     * key.
     */
    @Override
    public void finish(){
        Intent mIntent = new Intent();
        mIntent.putExtra("returnIdEmetteur", emitterId);
        mIntent.putExtra("returnRaisonEmetteur", emitterReason);
        mIntent.putExtra("returnIbanEmetteur", emitterIban);
        mIntent.putExtra("returnBicEmetteur", emitterBic);
        setResult(RESULT_OK, mIntent);
        super.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choix_list_emetteur);
        // Adding the fragment only when there is no saved state avoids a second copy after a
        // configuration change.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, new EmitterListFragment())
                    .commit();
        }
        // The fragment commit has not run yet at this point, so this list view has to be part of
        // the activity layout.
        listView = (ListView) findViewById(R.id.listViewOperation);
        dbHelper = new SepaDbHelper(this);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Reads the same index from each list, relying on the lists staying aligned.
                emitterId = emitterIds.get(position);
                emitterReason = emitterNames.get(position);
                emitterIban = emitterIbans.get(position);
                emitterBic = emitterBics.get(position);

                finish();

            }
        });

        loadEmitters();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.choix_list_emetteur, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // The settings item is consumed without doing anything.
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
            View rootView = inflater.inflate(R.layout.fragment_choix_list_emetteur, container, false);
            return rootView;
        }
    }

    @Override
    protected void onResume() {
        // Runs before super.onResume and also right after onCreate on first start, so the table is
        // read twice at launch.
        loadEmitters();
        super.onResume();
    }


    /**
     * This fragment is added once to the container and only inflates the emitter fragment layout.
     */
    public static class EmitterListFragment extends Fragment {
        @Override
        public View onCreateView( LayoutInflater inflater,
                                  ViewGroup container, Bundle savedInstanceState) {
            return inflater.inflate(R.layout.fragment_choix_list_emetteur, container,
                    false);
        }
    }
}
