/*
 * Inflates activity_help as its whole content after super.onCreate runs, and holds no other state
 * or logic.
 */
package pl.galnera.engmatters.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import pl.galnera.italia.R;

/**
 * Shows the app's help text.
 */
public class HelpActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
    }
}
