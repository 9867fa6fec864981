/*
 * Shows one payment group from a SEPA XML file passed in the launching intent, and lets the user
 * save its debtor as an account plus an empty transfer record in SQLite. onCreate parses the file
 * content and picks the payment info whose list index matches the "id" extra. It fills the header
 * fields from that payment info, turning a cents total into a decimal string, and lists its
 * transfers by IBAN and amount. Tapping a row opens the operation screen with the file content,
 * the row position and the current database transfer id. The add button's confirmation inserts the
 * account, then the transfer record, then recomputes that record's count and total from its detail
 * rows.
 */
package com.evrirel.sepatransfer;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParserException;

public class ViewerFileVirement extends AppCompatActivity {

	private EditText emitterReasonField;
	private EditText dueDateField;
	private EditText messageIdField;
	private EditText ibanField;
	private EditText bicField;
	private EditText totalField;
	
	private ListView operationList;
	/**
	 * Index of the payment info to show, kept as text because showOperation compares it with
	 * String.valueOf of each list index.
	 */
	private String fileId;
	private String fileContent;

	private AdView adView;
	private SQLiteDatabase database;
	private SepaDbHelper dbHelper;
	

	/**
	 * Transfers of the selected payment info, assigned by showOperation and read by refreshList to
	 * build the rows.
	 */
	public List<TransferLine> operations;
	private SepaTransferXmlParser parser;
	/**
	 * Row id of the transfer record created by the add button. It stays 0 until then and is
	 * forwarded as "idvirDB", where the operation screen treats "0" as not yet saved.
	 */
	public long virementId;

	private Button addButton;
	private AlertDialog.Builder dialogBuilder;
	private Button cancelButton;

	/**
	 * These three lists are parallel: entry i of each describes operations.get(i).
	 */
	private ArrayList<String> indices = new ArrayList<String>();
	private ArrayList<String> labels = new ArrayList<String>();
	private ArrayList<String> amounts = new ArrayList<String>();
	
	/**
	 * Inserts the debtor as an account row and returns its row id, or -1 if the insert fails. The
	 * database is left open here and closed by creationVirement, which runs next.
	 */
	private long creationCompte(String raisonSociale, String ibanCompte,String bicCompte){
		database= dbHelper.getWritableDatabase();
		ContentValues valuesCom = new ContentValues();
		valuesCom.put("name_compte", raisonSociale);
		valuesCom.put("iban_compte", ibanCompte);
		valuesCom.put("bic_compte", bicCompte);
		return database.insert(dbHelper.accountTable, null, valuesCom);
	}
	
	/**
	 * Inserts the transfer header linked to compteId with count and total at 0, which updateTotals
	 * fills in afterwards.
	 */
	private long creationVirement(long compteId,String raisonSociale, String ibanCompte, String bicCompte,String msgId,String dateEch){
		
		database= dbHelper.getWritableDatabase();
		ContentValues valuesVir = new ContentValues();
		valuesVir.put("id_compte",compteId);
		valuesVir.put("date_vir", dateEch);
		// An empty message id is stored as "0001" so the column always holds a value.
		if(msgId.length()>0){
			valuesVir.put("msg_vir", msgId);
		} else {
			valuesVir.put("msg_vir", "0001");
		}
		valuesVir.put("nbr_vir", 0);
		valuesVir.put("total_vir", 0);
		long idVir = database.insert(dbHelper.globalTransferTable, null, valuesVir);
		database.close();
		
		return idVir;
	}
	
	/**
	 * Scans every payment info and fills the header fields from the one whose index, as text,
	 * equals the argument. "2" selects index 2, while "02" or a value past the end matches nothing
	 * and leaves the fields empty.
	 */
	private void showOperation(String IdVirementRecherche) {

		int flag1 = 0;
		 while (flag1 <= parser.paymentInfos.size() -1) {
		 if (String.valueOf(flag1).equals(IdVirementRecherche)){
			 
			
		emitterReasonField.setText(parser.paymentInfos.get(flag1).debtorName);
		ibanField.setText(parser.paymentInfos.get(flag1).debtorIban);
		bicField.setText(parser.paymentInfos.get(flag1).debtorBic);
		dueDateField.setText(parser.paymentInfos.get(flag1).executionDate);
		messageIdField.setText(parser.paymentInfos.get(flag1).messageId);
		String centimes = parser.paymentInfos.get(flag1).totalAmount;

		// Amounts without a decimal point are in cents
		if(centimes.contains(".")){
			totalField.setText(centimes);
		} else {
			// Example: "1999" gets a point before its last two digits and becomes "19.99".
			if(centimes.length()>2){
				totalField.setText(new StringBuilder(centimes).insert(centimes.length()-2, ".").toString());
			}
			// Example: "50" becomes "0.50".
			if(centimes.length()==2){
				totalField.setText(new StringBuilder(centimes).insert(0, "0.").toString());
			}
			// Example: "7" becomes "0.07". An empty total matches no branch, so the field is left
			// unset.
			if(centimes.length()==1){
				totalField.setText(new StringBuilder(centimes).insert(0, "0.0").toString());
			}
			
		}
		operations = parser.paymentInfos.get(flag1).transfers;
		 }
		 flag1++;
		}
	}
	/**
	 * Recounts the detail rows of virementId and sums their cent amounts, then writes both into
	 * the header row.
	 */
	private void updateTotals() {
		String totalMontant = "0";
		String nbrMontant= "0";
		database= dbHelper.getWritableDatabase();
		Cursor cTotaux = database.rawQuery("SELECT sum(montant_vir) as tot, count(*) as nbr FROM "+ SepaDbHelper.detailTransferTable+" where id_virg=?",
				new String[] { String.valueOf(virementId) });
		if(cTotaux.moveToFirst()){
		    do{
		       // SQL sum returns null when no detail rows exist, so the default "0" is kept.
		       // count(*) always yields a number.
		       if(cTotaux.getString(cTotaux.getColumnIndex("tot"))!=null){
		    	   totalMontant =cTotaux.getString(cTotaux.getColumnIndex("tot"));	
		        }
		       if(cTotaux.getString(cTotaux.getColumnIndex("nbr"))!=null){
			    	   nbrMontant =cTotaux.getString(cTotaux.getColumnIndex("nbr"));
				}
		      
		    } while(cTotaux.moveToNext());
		}
		cTotaux.close();
		  ContentValues cv = new ContentValues();
		    cv.put("nbr_vir", Integer.parseInt(nbrMontant));
		    cv.put("total_vir",  Integer.parseInt(totalMontant));
		  database.update(SepaDbHelper.globalTransferTable, cv,  "id_vir = ?",                          
				  new String[] { String.valueOf(virementId) });
		database.close();
	}
	
	/**
	 * Clears the three lists before refilling them, so repeated calls do not duplicate rows. Each
	 * row position then equals the transfer's index in operations, which the operation screen
	 * relies on.
	 */
	private void refreshList() {
		indices.clear();
		labels.clear();
		amounts.clear();
		OperationAdapter adapter = new OperationAdapter(this, indices, labels, amounts);
		operationList.setAdapter(adapter);
 
		for (int i = 0; i < operations.size(); i++) {
			indices.add(String.valueOf(i));
			labels.add(operations.get(i).iban);
			amounts.add(operations.get(i).amount);
		}
		adapter = new OperationAdapter(this, indices, labels, amounts);
		operationList.setAdapter(adapter);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_viewer_file_virement);
		emitterReasonField = (EditText) findViewById(R.id.editTextVIR_RaisonEmetteur_);
		dueDateField = (EditText) findViewById(R.id.editTextVIR_DateEcheance_);
		messageIdField = (EditText) findViewById(R.id.editTextVIR__MsgId_);
		ibanField = (EditText) findViewById(R.id.editTextVIR_IBAN_);
		bicField = (EditText) findViewById(R.id.editTextVIR_BIC_);
		totalField = (EditText) findViewById(R.id.editTextVIR_Total_);
		
		operationList = (ListView) findViewById(R.id.listViewOperation_);
		// The extras tell the next screen which payment info ("idvirg") and which transfer
		// ("idvird") to show. They also carry the database id ("idvirDB") and the raw file so that
		// screen can parse it again.
		operationList.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,long id) {
				Intent myIntent = new Intent(ViewerFileVirement.this.getApplicationContext(),ViewerFileVirementOperation.class);
				myIntent.putExtra("idvirg",fileId); 
				myIntent.putExtra("idvird",String.valueOf(position)); 
				myIntent.putExtra("idvirDB", String.valueOf(virementId));
				myIntent.putExtra("fileContent", fileContent); 
				startActivity(myIntent);	
			}

		});
		// Both extras come from the launching intent. fileContent is the raw XML, and "id" is the
		// payment info index.
		Bundle extras = getIntent().getExtras();
		fileId = extras.getString("id");
		fileContent = extras.getString("fileContent");
		// If parsing fails, the screen is closed.
		try {
			parser = new SepaTransferXmlParser();
			parser.parseDocument(fileContent);
			showOperation(fileId);
			refreshList();
		} catch (XmlPullParserException e) {
			e.printStackTrace();
			finish();
			return;
		}
		// The helper is created only after parsing succeeds, because the failure path returns
		// earlier. It must exist before the add button can be used.
		dbHelper = new SepaDbHelper(this);
		addButton = (Button) findViewById(R.id.buttonVIR_Ajout_);
		addButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View fileview) {
				
				dialogBuilder = new AlertDialog.Builder(ViewerFileVirement.this);						
				dialogBuilder.setTitle(getResources().getString(R.string.MSG31));
				dialogBuilder.setMessage(getResources().getString(R.string.MSG13_));
			    dialogBuilder.setPositiveButton(getResources().getString(R.string.MSG19),
			                         new DialogInterface.OnClickListener() {
			                         // The order matters: the account id returned by the first
			                         // insert is needed as the foreign key of the transfer record.
			                         // The new virementId must be set before updateTotals reads
			                         // it.
			                         public void onClick(DialogInterface dialog, int whichButton) {
			                        	 Toast.makeText(getApplicationContext(), R.string.MSG29,Toast.LENGTH_LONG).show();
			                        	 long compteId = ViewerFileVirement.this.creationCompte(emitterReasonField.getText().toString(),ibanField.getText().toString(),bicField.getText().toString());
			                        	 virementId = ViewerFileVirement.this.creationVirement(compteId, emitterReasonField.getText().toString(), ibanField.getText().toString(), bicField.getText().toString(),messageIdField.getText().toString(),dueDateField.getText().toString());
			                        	 updateTotals(); 
			                        	 dialog.cancel();
			                         }
			                     });
			    dialogBuilder.setNegativeButton(getResources().getString(R.string.MSG20), 
			                         new DialogInterface.OnClickListener() {
			                         public void onClick(DialogInterface dialog, int whichButton) {
			                         dialog.cancel();
			                         }
			                     });
			    AlertDialog alert = dialogBuilder.create();
			    alert.show();
				
			}
		});
		// Leaves without saving anything further.
		cancelButton = (Button) findViewById(R.id.buttonVIR_Annuler_);
		cancelButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View fileview) {
				finish();
			}
		});
		
		// Starts the ads SDK with an empty completion callback before the banner request below.
		MobileAds.initialize(this, new OnInitializationCompleteListener() {
			  @Override
			  public void onInitializationComplete(InitializationStatus initializationStatus) {
			  }
			});

			// Loads a default banner ad into the layout's ad view.
			adView = (AdView) this.findViewById(R.id.adViewFileviewervir);
			AdRequest adRequest = new AdRequest.Builder().build();
			adView.loadAd(adRequest);
	}


}
