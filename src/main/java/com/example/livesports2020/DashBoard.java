/*
 * Home screen with a banner ad and three buttons, each of which checks connectivity first and
 * either shows a toast or starts another screen with a "_p" extra. Two buttons open Activity_view
 * with "1" and "2"; the other opens OnlyActivity with "2". Pressing back requests an interstitial,
 * shown once it finishes loading, and closes the screen.
 */
package com.example.livesports2020;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class DashBoard extends AppCompatActivity {

    InterstitialAd myInter_Ad;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dash_board);
        //---------------------Add
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        Button btn_Live_1 = findViewById(R.id.btn_Live_1);
        btn_Live_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // check_connection returns 0 only when Network_Conn reports status 0, so any other
                // status lets the screen open.
                if (check_connection() == 0) {
                    Toast.makeText(getApplicationContext(), "Connect With Internet to Continue", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(getApplicationContext(), Activity_view.class);
                    intent.putExtra("_p", "1");
                    startActivity(intent);
                }
            }
        });
        Button btn_Live_2 = findViewById(R.id.btn_Live_2);
        btn_Live_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (check_connection() == 0) {
                    Toast.makeText(getApplicationContext(), "Connect With Internet to Continue", Toast.LENGTH_SHORT).show();
                } else {
                    // This opens the image screen rather than the web screen, though it is the
                    // second live button.
                    Intent intent = new Intent(getApplicationContext(), OnlyActivity.class);
                    intent.putExtra("_p", "2");
                    startActivity(intent);
                }
            }
        });
        Button btn_start = findViewById(R.id.btn_start);
        btn_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (check_connection() == 0) {
                    Toast.makeText(getApplicationContext(), "Connect With Internet to Continue", Toast.LENGTH_SHORT).show();
                } else {
                    // Same target and extra format as the first button, but with "2";
                    // Activity_view loads the same page for either value.
                    Intent intent = new Intent(getApplicationContext(), Activity_view.class);
                    intent.putExtra("_p", "2");
                    startActivity(intent);
                }
            }
        });

    }

    /**
     * Collapses the Network_Conn status into 0 for status 0 and 1 for any other value.
     */
    public int check_connection() {
        int status = Network_Conn.getConnectivityStatus(getApplicationContext());

        if (status == 0) {
            return 0;
        } else {
            return 1;

        }

    }

    @Override
    public void onBackPressed() {

        // The ad loads asynchronously, so finish runs right away; the ad is shown from its
        // listener once loading completes.
        Add_BigInt();
        finish();
    }
    public void Add_BigInt() {
        myInter_Ad = new InterstitialAd(this);
        myInter_Ad.setAdUnitId(getString(R.string.inters_ad));
        AdRequest adRequest = new AdRequest.Builder().build();
        myInter_Ad.loadAd(adRequest);
        // The listener is attached right after loadAd, and showInterstitial shows the ad only if
        // isLoaded still reports true.
        myInter_Ad.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                showInterstitial();
            }
        });
    }

    private void showInterstitial() {
        if (myInter_Ad.isLoaded()) {
            myInter_Ad.show();
        }
    }
}
