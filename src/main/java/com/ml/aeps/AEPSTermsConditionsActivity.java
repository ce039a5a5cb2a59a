/*
 * Shows a screen with a toolbar whose back arrow acts like the back key, above scrollable terms
 * text parsed from an HTML string constant. onCreate sets the layout and builds the alert helper
 * before initToolbar and initView run, and any exception they throw is printed and shown as an
 * error message instead of ending the activity.
 */
package com.ml.aeps;

import android.os.Bundle;
import android.text.Html;
import android.text.Layout;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.ml.aeps.utils.AlertMessages;
import com.ml.aeps.utils.Constant;
import com.ml.aeps.utils.Utils;

public class AEPSTermsConditionsActivity extends AppCompatActivity {

    AlertMessages messages;
    private TextView tvTermsAndConditions;
    private ScrollView scrollView;
    Toolbar mToolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aeps_terms_and_conditions);
        // Created before the try because both catch blocks call it.
        messages = new AlertMessages(AEPSTermsConditionsActivity.this);
        try {
            initToolbar();
            initView();

        } catch (Exception e) {
            e.printStackTrace();
            messages.showCustomErrorMessage("" + e.getMessage());
        }

    }

    private void initToolbar() {
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mToolbar.setTitle(R.string.aeps_tbar_terms_conditions);
        setSupportActionBar(mToolbar);
        // setSupportActionBar has just installed the toolbar, so the action bar returned here is
        // that toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    private void initView() {
        try {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                Utils.disableAutoFill(AEPSTermsConditionsActivity.this);
            }

            scrollView = findViewById(R.id.scrollView);
            tvTermsAndConditions = findViewById(R.id.tvTermsAndConditions);
            // Html.fromHtml turns the markup into styled text rather than showing raw tags.
            tvTermsAndConditions.setText(Html.fromHtml(Constant.AEPSTermsAndConditions));

            // Justification mode exists only from API 26, so older devices keep the default
            // alignment.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                tvTermsAndConditions.setJustificationMode(Layout.JUSTIFICATION_MODE_INTER_WORD);
            }
        } catch (Exception e) {
            e.printStackTrace();
            messages.showCustomErrorMessage("" + e.getMessage());
        }
    }


}
