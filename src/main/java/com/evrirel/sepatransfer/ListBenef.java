/*
 * Lists saved beneficiaries from the SQLite beneficiary table and shows a banner ad. A tap opens
 * BenefDetail for a row, a long press deletes a row after a confirmation dialog, and the menu
 * opens BenefDetail to add a new one. reloadList is the single path from database to screen: it
 * refills four parallel lists of id, IBAN, BIC and name and hands them to a new adapter, and the
 * click handlers read those same lists by row position. It runs in onCreate, on each onResume and
 * after each delete, so the lists match the table as of the last reload.
 */
package com.evrirel.sepatransfer;

import android.app.AlertDialog;
import android.content.DialogInterface;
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
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

/**
 * The activity owns the four lists for its whole lifetime. Adapters receive these same objects, so
 * clearing or refilling the lists changes what the adapter reads.
 */
public class ListBenef extends AppCompatActivity {

    private ListView listView;
    /**
     * Shared by the delete confirmation and the help dialog. Each use assigns a new Builder.
     */
    private AlertDialog.Builder dialogBuilder;

    private com.evrirel.sepatransfer.SepaDbHelper dbHelper;
    /**
     * Reassigned from the helper at each database operation. reloadList closes it after reading.
     */
    private SQLiteDatabase database;
    /**
     * Parallel lists: index i in each list holds the same table row, in cursor order.
     */
    private ArrayList<String> benefIds = new ArrayList<String>();
    private ArrayList<String> benefIbans = new ArrayList<String>();
    private ArrayList<String> benefBics = new ArrayList<String>();
    private ArrayList<String> benefNames = new ArrayList<String>();

    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_benef);

        // The banner is created in code, appended to listBenefAdLayout and then loaded with a
        // default ad request.
        adView = new AdView(this);
        adView.setAdUnitId(getResources().getString(R.string.banner_ad_unit_id));
        adView.setAdSize(AdSize.BANNER);

        LinearLayout linearLayout = findViewById(R.id.listBenefAdLayout);
        linearLayout.addView(adView);

        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();

        adView.loadAd(adRequest);


        // The fragment is added only on first creation. After recreation the fragment manager
        // restores the existing fragment, so adding it again would stack a second copy in
        // R.id.container.
        if (savedInstanceState == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.container, new ListBenefFragment());
            transaction.commit();
        }
        listView = findViewById(R.id.listViewBenef);

        // The helper is created once here. Each database access later opens the database through
        // getWritableDatabase.
        dbHelper = new com.evrirel.sepatransfer.SepaDbHelper(this);

        // Maps the tapped position to its id_benef and passes that as the "id" extra, so
        // BenefDetail receives a table key rather than a list index.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                            @Override
                                            public void onItemClick(AdapterView<?> parent, final View view,
                                                                    int position, long id) {

                                                Intent intent = new Intent(getApplicationContext(), BenefDetail.class);
                                                intent.putExtra("id", benefIds.get(position));
                                                startActivity(intent);
                                            }
                                        }
        );


        // position is final so the inner dialog listeners can capture it. The title, toast and
        // delete read the lists at the moment they run.
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
                                                @Override
                                                public boolean onItemLongClick(AdapterView<?> parent, View clickedView, final int position, long id) {

                                                    dialogBuilder = new AlertDialog.Builder(ListBenef.this);

                                                    // set title
                                                    dialogBuilder.setTitle("Delete " + benefNames.get(position) + " " + benefIbans.get(position));

                                                    // set dialog message
                                                    dialogBuilder
                                                            .setMessage(getResources().getString(R.string.MSG15))
                                                            .setPositiveButton(getResources().getString(R.string.MSG19), new DialogInterface.OnClickListener() {
                                                                @Override
                                                                public void onClick(DialogInterface dialog, int which) {
                                                                    Toast.makeText(getApplicationContext(),
                                                                            benefNames.get(position) + " " + benefIbans.get(position) + " is deleted.", Toast.LENGTH_SHORT).show();

                                                                    // Deletes by id and then reloads. Without the reload
                                                                    // the deleted row would stay on screen, and tapping
                                                                    // it would pass an id that no longer exists.
                                                                    deleteBenef(benefIds.get(position));
                                                                    reloadList();

                                                                    dialog.cancel();
                                                                }
                                                            })
                                                            .setNegativeButton(getResources().getString(R.string.MSG20), new DialogInterface.OnClickListener() {
                                                                @Override
                                                                public void onClick(DialogInterface dialog, int which) {

                                                                    dialog.cancel();
                                                                }
                                                            });

                                                    // create alert dialog
                                                    AlertDialog alertDialog = dialogBuilder.create();

                                                    // show it
                                                    alertDialog.show();
                                                    // Returning true consumes the long press, so the
                                                    // item click listener does not also open
                                                    // BenefDetail.
                                                    return true;
                                                }

                                            }
        );

        reloadList();
    }

    /**
     * Removes every row whose id_benef equals the given string, passed as a bound argument rather
     * than spliced into the SQL. Its only caller runs reloadList right after, which opens and
     * closes the database itself.
     */
    private void deleteBenef(String idBenef) {
        database = dbHelper.getWritableDatabase();

        database.delete(SepaDbHelper.beneficiaryTable,
                "id_benef=?", new String[]{idBenef});
    }

    /**
     * Rebuilds the four lists from a SELECT * on the beneficiary table and attaches an adapter
     * built on them.
     */
    private void reloadList() {
        database = dbHelper.getWritableDatabase();
        Cursor cursor = database.rawQuery("SELECT * FROM "
                + SepaDbHelper.beneficiaryTable, null);

        // The lists are cleared first because rows are appended to them. Without this, each reload
        // would show every beneficiary again.
        benefIds.clear();
        benefIbans.clear();
        benefBics.clear();
        benefNames.clear();

        // This adapter is set while the lists are still empty and is replaced below by one built
        // after filling. Both wrap the same list objects.
        BeneficiaryAdapter benefAdapterReloaded = new BeneficiaryAdapter(ListBenef.this, benefIds, benefNames, benefIbans,
                benefBics);
        listView.setAdapter(benefAdapterReloaded);

        // moveToFirst returns false on an empty table, so the loop is skipped and the view shows
        // no rows. Each column is found by name, so the column order of SELECT * does not matter.
        if (cursor.moveToFirst()) {
            do {
                benefIds.add(cursor.getString(cursor.getColumnIndex("id_benef")));
                benefIbans.add(cursor.getString(cursor.getColumnIndex("iban_benef")));
                benefBics.add(cursor.getString(cursor.getColumnIndex("bic_benef")));
                benefNames.add(cursor.getString(cursor.getColumnIndex("name_benef")));

            } while (cursor.moveToNext());
        }

        BeneficiaryAdapter benefAdapter = new BeneficiaryAdapter(ListBenef.this, benefIds, benefNames, benefIbans,
                benefBics);
        listView.setAdapter(benefAdapter);
        // The cursor and database can be closed now because the values were copied into the lists,
        // and the adapter receives only those lists.
        cursor.close();
        database.close();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.list_benef, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_benef_add) {
            // Opens BenefDetail with the id "0" instead of a stored id_benef, using the same extra
            // key as item taps.
            Intent intent = new Intent(getApplicationContext(), BenefDetail.class);
            intent.putExtra("id", "0");
            startActivity(intent);
            return true;
        }
        // Ends this activity, returning to whatever started it.
        if (id == R.id.action_return) {
            finish();
            return true;
        }
        // Shows TXT_HELP_SWIFT in a dialog whose only button dismisses it.
        if (id ==R.id.action_help) {

            dialogBuilder = new AlertDialog.Builder(ListBenef.this);

            // set title
            dialogBuilder.setTitle("Help");

            // set dialog message
            dialogBuilder
                    .setMessage(getResources().getString(R.string.TXT_HELP_SWIFT))
                    .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            dialog.cancel();
                        }
                    });

            // create alert dialog
            AlertDialog alertDialog = dialogBuilder.create();

            // show it
            alertDialog.show();
            return true;
        }
        // Any other item goes to the default handling of the superclass.
        return super.onOptionsItemSelected(item);
    }

    /**
     * A placeholder fragment containing a simple view.
     */
    public static class PlaceholderFragment extends Fragment {

        /**
         * attachToRoot is false because the fragment manager adds the returned view to the
         * container itself.
         */
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
            return inflater.inflate(R.layout.fragment_list_benef, container, false);
        }
    }

    /**
     * A placeholder fragment containing a simple view.
     */
    public static class ListBenefFragment extends Fragment {

        /**
         * Inflates the same layout as PlaceholderFragment. This is the class that onCreate adds to
         * R.id.container.
         */
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
            return inflater.inflate(R.layout.fragment_list_benef, container, false);
        }
    }

    @Override
    protected void onResume() {
        // Reloading on every resume picks up changes made in BenefDetail once the user returns. On
        // first start this follows the reload in onCreate, so the table is read twice.
        reloadList();
        super.onResume();
    }
}
