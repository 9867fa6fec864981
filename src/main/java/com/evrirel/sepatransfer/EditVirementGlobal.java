/*
 * Creates or edits a grouped transfer record and its detail operations, which are stored in SQLite
 * through SepaDbHelper. onCreate reads the "id" extra, where "0" means a record not yet inserted,
 * then fills the header fields from the transfer row joined with its account. The detail rows are
 * kept in three parallel lists that back the ListView and its click handlers. onResume recomputes
 * the stored count and total from the detail rows before reloading the header and the list. Each
 * database helper method opens its own handle in the shared database field and closes it before
 * returning.
 */
package com.evrirel.sepatransfer;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class EditVirementGlobal extends AppCompatActivity {
	private EditText reasonInput;
	private EditText ibanInput;
	private EditText bicInput;
	private EditText messageInput;
	private EditText totalInput;
	private EditText dateInput;
	private Button addButton;
	private Button cancelButton;
	/**
	 * virementId is the transfer id as text, "0" until a row is inserted; emitterId is the chosen
	 * account id, null until it is loaded or picked.
	 */
	private String virementId, emitterId;
	private ListView operationList;
	/**
	 * These three lists are index-aligned: position i in each describes the same detail row.
	 * refreshOperations fills them, and the item click handlers read them by list position.
	 */
	private ArrayList<String> operationIds = new ArrayList<String>();
	private ArrayList<String> operationIbans = new ArrayList<String>();
	private ArrayList<String> operationAmounts = new ArrayList<String>();
	private SQLiteDatabase database;
	private SepaDbHelper dbHelper;
	private AlertDialog.Builder dialogBuilder;
	private com.google.android.gms.ads.AdView adView;
	
	/**
	 * Writes a new header row for account iduser with a count and total of 0; updateTotals fills
	 * those in later. An empty payref is stored as "0001". The result is the row id returned by
	 * insert, which becomes the new virementId.
	 */
	private long insertVirement(long iduser, String idfinalbenef, String finaliban, String finalbic, String payref,
			String reqexecdate) {
		
		database = dbHelper.getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put("id_compte", iduser);
		values.put("date_vir" ,reqexecdate);
		if (payref.length()>0){values.put("msg_vir" , payref);}
		else {values.put("msg_vir" , "0001");}
		values.put("nbr_vir" , 0);
		values.put("total_vir" , 0);
		long id = database.insert(SepaDbHelper.globalTransferTable, null, values);
		database.close();
		return id;
	}

	/**
	 * Joins the transfer with its account on id_compte and copies the columns into the inputs. If
	 * several rows match, the last one's values remain in the inputs. With no match, for example
	 * when virementId is "0", the inputs keep their current text.
	 */
	private void loadVirement() {
		
		database = dbHelper.getWritableDatabase();
		Cursor cursor = database.rawQuery("SELECT * FROM " + SepaDbHelper.globalTransferTable + "," + SepaDbHelper.accountTable + " where id_vir=" + virementId + " and " + SepaDbHelper.globalTransferTable + ".id_compte=" + SepaDbHelper.accountTable + ".id_compte", null);
		if (cursor.moveToFirst()) {
			do {
				emitterId = cursor.getString(cursor.getColumnIndex("id_compte"));
				reasonInput.setText(cursor.getString(cursor.getColumnIndex("name_compte")));
				ibanInput.setText(cursor.getString(cursor.getColumnIndex("iban_compte")));
				bicInput.setText(cursor.getString(cursor.getColumnIndex("bic_compte")));
				messageInput.setText(cursor.getString(cursor.getColumnIndex("msg_vir")));
				dateInput.setText(cursor.getString(cursor.getColumnIndex("date_vir")));
				// Totals are stored in cents; insert the decimal point for display
				String total = cursor.getString(cursor.getColumnIndex("total_vir"));
				// Examples: "12345" becomes "123.45", "50" becomes "0.50" and "7" becomes "0.07".
				if (total.length()>2){ totalInput.setText(new StringBuilder(total).insert(total.length() - 2, ".").toString());}
				if (total.length()==2){ totalInput.setText(new StringBuilder(total).insert(0, "0.").toString());}
				if (total.length()==1){ totalInput.setText(new StringBuilder(total).insert(0, "0.0").toString());}
			} while (cursor.moveToNext());
		}
		cursor.close();
		database.close();
	}

	/**
	 * Aggregates the detail rows whose id_virg is this transfer and stores the count and the sum
	 * in the header row. With no detail rows, SUM yields NULL, so total stays "0" and the count is
	 * 0. Integer.parseInt throws NumberFormatException if the sum is outside int range.
	 */
	private void updateTotals() {

		database = dbHelper.getWritableDatabase();
		Cursor cursor = database.rawQuery("SELECT sum(montant_vir) as tot, count(*) as nbr FROM " + SepaDbHelper.detailTransferTable + " where id_virg=" + virementId, null);
		String total = "0";
		String nbroperation = "0";

		if (cursor.moveToFirst()) {
			do {
				if (cursor.getString(cursor.getColumnIndex("tot")) != null){
					total = cursor.getString(cursor.getColumnIndex("tot"));
				}
				if (cursor.getString(cursor.getColumnIndex("nbr")) != null){ 
					nbroperation = cursor.getString(cursor.getColumnIndex("nbr"));
				}
			} while (cursor.moveToNext());
		}
		cursor.close();

		ContentValues values = new ContentValues();
		values.put("nbr_vir", Integer.parseInt(nbroperation));
		values.put("total_vir", Integer.parseInt(total));

		database.update(SepaDbHelper.globalTransferTable, values, "id_vir = ?",
				new String[] { virementId });
		database.close();
	}

	/**
	 * Rewrites the account, date and message of the current header row; an empty message becomes
	 * "0001", as in insertVirement. The returned value is the number of rows update changed, not
	 * an id.
	 */
	private long updateVirement(String idfinalbenef, String finaliban, String finalbic, String payref,
			String reqexecdate) {
		
		database = dbHelper.getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put("id_compte", emitterId);
		values.put("date_vir" ,reqexecdate);
		if (payref.length()>0){values.put("msg_vir" , payref);}
		else {values.put("msg_vir" , "0001");}
		long id = database.update(SepaDbHelper.globalTransferTable, values, "id_vir = ?",
				new String[] { virementId });
		database.close();
		return id;
	}

	/**
	 * Deletes the detail row whose id_vir equals the argument. Callers pass an entry of
	 * operationIds, which holds the id_vir of each detail row.
	 */
	private void deleteOperation(String virementid) {
		
		database = dbHelper.getWritableDatabase();
		database.delete(SepaDbHelper.detailTransferTable, "id_vir=" + virementid, null);
		database.close();
	}

	/**
	 * Clears the lists and attaches an adapter at once, so the view is empty while loading. It
	 * then reads the detail rows joined with their beneficiary and attaches a fresh adapter over
	 * the filled lists. Amounts get the same cents-to-decimal formatting as the total in
	 * loadVirement.
	 */
	private void refreshOperations() {
		
		database = dbHelper.getWritableDatabase();
		Cursor cursor = database.rawQuery("SELECT * FROM " + SepaDbHelper.detailTransferTable + "," + SepaDbHelper.beneficiaryTable + " where id_virg=" + virementId + " and " + SepaDbHelper.detailTransferTable + ".id_benef=" + SepaDbHelper.beneficiaryTable + ".id_benef", null);
		operationIds.clear();
		operationIbans.clear();
		operationAmounts.clear();
		
		OperationAdapter adapter = new OperationAdapter(this, operationIds, operationIbans, operationAmounts);
		operationList.setAdapter((adapter));
		
		if (cursor.moveToFirst()) {
			do {
				operationIds.add(cursor.getString(cursor.getColumnIndex("id_vir")));
				operationIbans.add(cursor.getString(cursor.getColumnIndex("iban_benef")));
				String amount = cursor.getString(cursor.getColumnIndex("montant_vir"));
				if (amount.length()>2){ operationAmounts.add(new StringBuilder(amount).insert(amount.length() - 2, ".").toString());}
				if (amount.length()==2){ operationAmounts.add(new StringBuilder(amount).insert(0, "0.").toString());}
				if (amount.length()==1){ operationAmounts.add(new StringBuilder(amount).insert(0, "0.0").toString());}
			} while (cursor.moveToNext());
		}

		adapter = new OperationAdapter(this, operationIds, operationIbans, operationAmounts);
		operationList.setAdapter((adapter));	

		cursor.close();
		database.close();
	}

	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Request code 1 matches the emitter picker started from reasonInput. The fields are
		// filled only when an account was chosen (its IBAN extra is not null).
		if (resultCode == RESULT_OK && requestCode == 1) {
			if (data.getStringExtra("returnIbanEmetteur") != null) {
				emitterId = data.getExtras().getString("returnIdEmetteur");
				reasonInput.setText(data.getExtras().getString("returnRaisonEmetteur"));
				ibanInput.setText(data.getExtras().getString("returnIbanEmetteur"));
				bicInput.setText(data.getExtras().getString("returnBicEmetteur"));
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_edit_virement_global);
		// Adds the fragment only on first creation, because on recreation the fragment manager
		// restores it and adding it again would duplicate it.
		if (savedInstanceState == null) {
			FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
			fragmentTransaction.add(R.id.container, new VirementFragment());
			fragmentTransaction.commit();
		}
		
		// Builds the banner view in code, appends it to the ad container and loads it with a
		// default request.
		adView = new com.google.android.gms.ads.AdView(this);
		adView.setAdUnitId(getResources().getString(R.string.banner_ad_unit_id));
		adView.setAdSize(AdSize.SMART_BANNER);
		LinearLayout layout = (LinearLayout)findViewById(R.id.editVirGAdLayout);
		layout.addView(adView);
		
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		
		// The "id" extra is required; a value of "0" puts the screen into create mode, and the
		// button label is chosen from it below.
		virementId = getIntent().getExtras().getString("id");
		reasonInput = (EditText) findViewById(R.id.editTextVIR_RaisonEmetteur);
		dateInput = (EditText) findViewById(R.id.editTextVIR_DateEcheance);
		messageInput = (EditText) findViewById(R.id.editTextVIR__MsgId);
		ibanInput = (EditText) findViewById(R.id.editTextVIR_IBAN);
		bicInput = (EditText) findViewById(R.id.editTextVIR_BIC);
		totalInput = (EditText) findViewById(R.id.editTextVIR_Total);
		
		dbHelper = new SepaDbHelper(this);
		// Runs after the inputs are bound because it writes into them.
		loadVirement();
		operationList = (ListView) findViewById(R.id.listViewOperation);
		
		operationList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
				// Opens the detail editor on the clicked row, passing both the transfer id and
				// that row's detail id.
				Intent intent = new Intent(getApplicationContext(), Operation.class);
				intent.putExtra("idvirg", virementId);
				intent.putExtra("idvird", operationIds.get(i));
				startActivity(intent);
			}
		});
		
		operationList.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
			@Override
			public boolean onItemLongClick(AdapterView<?> adapterView, View view, final int i, long l) {
				
				// Asks for confirmation before deleting. The toast reads the lists before the
				// delete. Then the totals are recomputed, the header is reloaded so totalInput
				// shows the new sum, and the list is rebuilt.
				dialogBuilder = new AlertDialog.Builder(EditVirementGlobal.this);
				dialogBuilder.setTitle("Delete " + operationIbans.get(i) + " / " + operationAmounts.get(i)+ " " + '\u20ac');
				dialogBuilder.setMessage(getResources().getString(R.string.MSG13));
				dialogBuilder.setPositiveButton(getResources().getString(R.string.MSG19), new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						Toast.makeText(getApplicationContext(), operationIbans.get(i) + " / " + operationAmounts.get(i)+ " " + '\u20ac' + ", is deleted." , Toast.LENGTH_LONG).show();
						deleteOperation(operationIds.get(i));
						updateTotals();
						loadVirement();
						refreshOperations();
						dialog.cancel();
					}
				});
				dialogBuilder.setNegativeButton(getResources().getString(R.string.MSG20), new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						dialog.cancel();
					}
				});
				AlertDialog alertDialog = dialogBuilder.create();
				alertDialog.show();
				return true;
			}
		});

		addButton = (Button) findViewById(R.id.buttonVIR_Ajout);
		addButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// The button's label decides its role: with the add-operation label it opens the
				// detail editor with detail id "0" for a new row. Otherwise it first inserts the
				// header row and then switches its label, so the next press adds operations.
				if (reasonInput.getText().toString().equals("")) {
					Toast.makeText(getApplicationContext(), R.string.MSG1, Toast.LENGTH_LONG).show();
				} else {
					if (addButton.getText().equals(getResources().getString(R.string.BTN_Ajout_op))) {
						Intent intent = new Intent(getApplicationContext(), Operation.class);
						intent.putExtra("idvirg", virementId);
						intent.putExtra("idvird", "0");
						startActivity(intent);
					} else {
						// Checked before Long.parseLong, which cannot parse a null id; the id is
						// set by onActivityResult or loadVirement.
						if (emitterId == null) {
							Toast.makeText(getApplicationContext(), R.string.MSG1, Toast.LENGTH_LONG).show();
							return;
						}
						long newid = insertVirement(Long.parseLong(emitterId),reasonInput.getText().toString(), ibanInput.getText().toString(),
								bicInput.getText().toString(), messageInput.getText().toString(), dateInput.getText().toString());
						virementId = String.valueOf(newid);
						Toast.makeText(getApplicationContext(), "Virement ajouté", Toast.LENGTH_LONG).show();
						addButton.setText(R.string.BTN_Ajout_op);
					}
				}
			}
		});
		
		// The initial label follows the mode: the create action for "0", otherwise add-operation.
		if (virementId.equals("0")) {
			addButton.setText(R.string.action_virement);
		} else {
			addButton.setText(R.string.BTN_Ajout_op);
		}
		
		cancelButton = (Button) findViewById(R.id.buttonVIR_Annuler);
		cancelButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});
		
		// Opens the account picker with request code 1, which onActivityResult matches to fill the
		// emitter fields.
		reasonInput.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getApplicationContext(), ChoixListEmetteur.class);
				startActivityForResult(intent, 1);
			}
		});
		
		// Sets today's date in yyyy-MM-dd. For an existing record, the stored date replaces it
		// when onResume calls loadVirement after onCreate; a new record keeps today's date.
		final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		final String currentDate = sdf.format(new Date());
		dateInput.setText(currentDate);
		
		// Inserts dashes while typing: at length 5, "12345" becomes "1234-5", and at length 8,
		// "1234-567" becomes "1234-56-7". The setText call fires this watcher again, but the new
		// lengths are 6 and 9, so it does not repeat. Moving the selection keeps the cursor at the
		// end.
		dateInput.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				
				String fullString = dateInput.getText().toString();
				int textLenght = dateInput.getText().length();

				// Text ending in a dash is left alone, so typing or deleting back to a dash adds
				// nothing.
				if (fullString.endsWith("-")) {
					return;
				}

				if (textLenght == 5) {
					dateInput.setText(new StringBuilder(fullString).insert(textLenght - 1, "-").toString());
					dateInput.setSelection(dateInput.getText().length());
				}

				if (textLenght == 8) {
					dateInput.setText(new StringBuilder(fullString).insert(textLenght - 1, "-").toString());
					dateInput.setSelection(dateInput.getText().length());
				}
			}

			@Override
			public void afterTextChanged(Editable s) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}
		});

		refreshOperations();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.editvirementgobal, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId(); 
		// Save inserts the header row when the id is "0", with the same account checks as the add
		// button, and otherwise updates the existing row.
		if (id == R.id.action_save) {
      if (virementId.equals("0")) {
        if (reasonInput.getText().toString().equals("") || emitterId == null) {
          Toast.makeText(getApplicationContext(), R.string.MSG1, Toast.LENGTH_LONG).show();
          return true;
        }
        long newid = insertVirement(Long.parseLong(emitterId), reasonInput.getText().toString(), ibanInput.getText().toString(),
                bicInput.getText().toString(), messageInput.getText().toString(), dateInput.getText().toString());
        virementId = String.valueOf(newid);
        Toast.makeText(getApplicationContext(), "Virement ajouté", Toast.LENGTH_LONG).show();
        addButton.setText(R.string.BTN_Ajout_op);
      } else {
        updateVirement(reasonInput.getText().toString(), ibanInput.getText().toString(), bicInput.getText().toString(), messageInput.getText().toString(), dateInput.getText().toString());
        Toast.makeText(getApplicationContext(), "Virement mise à jour", Toast.LENGTH_LONG).show();
      }
			return true;
		} else {
			// Return closes the screen without saving, like the cancel button.
			if (id == R.id.action_return) {
				finish();
				return true;
			} else {
				 // Shows the main and IBAN help texts in a dialog with a single dismiss button.
				 if (id == R.id.action_help) {
					 dialogBuilder = new AlertDialog.Builder(this);
					 dialogBuilder.setTitle("Help");
					 dialogBuilder.setMessage(getResources().getString(R.string.TXT_HELP_MAIN) + "\n"+ getResources().getString(R.string.TXT_HELP_IBAN));
					 dialogBuilder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
						 public void onClick(DialogInterface dialog, int which) {
							 dialog.cancel();
						 }
					 });
					 android.app.AlertDialog alertDialog = dialogBuilder.create();
					 alertDialog.show();
					 return true;
				 } else {return super.onOptionsItemSelected(item);}
			}
		}
	}
	
	/**
	 * Runs after onCreate and again on return from the detail editor or the picker. The totals are
	 * recomputed first, so the reloaded header shows the current sum and count. With id "0", no
	 * rows match and nothing changes.
	 */
	@Override
	protected void onResume() {
		updateTotals();
		loadVirement();
		refreshOperations();
		super.onResume();
	}

	/**
	 * Supplies the fragment_virement layout for the container that onCreate fills.
	 */
	public static class VirementFragment extends Fragment {
		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
			View rootView = inflater.inflate(R.layout.fragment_virement, container, false);
			return rootView;
		}
	}

	/**
	 * Inflates the same layout as VirementFragment.
	 */
	public static class PlaceholderFragment extends Fragment {
		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
			View rootView = inflater.inflate(R.layout.fragment_virement, container, false);
			return rootView;
		}
	}
}
