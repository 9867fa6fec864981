/*
 * Shows one transfer from the parsed file and saves it as a beneficiary plus a detail row attached
 * to the transfer record created on the previous screen. onCreate parses the file content from the
 * intent again and selects the payment info by "idvirg" and the transfer by "idvird", filling
 * editable fields. Validate first checks that a transfer record exists (id not "0"), that the IBAN
 * is not empty and that the amount is numeric. It then inserts the beneficiary, then the detail
 * row linked to it, recomputes the parent's count and total, and closes the screen.
 */
package com.evrirel.sepatransfer;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.List;

import org.xmlpull.v1.XmlPullParserException;

public class ViewerFileVirementOperation extends AppCompatActivity {

	private EditText beneficiaryNameField;
	private EditText amountField;
	private EditText ibanField;
	private EditText bicField;
	private EditText reasonField;
	private String fileId;
	/**
	 * Database id of the parent transfer as text. It is "0" when the previous screen has not saved
	 * one.
	 */
	private String virementId;
	/**
	 * Position of the tapped row, which equals the transfer's index in the payment info.
	 */
	private String operationIndex;
	private String fileContent;

	private AdView adView;
	private SQLiteDatabase database;
	private SepaDbHelper dbHelper;


	public List<TransferLine> operations;
	private SepaTransferXmlParser parser;
	private Button validateButton;
	private Button cancelButton;

	/**
	 * Inserts a beneficiary and returns its row id, or -1 on failure. The database stays open for
	 * creationOperation, which follows.
	 */
	private long creationBeneficiaire(String beneficiaryName, String ibanBeneficiary,String bicBeneficiary, int plafondBeneficiary){
		database= dbHelper.getWritableDatabase();
		ContentValues valuesBenef = new ContentValues();
		valuesBenef.put("name_benef", beneficiaryName);
		valuesBenef.put("iban_benef", ibanBeneficiary);
		valuesBenef.put("bic_benef", bicBeneficiary);
		valuesBenef.put("plafond_benef", plafondBeneficiary);
		long id= database.insert(dbHelper.beneficiaryTable, null, valuesBenef);
		return id;
		
	}
	
	/**
	 * Accepts any text Double.parseDouble accepts, such as "19.99" or "1e3". It rejects "" and
	 * "12,50".
	 */
	private boolean isMontantValide(String montant) {
		try {
			Double.parseDouble(montant);
			return true;
		} catch (NumberFormatException e) {
			return false;
		}
	}

	/**
	 * Stores the amount in whole cents, so "19.99" becomes 1999. Non-numeric text makes
	 * parseDouble throw, so the caller checks the text first.
	 */
	private long creationOperation(String benefId, String montantAjout, String motifAjout){
		database= dbHelper.getWritableDatabase();
		ContentValues valuesOp = new ContentValues();
		// Links the row to the parent transfer by its id text and to the beneficiary just
		// inserted.
		valuesOp.put("id_virg", virementId);
		valuesOp.put("id_benef", benefId);
		valuesOp.put("montant_vir", Math.round(Double.parseDouble(montantAjout)*100));
		valuesOp.put("motif_vir", motifAjout);
		long id = database.insert(dbHelper.detailTransferTable, null, valuesOp);
		return id;
	}
	
	/**
	 * The first loop picks the transfers of the payment info whose index matches idViregistrement.
	 * The second fills the fields from the transfer whose index matches idOp.
	 */
	private void showOperation(String idViregistrement, String idOp) {

		int flag = 0;
		 while (flag <= parser.paymentInfos.size() -1) {
		 if (String.valueOf(flag).equals(idViregistrement)){
			 operations = parser.paymentInfos.get(flag).transfers;
		 }
		 flag++;
		}
		
		int flag1 = 0;
		 while (flag1 <= operations.size() -1) {
		 if (String.valueOf(flag1).equals(idOp)){
			 
			String idOpp= idViregistrement.concat("-").concat(idOp);
			 
			beneficiaryNameField.setText(operations.get(flag1).beneficiaryName);
			ibanField.setText(operations.get(flag1).iban);
			bicField.setText(operations.get(flag1).bic);
			amountField.setText(operations.get(flag1).amount);
			reasonField.setText(operations.get(flag1).reason);
			
		 }
		 flag1++;
		}

	}
	/**
	 * Recomputes the parent's row count and cent total from every detail row with this id and
	 * writes them back. It then closes the database left open by the earlier inserts.
	 */
	private void updateTotals() {
		String totalMontant="0";
		String nbrMontant="0";
		database= dbHelper.getWritableDatabase();
		Cursor cTotaux = database.rawQuery("SELECT sum(montant_vir) as tot, count(*) as nbr FROM "+ SepaDbHelper.detailTransferTable+" where id_virg=?",
				new String[] { virementId });
		if(cTotaux.moveToFirst()){
		    do{
		       totalMontant =cTotaux.getString(cTotaux.getColumnIndex("tot"));
		       nbrMontant =cTotaux.getString(cTotaux.getColumnIndex("nbr"));
		    } while(cTotaux.moveToNext());
		}
		cTotaux.close();
		  ContentValues cv = new ContentValues();
		    cv.put("nbr_vir", Integer.parseInt(nbrMontant));
		    cv.put("total_vir",  Integer.parseInt(totalMontant));
		  database.update(SepaDbHelper.globalTransferTable, cv,  "id_vir = ?",                          
				  new String[] { virementId });
		database.close();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_viewer_file_virement_operation);
		// Created first, because every database method below uses it.
		dbHelper = new SepaDbHelper(this);
		beneficiaryNameField = (EditText) findViewById(R.id.editTextOp_BenefName_);
		
		amountField = (EditText) findViewById(R.id.editTextOpMontant_);
		ibanField = (EditText) findViewById(R.id.editTextOp_BenefIban_);
		bicField = (EditText) findViewById(R.id.editTextOpBenefBic_);
		reasonField = (EditText) findViewById(R.id.editTextOpMotif_);
		Bundle extras = getIntent().getExtras();
		fileId = extras.getString("idvirg");
		virementId= extras.getString("idvirDB");
		operationIndex=  extras.getString("idvird");
		fileContent= extras.getString("fileContent");
		// A parse error is only logged here. The screen stays open with empty fields.
		try {
			parser = new SepaTransferXmlParser();
			parser.parseDocument(fileContent);
			showOperation(fileId,operationIndex);
		} catch (XmlPullParserException e) {
			e.printStackTrace();
		}
		
		validateButton = (Button) findViewById(R.id.buttonOpValider_);
		validateButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View fileview) {
				// The checks run in order and show one message for the first that fails. Nothing
				// is written unless all of them pass.
				if (virementId.equals("0")){
					Toast.makeText(ViewerFileVirementOperation.this.getApplicationContext(), R.string.MSG30,Toast.LENGTH_LONG).show();
				} else if (ibanField.getText().toString().equals("")){
					Toast.makeText(ViewerFileVirementOperation.this.getApplicationContext(), R.string.MSG2,Toast.LENGTH_LONG).show();
				} else if (!isMontantValide(amountField.getText().toString())) {
					Toast.makeText(ViewerFileVirementOperation.this.getApplicationContext(), R.string.MSG3,Toast.LENGTH_LONG).show();
				} else {
	           	 	// A new beneficiary row is inserted on each validation, with a fixed ceiling
	           	 	// of 1000.
	           	 	long idBenef = ViewerFileVirementOperation.this.creationBeneficiaire(beneficiaryNameField.getText().toString(),ibanField.getText().toString(), bicField.getText().toString(),1000);	
	           	 	// The beneficiary id links the detail row, and the amount text has already
	           	 	// passed isMontantValide, so parseDouble inside does not throw.
	           	 	long idOp = ViewerFileVirementOperation.this.creationOperation(String.valueOf(idBenef).toString(),amountField.getText().toString(), reasonField.getText().toString());
	           	 	Toast.makeText(ViewerFileVirementOperation.this.getApplicationContext(), R.string.MSG28,Toast.LENGTH_LONG).show();
	           	 	// Runs after the insert so the parent's totals include the new row.
	           	 	updateTotals();
	           	 	finish();	
				}
				
			
			}
		});

		// Leaves without saving.
		cancelButton = (Button) findViewById(R.id.buttonOpAnnuler_);
		cancelButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View fileview) {
				finish();
			}
		});
		
		
		
		// Starts the ads SDK with an empty completion callback, then loads a default banner.
		MobileAds.initialize(this, new OnInitializationCompleteListener() {
			  @Override
			  public void onInitializationComplete(InitializationStatus initializationStatus) {
			  }
			});

			adView = (AdView) this.findViewById(R.id.adViewFileviewerOp);
			AdRequest adRequest = new AdRequest.Builder().build();
			adView.loadAd(adRequest);
	}


}
