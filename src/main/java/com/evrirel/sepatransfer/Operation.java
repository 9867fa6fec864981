/*
 * Edits one transfer operation through a form. When an existing id is given, the stored row is
 * loaded together with its beneficiary. The beneficiary and reason fields open picker screens
 * whose results fill the form, and the validate button writes the row back. The beneficiary id
 * lives in a field that is set either by the load or by the picker, and saving is refused while it
 * is unset.
 */
package com.evrirel.sepatransfer;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.math.BigDecimal;

/**
 * Creates or edits one operation (virement_detail row) of a transfer: "idvirg" is the transfer's
 * id_vir, "idvird" the operation's id_vir, or "0" for a new one. Amounts are stored in cents.
 */
public class Operation extends AppCompatActivity {
    private EditText beneficiaryNameField;
    private EditText ibanField;
    private EditText bicField;
    private EditText amountField;
    private EditText reasonField;
    private String virementId;
    private String operationId;
    /**
     * Null until a row is loaded or a beneficiary is picked; the validate button will not save
     * while it is null.
     */
    private String beneficiaryId;
    private SepaDbHelper dbHelper;

    private void loadOperation() {
        SQLiteDatabase database = dbHelper.getReadableDatabase();
        // Joins the operation to its beneficiary on id_benef so the form can show the name, IBAN
        // and BIC. Only the operation id is bound as a parameter.
        Cursor cursor = database.rawQuery("SELECT * FROM " + SepaDbHelper.detailTransferTable + "," + SepaDbHelper.beneficiaryTable
                + " where " + SepaDbHelper.detailTransferTable + ".id_vir=? and " + SepaDbHelper.detailTransferTable
                + ".id_benef=" + SepaDbHelper.beneficiaryTable + ".id_benef", new String[]{operationId});
        // If no row matches, the form stays empty and beneficiaryId stays null, so the user must
        // pick a beneficiary before saving.
        if (cursor.moveToFirst()) {
            beneficiaryId = cursor.getString(cursor.getColumnIndex("id_benef"));
            beneficiaryNameField.setText(cursor.getString(cursor.getColumnIndex("name_benef")));
            ibanField.setText(cursor.getString(cursor.getColumnIndex("iban_benef")));
            bicField.setText(cursor.getString(cursor.getColumnIndex("bic_benef")));
            // Stored cents become two-decimal text: 1999 at scale 2 is 19.99 and 5 is 0.05.
            // toPlainString keeps the value out of exponent notation.
            amountField.setText(BigDecimal.valueOf(cursor.getLong(cursor.getColumnIndex("montant_vir")), 2).toPlainString());
            reasonField.setText(cursor.getString(cursor.getColumnIndex("motif_vir")));
        }
        cursor.close();
        database.close();
    }

    /**
     * Inserts the operation, or updates it when it already exists. The amount is rounded to whole
     * cents, so "19.99" is stored as 1999.
     */
    private void saveOperation() {
        ContentValues values = new ContentValues();
        values.put("id_virg", virementId);
        values.put("id_benef", beneficiaryId);
        // A comma is accepted as the decimal separator. "19,99" parses to 19.99, times 100 gives
        // 1998.9999999999998, and Math.round brings it to 1999. Text that is not a number throws
        // NumberFormatException, which the validate button catches.
        values.put("montant_vir", Math.round(Double.parseDouble(amountField.getText().toString().replace(',', '.')) * 100));
        values.put("motif_vir", reasonField.getText().toString());
        SQLiteDatabase database = dbHelper.getWritableDatabase();
        // "0" is the same marker onCreate uses to skip loading, so it means a new row. Any other
        // id updates that row, and an id with no matching row changes nothing.
        if (operationId.equals("0")) {
            database.insert(SepaDbHelper.detailTransferTable, null, values);
        } else {
            database.update(SepaDbHelper.detailTransferTable, values, "id_vir = ?", new String[]{operationId});
        }
        database.close();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 is the beneficiary picker. resultCode is tested first, so a cancelled
        // picker's data is never read, and only a result carrying a beneficiary id replaces the
        // beneficiary fields.
        if (resultCode == RESULT_OK && requestCode == 1 && data.getStringExtra("returnIdBenef") != null) {
            beneficiaryId = data.getStringExtra("returnIdBenef");
            beneficiaryNameField.setText(data.getStringExtra("returnRaisonBenef"));
            ibanField.setText(data.getStringExtra("returnIbanBenef"));
            bicField.setText(data.getStringExtra("returnBicBenef"));
        }
        // Request code 2 is the reason picker, and its result fills only the reason field.
        if (resultCode == RESULT_OK && requestCode == 2 && data.getStringExtra("returnMotif") != null) {
            reasonField.setText(data.getStringExtra("returnMotif"));
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_operation);
        dbHelper = new SepaDbHelper(this);
        beneficiaryNameField = (EditText) findViewById(R.id.editTextOp_BenefName);
        ibanField = (EditText) findViewById(R.id.editTextOp_BenefIban);
        bicField = (EditText) findViewById(R.id.editTextOpBenefBic);
        amountField = (EditText) findViewById(R.id.editTextOpMontant);
        reasonField = (EditText) findViewById(R.id.editTextOpMotif);
        // The caller must supply both extras; idvird decides below whether an existing row is
        // loaded.
        virementId = getIntent().getExtras().getString("idvirg");
        operationId = getIntent().getExtras().getString("idvird");
        if (!operationId.equals("0")) {
            loadOperation();
        }

        beneficiaryNameField.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(getApplicationContext(), ChoixListBeneficiare.class), 1);
            }
        });
        reasonField.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(getApplicationContext(), Choix_list_MotifActivity.class), 2);
            }
        });
        findViewById(R.id.buttonOpValider).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in this order, so a missing beneficiary is reported before an
                // empty amount. Text that is not a number fails inside saveOperation and gets the
                // same message as an empty amount.
                if (beneficiaryId == null) {
                    Toast.makeText(getApplicationContext(), R.string.MSG2, Toast.LENGTH_LONG).show();
                } else if (amountField.getText().toString().equals("")) {
                    Toast.makeText(getApplicationContext(), R.string.MSG3, Toast.LENGTH_LONG).show();
                } else {
                    try {
                        saveOperation();
                        // Reached only if saving returns. A parse failure throws before the
                        // database is opened, so nothing is written and the screen stays open.
                        finish();
                    } catch (NumberFormatException e) {
                        Toast.makeText(getApplicationContext(), R.string.MSG3, Toast.LENGTH_LONG).show();
                    }
                }
            }
        });
        findViewById(R.id.buttonOpAnnuler).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
