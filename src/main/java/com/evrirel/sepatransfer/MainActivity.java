/*
 * Shows the home screen and wires each of its six buttons to start one other screen, all through
 * the same helper.
 */
package com.evrirel.sepatransfer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Launcher: one button per screen.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        opens(R.id.buttonAccounts, ListCompte.class);
        opens(R.id.buttonBeneficiaries, ListBenef.class);
        opens(R.id.buttonTransfers, VirementGlobal.class);
        opens(R.id.buttonIban, VerifIBAN.class);
        opens(R.id.buttonBic, VerifSwiftCode.class);
        opens(R.id.buttonAds, rewardvideoActivity.class);
    }

    /**
     * The target class is captured by an anonymous listener, which is why the parameter is final;
     * each tap sends a fresh intent for that screen from this activity.
     */
    private void opens(int buttonId, final Class<?> screen) {
        findViewById(buttonId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, screen));
            }
        });
    }
}
