/*
 * Activity that shows the activity_rewardvideo2 layout and, when created, registers a test device
 * list with the Google Mobile Ads SDK and then starts the SDK. The request configuration is set
 * before initialize so that it is in place before any ad request.
 */
package com.evrirel.sepatransfer;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Arrays;
import java.util.List;

public class rewardvideoActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rewardvideo2);
        // Set your test devices. Check the LogCat output for the hashed device ID of your device.
        List<String> testDeviceIds2 = Arrays.asList("537F908CF4202DE2D341FFE040E57EC5");

        RequestConfiguration.Builder configuration = new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds2);
        MobileAds.setRequestConfiguration(configuration.build());
        // The completion callback is empty, so the activity does nothing more when initialization
        // finishes.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
    }
}
