/*
 * Displays an amount passed in through the "number" extra, prefixed with a yuan sign, and sends
 * both the back key and a tap on the top bar to one exit dialog. The activity finishes only when
 * that dialog is confirmed.
 */
package com.teldatro.hslu.incometax.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.as9.uqg.gdxs.R;

import app.promo.AdManager;
import app.promo.DialogCallback;
import app.ui.base.AppBaseActivity;

public class YearEdnBonusActivity extends AppBaseActivity {
    /**
     * Set before the dialog is shown and cleared by both callbacks, so further back presses or
     * top-bar taps while it is open are ignored instead of stacking dialogs.
     */
    public boolean exitDialogShowing = false;

    /**
     * The "number" key must match the one initView reads when it fills the amount text.
     */
    public static void startActivity(Context context, String number) {
        Intent intent = new Intent(context, YearEdnBonusActivity.class);
        intent.putExtra("number",number);
        context.startActivity(intent);
    }

    public final void showExitDialog() {
        if (exitDialogShowing) return;
        exitDialogShowing = true;

        AdManager.showExitDialog(this, 9, new DialogCallback() {
            @Override
            public void onConfirm() {
                exitDialogShowing = false;
                finish();
            }

            @Override
            public void onCancel() {
                exitDialogShowing = false;
            }
        });
    }

    @Override
    public void onBackPressed() {
        showExitDialog();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        findViewById(R.id.rtl_top).setOnClickListener(view -> showExitDialog());
        ((TextView)findViewById(R.id.tv_money)).setText("¥ " +getIntent().getStringExtra("number"));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_year_edn_bonus;
    }
}
