/*
 * Shows an image chosen from the "_p" extra, which must be a decimal string.
 */
package com.example.livesports2020;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

public class OnlyActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_only);
        ImageView imageView12=findViewById(R.id.imageView12);

        String p = getIntent().getStringExtra("_p");
        int j = Integer.parseInt(p);
        if (j == 1) {
            imageView12.setImageResource(R.drawable.i_sch);
        }
        // Both 1 and 2 set the same drawable; any other value leaves the image from the layout.
        if (j == 2) {
            imageView12.setImageResource(R.drawable.i_sch);
        }

    }
}
