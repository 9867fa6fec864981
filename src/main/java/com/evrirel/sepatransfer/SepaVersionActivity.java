package com.evrirel.sepatransfer;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the pain.001 versions as radio buttons; the one checked ends the screen and returns its
 * label, which becomes the namespace of the generated file.
 */
public class SepaVersionActivity extends AppCompatActivity {
    private String sepaVersion;

    /**
     * Always reports RESULT_OK; if the user backs out without choosing, "returnSepaVersion" is null.
     */
    @Override
    public void finish() {
        Intent mIntent = new Intent();
        mIntent.putExtra("returnSepaVersion", sepaVersion);
        setResult(RESULT_OK, mIntent);
        super.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sepa_version);
        RadioGroup radioGroup = (RadioGroup) findViewById(R.id.radioGroupSepaVersion);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton rdbtn = (RadioButton) group.findViewById(checkedId);
                if (rdbtn.isChecked()) {
                    sepaVersion = rdbtn.getText().toString();
                    finish();
                }
            }
        });
    }
}
