/*
 * Screen that looks up a bank from a BIC the user types. A tap on the verify button takes the
 * characters at indexes 4 and 5 of the text and maps them to a small country number. That number
 * picks one per-country Code_XX class, whose getBQ result is shown in blue, or an error message is
 * shown in red. The share button reads back both the typed code and whatever text the result view
 * currently holds. onCreate also builds a banner ad and attaches it to a layout container, and the
 * options menu either closes the screen or opens a help dialog.
 */
package com.evrirel.sepatransfer;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.evrirel.sepatransfer.bic.Code_AT;
import com.evrirel.sepatransfer.bic.Code_AU;
import com.evrirel.sepatransfer.bic.Code_BE;
import com.evrirel.sepatransfer.bic.Code_BG;
import com.evrirel.sepatransfer.bic.Code_CH;
import com.evrirel.sepatransfer.bic.Code_CN;
import com.evrirel.sepatransfer.bic.Code_DE;
import com.evrirel.sepatransfer.bic.Code_DK;
import com.evrirel.sepatransfer.bic.Code_ES;
import com.evrirel.sepatransfer.bic.Code_FI;
import com.evrirel.sepatransfer.bic.Code_FR;
import com.evrirel.sepatransfer.bic.Code_GB;
import com.evrirel.sepatransfer.bic.Code_GR;
import com.evrirel.sepatransfer.bic.Code_HR;
import com.evrirel.sepatransfer.bic.Code_HU;
import com.evrirel.sepatransfer.bic.Code_IE;
import com.evrirel.sepatransfer.bic.Code_IN;
import com.evrirel.sepatransfer.bic.Code_IT;
import com.evrirel.sepatransfer.bic.Code_LU;
import com.evrirel.sepatransfer.bic.Code_NL;
import com.evrirel.sepatransfer.bic.Code_NO;
import com.evrirel.sepatransfer.bic.Code_PL;
import com.evrirel.sepatransfer.bic.Code_PT;
import com.evrirel.sepatransfer.bic.Code_RO;
import com.evrirel.sepatransfer.bic.Code_RS;
import com.evrirel.sepatransfer.bic.Code_RU;
import com.evrirel.sepatransfer.bic.Code_SE;
import com.evrirel.sepatransfer.bic.Code_SI;
import com.evrirel.sepatransfer.bic.Code_SK;
import com.evrirel.sepatransfer.bic.Code_UA;
import com.evrirel.sepatransfer.bic.Code_US;

public class VerifSwiftCode extends AppCompatActivity {
	/**
	 * Views found once in onCreate and then read or written by the click listeners; swiftres holds
	 * the last lookup outcome or error message, which the share button later copies into its text.
	 */
	TextView swiftres;
	EditText swiftcode;
	Button verifyButton;
	ImageButton shareButton;
	/**
	 * Rebuilt from scratch each time help is chosen in the menu, so it carries nothing between
	 * dialogs.
	 */
	private AlertDialog.Builder helpDialogBuilder;
	/**
	 * Created in code rather than in the layout, then added to the ad container before the ad
	 * request is made.
	 */
	private com.google.android.gms.ads.AdView adView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The layout must be set before the findViewById calls below, otherwise they return null
		// and setting the listeners fails.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_verif_swift_code);
		
		// The casts assume each id names a widget of that type in activity_verif_swift_code; a
		// mismatch throws ClassCastException when the screen opens.
		this.swiftcode = (EditText)findViewById(R.id.editTextVerifSwiftcode);
		this.swiftres = (TextView)findViewById(R.id.textViewSwiftcodeRes);
		this.verifyButton = (Button)findViewById(R.id.buttonVerifSwiftcode);
		this.verifyButton.setOnClickListener(new View.OnClickListener(){
			public void onClick(View b)
            {
				// Stays empty unless a getBQ call fills it; an empty value after the lookup is
				// what becomes the "Code not valid" message.
				String result = "";
				
				// 6 characters (XXXXYY) minimum
				if (swiftcode.getText().length() > 5 )
				{
					// Characters 5 and 6 of a BIC are the country code
					String countryCode = swiftcode.getText().toString().substring(4, 6);
					// The length check above guarantees at least 6 characters, so substring(4, 6)
					// yields exactly two characters and cannot throw; for "DEUTDEFF" it yields
					// "DE".
					int country = -1;
					
					// Matching is case-sensitive: a lower-case entry such as "deutdeff" gives
					// "de", falls to default and is reported as not yet included. The numbers are
					// only a key for the second switch and do not follow case order (RU is 5, AT
					// is 4), so a new country needs the same number in both switches.
					switch (countryCode)
					{	case "":
							country = 31;
							break;
						case "DE":
							country = 0;
							break;
						case "AT":
							country = 4;
							break;
						case "CH":
							country = 1;
							break;
						case "FR":
							country = 2;	
							break;
						case "IT":
							country = 3;
							break;	
						case "NL":
							country = 6;
							break;
						case "IE":
							country = 7;
							break;
						case "GB":
							country = 8;
							break;
						case "ES":
							country = 9;
							break;
						case "BE":
							country = 10;
							break;
						case "LU":
							country = 11;
							break;
						case "AU":
							country = 12;
							break;
						case "BG":
							country = 13;
							break;
						case "DK":
							country = 14;
							break;
						case "UA":
							country = 15;
							break;
						case "SE":
							country = 16;
							break;
						case "PL":
							country = 17;
							break;
						case "RO":
							country = 18;
							break;
						case "NO":
							country = 19;
							break;
						case "PT":
							country = 20;
							break;
						case "GR":
							country = 21;
							break;
						case "RS":
							country = 22;
							break;	
						case "SK":
							country = 23;
							break;
						case "HU":
							country = 24;
							break;	
						case "FI":
							country = 25;
							break;	
						case "SI":
							country = 26;
							break;	
						case "HR":
							country = 27;
							break;							
						case "US":
							country = 28;
							break;
						case "IN":
							country = 29;
							break;
						case "CN":
							country = 30;
							break;									
						case "RU":
							country = 5;
							break;	
						default:
							// code not supported
							country = -1;
							break;
					}

					// Each supported number creates a fresh Code_XX instance and passes it the
					// whole entered text, not just the country part; for "DEUTDEFF", country 0
					// calls Code_DE with "DEUTDEFF".
					switch (country)
					{	case 0: // "DE":
							result = new Code_DE().getBQ(swiftcode.getText().toString());
							break;
						case 1:	// CH
							result = new Code_CH().getBQ(swiftcode.getText().toString());
							break;	
						case 2: // FR
							result = new Code_FR().getBQ(swiftcode.getText().toString());
							break;		
						case 3:	// IT
							result = new Code_IT().getBQ(swiftcode.getText().toString());
							break;	
						case 4:	// "AT":
							result = new Code_AT().getBQ(swiftcode.getText().toString());
							break;								
						case 5:	// "RU":
							result = new Code_RU().getBQ(swiftcode.getText().toString());
							break;
						case 6:	// "NL":
							result = new Code_NL().getBQ(swiftcode.getText().toString());
							break;		
						case 7: // "IE":
							result = new Code_IE().getBQ(swiftcode.getText().toString());
							break;
						case 8: // "GB":
							result = new Code_GB().getBQ(swiftcode.getText().toString());
							break;	
						case 9: // "ES":
							result = new Code_ES().getBQ(swiftcode.getText().toString());
							break;
						case 10: // "BE":
							result = new Code_BE().getBQ(swiftcode.getText().toString());
							break;							
						case 11: // "LU":
							result = new Code_LU().getBQ(swiftcode.getText().toString());
							break;
						case 12: // "AU":
							result = new Code_AU().getBQ(swiftcode.getText().toString());
							break;
						case 13: // "BG":
							result = new Code_BG().getBQ(swiftcode.getText().toString());
							break;
						case 14: // "DK":
							result = new Code_DK().getBQ(swiftcode.getText().toString());
							break;
						case 15: // "UA":
							result = new Code_UA().getBQ(swiftcode.getText().toString());
							break;
						case 16: // "SE":
							result = new Code_SE().getBQ(swiftcode.getText().toString());
							break;
						case 17: // "PL":
							result = new Code_PL().getBQ(swiftcode.getText().toString());
							break;
						case 18: // "RO":
							result = new Code_RO().getBQ(swiftcode.getText().toString());
							break;
						case 19: // "NO":
							result = new Code_NO().getBQ(swiftcode.getText().toString());
							break;
						case 20: // "PT":
							result = new Code_PT().getBQ(swiftcode.getText().toString());
							break;		
						case 21: // "GR":
							result = new Code_GR().getBQ(swiftcode.getText().toString());
							break;	
						case 22: // "RS":
							result = new Code_RS().getBQ(swiftcode.getText().toString());
							break;	
						case 23: // "SK":
							result = new Code_SK().getBQ(swiftcode.getText().toString());
							break;	
						case 24: // "HU":
							result = new Code_HU().getBQ(swiftcode.getText().toString());
							break;
						case 25: // "FI":
							result = new Code_FI().getBQ(swiftcode.getText().toString());
							break;	
						case 26: // "SI":
							result = new Code_SI().getBQ(swiftcode.getText().toString());
							break;	
						case 27: // "HR":
							result = new Code_HR().getBQ(swiftcode.getText().toString());
							break;							
						case 28: // "US":
							result = new Code_US().getBQ(swiftcode.getText().toString());
							break;
						case 29: // "IN":
							result = new Code_IN().getBQ(swiftcode.getText().toString());
							break;
						case 30: // "CN":
							result = new Code_CN().getBQ(swiftcode.getText().toString());
							break;							
						case 31:
							// code not found
							break;
						// Reached for -1, the unsupported-country value; it writes its own message
						// and returns, so the empty-result check below is skipped.
						default:
							swiftres.setText("Country bank not yet included");
		            		swiftres.setTextColor(Color.RED);
							return;
					}
					
					// Any non-empty text from getBQ is displayed unchanged in blue, while every
					// error branch uses red, so the colour tells the user the outcome.
					if (result.length() > 0)
					{
						swiftres.setText(result);
	            		swiftres.setTextColor(Color.BLUE);
					}
					else
					{
						swiftres.setText("Code not valid");
	            		swiftres.setTextColor(Color.RED);
					}
				}
				else
				{
					// Inputs of 0 to 5 characters end here, before the substring call, which would
					// throw for anything shorter than 6.
					swiftres.setText("Please give at least 6 characters");
            		swiftres.setTextColor(Color.RED);
				}
				
			}
           });
		
		// Share button listener
		this.shareButton = (ImageButton)findViewById(R.id.buttonShareSwiftcode);
		// Sharing does not rerun the lookup: it sends the current text of both views, so sharing
		// before verifying, or after editing the code, pairs the code with an empty, error or
		// outdated result.
		this.shareButton.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View arg0) {
					
				String message = "";
				// message to share
				String bankCode = swiftcode.getText().toString();
                message += "BANK Code:" + bankCode;
                String result = swiftres.getText().toString();
                message += "\n" + "BANK Name" + result + "\n";
                message += "\n" + "Shared by Sepa Tool mobile app" + ":\n";
	            // The store link is built from the running package name rather than a fixed id.
	            String uriText = 
	            	    "http://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName();    	            
	            message += Uri.parse(uriText).toString();
	            
	            // ACTION_SEND with type text/plain and the message in EXTRA_TEXT lets any app that
	            // accepts plain text appear in the chooser, which is titled with the fixed string
	            // "BIC BANK".
	            Intent share = new Intent(android.content.Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_TEXT, message);  
                
                // Open sharing declared applications
                startActivity(Intent.createChooser(share,"BIC BANK"));
			}	
		});
		
	    // Banner ad
	    this.adView = new com.google.android.gms.ads.AdView(this);
	    // Unit id and size are set before the view is attached and loaded; the id is read from the
	    // banner_ad_unit_id string resource.
	    adView.setAdUnitId(getResources().getString(R.string.banner_ad_unit_id));
	    adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);

	    // Add the banner view to the layout
	    LinearLayout ll = (LinearLayout)findViewById(R.id.verifSwiftAdLayout);
	    // The view with id verifSwiftAdLayout must be a LinearLayout, as the cast requires, and
	    // the banner is appended after its existing children.
	    ll.addView(adView);

	    // Request banner with AdRequest
	    com.google.android.gms.ads.AdRequest adRequest = 
	    		new com.google.android.gms.ads.AdRequest.Builder().build();
	    
		// Loading starts only once the view is in the layout, at the end of onCreate; no other
		// method in this class touches adView.
		adView.loadAd(adRequest);

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.verif_swift, menu);
		// Returning true makes the inflated items appear.
		return true;
	}

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
    	// Only the return and help ids are handled here; any other item goes to the superclass.
    	int id = item.getItemId();
    	if (id == R.id.action_return)
    	{
    		// Return to preceding activity
    		finish();
    		return true;
    	}
    	else if (id == R.id.action_help)
    	{
    		// The message text comes from the TXT_HELP_VIRG string resource, while the title and
    		// button label are fixed strings.
    		helpDialogBuilder = new AlertDialog.Builder(this);
            helpDialogBuilder.setTitle("Help");
            helpDialogBuilder.setMessage(getResources().getString(R.string.TXT_HELP_VIRG));
            // Ok to cancel
            helpDialogBuilder.setPositiveButton("Ok", new DialogInterface.OnClickListener(){
                    // Ok only dismisses the dialog through cancel; no other action follows.
                    public void onClick(DialogInterface dialog,int id) {
                    	dialog.cancel();
                    }   
                });
            // Create dialog
            helpDialogBuilder.create().show();

            // Action treated
    		return true;
    	}
    	else
      		return super.onOptionsItemSelected(item);
    }
}
