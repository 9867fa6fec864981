/*
 * Shows a group of radio buttons and returns the label of the one the user checks, under the
 * returnMotif extra. onCreate adds the fragment on first creation and registers a listener on the
 * group. Checking a button stores its text and calls finish at once, so the first choice ends the
 * screen. The overridden finish always reports RESULT_OK, with a null extra if it runs before any
 * button is checked.
 */
package com.evrirel.sepatransfer;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

public class Choix_list_MotifActivity extends AppCompatActivity {

    private RadioGroup radioGroup;
    /**
     * Text of the checked radio button; stays null until a check happens.
     */
    private   String motif;


    /**
     * Overrides finish so the stored label reaches the caller whichever way the activity is
     * closed.
     */
    @Override
    public void finish(){
        Intent mIntent = new Intent();
        mIntent.putExtra("returnMotif", motif);
        setResult(RESULT_OK, mIntent);
        super.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choix_list__motif);
        // The fragment manager recreates the fragment itself when state is restored, so it is
        // added only on first creation.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, new MotifListFragment())
                    .commit();
        }

        // Looked up on the activity view right after setContentView, before the fragment commit
        // executes, so the group must be in the activity layout.
        radioGroup = (RadioGroup) findViewById(R.id.radioGroup2);

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                    // checkedId identifies the button that just became checked; it is looked up
                    // inside this group.
                    RadioButton rdbtn = (RadioButton) group.findViewById(checkedId);

                    // Only a button that is actually checked supplies the label, and finishing
                    // immediately makes that first choice final.
                    if (rdbtn.isChecked()) {
                        motif = rdbtn.getText().toString();
                        finish();
                    }
            }
        });



    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.choix_list__motif, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // The settings menu item counts as handled but triggers nothing.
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
            View rootView = inflater.inflate(R.layout.fragment_choix_list__motif, container, false);
            return rootView;
        }
    }

    /**
     * This fragment is added to the container on first creation and only inflates the motif
     * fragment layout.
     */
    public static class MotifListFragment extends Fragment {
        @Override
        public View onCreateView( LayoutInflater inflater,
                                  ViewGroup container, Bundle savedInstanceState) {
            return inflater.inflate(R.layout.fragment_choix_list__motif, container,
                    false);
        }
    }
}
