/*
 * Defines and opens the SQLite database "sepa", with four tables for beneficiaries, accounts,
 * global transfers and transfer detail lines, plus public constants naming each table and column
 * for callers' queries. SQLiteOpenHelper runs onCreate the first time the database is opened and
 * onUpgrade when the stored version is lower than version; here onUpgrade drops and recreates
 * everything. getNbrZipCode counts the rows of a zipcode table through the DB field.
 */
package com.evrirel.sepatransfer;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class DBHelper extends SQLiteOpenHelper {
    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade on existing installs at the next
     * open.
     */
    public final static int version = 50;
    public static String DBName = "sepa";
    public String DBPath;
    public SQLiteDatabase DB;
    public static Context currentContext;
    public static String TABLE_BENEF = "beneficiaire";
    /**
     * The column names in onCreate's SQL are written out literally, so renaming a constant here
     * without editing the matching CREATE statement would break queries that use it.
     */
    public static final String BENEF_ID = "id_benef";
    public static final String BENEF_NAME = "name_benef";
    public static final String BENEF_IBAN = "iban_benef";
    public static final String BENEF_BIC = "bic_benef";
    public static final String BENEF_PLAFOND = "plafond_benef";

    public static String TABLE_COMPTES = "comptes";
    public static final String COMPTE_ID = "id_compte";
    public static final String COMPTE_NAME = "name_compte";
    public static final String COMPTE_IBAN = "iban_compte";
    public static final String COMPTE_BIC = "bic_compte";

    public static String TABLE_VIRGLOBAL = "virement_global";
    /**
     * VIRG_ID and VIRD_ID share the column name "id_vir" but belong to different tables, and
     * VIRG_COMPTE uses the same name as COMPTE_ID.
     */
    public static final String VIRG_ID = "id_vir";
    public static final String VIRG_COMPTE = "id_compte";
    public static final String VIRG_DATE = "date_vir";
    public static final String VIRG_MSG = "msg_vir";
    public static final String VIRG_NBR = "nbr_vir";
    public static final String VIRG_TOTAL = "total_vir";

    public static String TABLE_VIRDETAIL = "virement_detail";
    public static final String VIRD_ID = "id_vir";
    public static final String VIRD_IDBENEF = "id_benef";
    public static final String VIRD_IDVIRG = "id_virg";
    public static final String VIRD_MONTANT = "montant_vir";
    public static final String VIRD_MOTIF = "motif_vir";


    public DBHelper(Context context) {
        super(context, DBName, null, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        //Les beneficaires
        db.execSQL("CREATE TABLE " + TABLE_BENEF
                + " (id_benef INTEGER PRIMARY KEY, name_benef TEXT, iban_benef TEXT, bic_benef TEXT, plafond_benef INTEGER)");

        // INTEGER PRIMARY KEY makes id_compte an alias of the rowid, so an insert that omits it is
        // assigned a new id.
        db.execSQL("CREATE TABLE " + TABLE_COMPTES
                + " (id_compte INTEGER PRIMARY KEY, name_compte TEXT, iban_compte TEXT, bic_compte TEXT )");

        db.execSQL("CREATE TABLE " + TABLE_VIRGLOBAL
                + " (id_vir INTEGER PRIMARY KEY, id_compte INTEGER, date_vir TEXT, msg_vir TEXT, nbr_vir INTEGER, total_vir INTEGER )");

        db.execSQL("CREATE TABLE " + TABLE_VIRDETAIL
                + " (id_vir INTEGER PRIMARY KEY, id_benef INTEGER, id_virg INTEGER, montant_vir INTEGER,motif_vir TEXT )");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Dropping these tables deletes every stored beneficiary, account and transfer before
        // onCreate rebuilds the schema.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_BENEF);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_COMPTES);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_VIRGLOBAL);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_VIRDETAIL);
        onCreate(db);
    }

    /**
     * Returns the row count of the zipcode table, or -1 when the query throws SQLiteException or
     * yields no row; it reads through the DB field, which must be open before the call.
     */
    public int getNbrZipCode() {
        int nbr = -1;
        try {
            Cursor cur = null;
            cur = DB.rawQuery("SELECT count(*) as nbr from zipcode", null);
            if (cur != null) {
                if (cur.moveToFirst()) {
                    nbr = cur.getInt(cur.getColumnIndex("nbr"));
                }

                cur.close();
            }
        } catch (SQLiteException sqle) {
            Log.e(getClass().getSimpleName(), "Could not create or Open the database");
            nbr = -1;
        }

        return nbr;
    }
}
