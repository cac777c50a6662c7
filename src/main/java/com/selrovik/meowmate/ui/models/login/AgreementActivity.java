/*
 * Shows the agreement screen: onCreate inflates activity_agreement and adds no behavior, so all
 * content comes from that layout.
 */
package com.selrovik.meowmate.ui.models.login;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.selrovik.meowmate.R;

public class AgreementActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agreement);
    }

}
