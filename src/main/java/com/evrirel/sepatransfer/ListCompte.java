/*
 * Shows the accounts stored in the SQLite account table as a list, with a banner ad, and lets the
 * user open, add or delete an account. ShowCompte reads every row into four parallel lists that
 * back a BeneficiaryAdapter, and it runs on create, on every resume and after each delete. A tap
 * opens CompteDetail with that row's id, and a long press asks for confirmation before
 * deleteAccount removes the row. The menu opens CompteDetail with id "0", closes the activity, or
 * shows a help dialog.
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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class ListCompte extends AppCompatActivity {

    private AdView adView;
    /**
     * These four lists are parallel: index i in each one describes the same row, and a list view
     * position is used directly as that index, so all four must always be filled and cleared
     * together.
     */
    private ArrayList<String> id_cpt = new ArrayList<>();
    private ArrayList<String> name_cpt = new ArrayList<>();
    private ArrayList<String> iban_cpt = new ArrayList<>();
    private ArrayList<String> bic_cpt = new ArrayList<>();
    private ListView listView;
    private SQLiteDatabase db;
    private SepaDbHelper dbHelper;
    private AlertDialog.Builder dianas;

    public ListCompte() {
    }

    /**
     * Opens the database, clears the lists, fills them from a query on every row, then attaches a
     * new adapter over them and closes the cursor and database. If the table is empty, moveToFirst
     * is false, the lists stay empty and the list shows no rows.
     */
    private void ShowCompte() {
        String sql;
        Cursor cursor;
        db = dbHelper.getWritableDatabase();
        sql = "SELECT * FROM " + SepaDbHelper.accountTable;
        cursor = db.rawQuery(sql, null);
        id_cpt.clear();
        name_cpt.clear();
        iban_cpt.clear();
        bic_cpt.clear();
        BeneficiaryAdapter adapter = new BeneficiaryAdapter(this, id_cpt, name_cpt, iban_cpt, bic_cpt);
        listView.setAdapter(adapter);


        if(cursor.moveToFirst()){
            do{
                // The column names must exist in accountTable, because getColumnIndex returns -1
                // for an unknown column and getString then fails.
                id_cpt.add(cursor.getString(cursor.getColumnIndex("id_compte")));
                name_cpt.add(cursor.getString(cursor.getColumnIndex("name_compte")));
                iban_cpt.add(cursor.getString(cursor.getColumnIndex("iban_compte")));
                bic_cpt.add(cursor.getString(cursor.getColumnIndex("bic_compte")));
            }while(cursor.moveToNext());
        }

        // This adapter is built after the loop, so it shows the rows just read, for example three
        // rows when the table holds three accounts.
        BeneficiaryAdapter adapter_cpt = new BeneficiaryAdapter(this, id_cpt, name_cpt, iban_cpt, bic_cpt);
        listView.setAdapter(adapter_cpt);
        cursor.close();
        db.close();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_compte);
        // Create an ad.
        adView = new AdView(this);
        adView.setAdUnitId(getResources().getString(R.string.banner_ad_unit_id));
        adView.setAdSize(AdSize.BANNER);
        // Add the AdView to the view hierarchy.
        LinearLayout layout = (LinearLayout) findViewById(R.id.listCompteAdLayout);
        layout.addView(adView);
        // Create an ad request to load the ad into the ad view.
        AdRequest adRequest = new AdRequest.Builder().build();
        // Start loading the ad into the ad view.
        adView.loadAd(adRequest);

        // The fragment is added only on first creation, because on recreation the fragment manager
        // restores it and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, new CompteListFragment())
                    .commit();
        }

        listView = (ListView) findViewById(R.id.listViewCompte);

        // The helper must exist before ShowCompte runs, and listView must already be found, since
        // ShowCompte uses both.
        dbHelper = new SepaDbHelper(this);
        ShowCompte();
        // handlers
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent editCpt = new Intent(getApplicationContext(), CompteDetail.class);
                // The clicked position selects the matching stored id, so CompteDetail receives
                // that row's key as a string.
                editCpt.putExtra("id", id_cpt.get(position));
                startActivity(editCpt);
            }
        });
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
                dianas = new AlertDialog.Builder(ListCompte.this);
                // position is final so the dialog's click listener can still read it after this
                // method returns.
                dianas.setTitle("Delete " + name_cpt.get(position) + " " + iban_cpt.get(position));
                dianas.setMessage(getResources().getString(R.string.MSG15));
                dianas.setPositiveButton(getResources().getString(R.string.MSG19), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // The name and IBAN are read before the delete and reload, because
                        // ShowCompte rebuilds the lists and this position may then point at a
                        // different row.
                        Toast.makeText(getApplicationContext(), name_cpt.get(position) + " " + iban_cpt.get(position)
                                + " is deleted.", Toast.LENGTH_SHORT).show();
                        deleteAccount(id_cpt.get(position));
                        // Reloading makes the deleted row disappear from the list.
                        ShowCompte();
                        dialog.cancel();
                    }
                });
                dianas.setNegativeButton(getResources().getString(R.string.MSG20), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });

                AlertDialog alertDialog = dianas.create();
                alertDialog.show();

                // Returning true marks the long press as consumed, so the normal item click does
                // not also fire.
                return true;
            }
        });
    }

    /**
     * Deletes the rows whose id_compte equals Id, passing the value as a bound argument. An id
     * with no match deletes nothing.
     */
    private void deleteAccount( String Id ) {
        db = dbHelper.getWritableDatabase();
        String tables = SepaDbHelper.accountTable;
        String condition = "id_compte=?";

        db.delete(tables,condition, new String[]{Id});

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.list_compte, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_compte_add) {
            Intent sendmsg = new Intent(getApplicationContext(), CompteDetail.class);
            // The add action passes "0" as the id instead of the id of an existing row.
            sendmsg.putExtra("id", "0");
            startActivity(sendmsg);
            return true;
        }
        if (id == R.id.action_return) {
            finish();
            return true;
        }
        if (id == R.id.action_help) {
            dianas = new AlertDialog.Builder(this);
            dianas.setTitle("Help");
            dianas.setMessage(getResources().getString(R.string.TXT_HELP_SWIFT));
            dianas.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            });

            AlertDialog alert = dianas.create();
            alert.show();
            return true;
        }

        // Items not handled above are passed to the default handling.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        // Reloads every time the activity returns to the foreground, so changes made in
        // CompteDetail appear. It also runs right after onCreate, so the table is read twice on
        // first start.
        ShowCompte();
        super.onResume();
    }


    /**
     * A placeholder fragment containing a simple view.
     */
    public static class PlaceholderFragment extends Fragment {

        public PlaceholderFragment() {
        }

        /**
         * Inflates the same layout as CompteListFragment, without attaching it to the container.
         */
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
            View rootView = inflater.inflate(R.layout.fragment_list_compte, container, false);
            return rootView;
        }
    }

    /**
     * This is the fragment that onCreate adds to R.id.container. It only inflates
     * fragment_list_compte.
     */
    public static class CompteListFragment extends Fragment{

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
        {
            View rootView = inflater.inflate(R.layout.fragment_list_compte, container, false);
            return rootView;
        }
    }
}
