/*
 * Creates and versions the offline SQLite schema of four tables: beneficiaries, accounts, grouped
 * transfers and their detail lines. Table names are public static fields, so other code can read
 * them when building queries. Amounts and counts are stored in INTEGER columns and the transfer
 * date as TEXT.
 */
package com.evrirel.sepatransfer;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Gère la base SQLite en offline
 *
 */
public class SepaDbHelper extends SQLiteOpenHelper {

    public static String dbName = "sepa"; // Nom de la BDD
    public static String beneficiaryTable = "beneficiaire";
    public static String accountTable = "comptes";
    public static String globalTransferTable = "virement_global";
    public static String detailTransferTable = "virement_detail";

    public SepaDbHelper(final Context context) {

        // The schema version is 50. When a device holds a database with a lower version,
        // SQLiteOpenHelper calls onUpgrade on it.
        super(context, dbName, null, 50);

    }

    /**
     * Fonction appelée quand la BDD est créée
     *
     */
    @Override
    public void onCreate(final SQLiteDatabase db) {

        // Creation des tables
        db.execSQL("CREATE TABLE " + beneficiaryTable + " (id_benef INTEGER PRIMARY KEY, name_benef TEXT, iban_benef TEXT, bic_benef TEXT, plafond_benef INTEGER)");
        // onCreate runs only when the database file does not yet exist, so editing these
        // statements alone does not change an existing database.
        db.execSQL("CREATE TABLE " + accountTable + " (id_compte INTEGER PRIMARY KEY, name_compte TEXT, iban_compte TEXT, bic_compte TEXT )");
        db.execSQL("CREATE TABLE " + globalTransferTable + " (id_vir INTEGER PRIMARY KEY, id_compte INTEGER, date_vir TEXT, msg_vir TEXT, nbr_vir INTEGER, total_vir INTEGER )");
        db.execSQL("CREATE TABLE " + detailTransferTable + " (id_vir INTEGER PRIMARY KEY, id_benef INTEGER, id_virg INTEGER, montant_vir INTEGER,motif_vir TEXT )");

    }

    /**
     * Fonction appelée quand la BDD sera mise à jour
     *
     */
    @Override
    public void onUpgrade(final SQLiteDatabase db, final int oldVersion, final int newVersion) {

        // Supprime les tables existantes et les recrée
        db.execSQL("DROP TABLE IF EXISTS " + beneficiaryTable);
        db.execSQL("DROP TABLE IF EXISTS " + accountTable);
        db.execSQL("DROP TABLE IF EXISTS " + globalTransferTable);
        db.execSQL("DROP TABLE IF EXISTS " + detailTransferTable);
        // After the four drops, this recreates an empty schema at the new version. Any stored
        // beneficiaries, accounts and transfers are lost whatever the old and new versions are.
        onCreate(db);

    }

}
