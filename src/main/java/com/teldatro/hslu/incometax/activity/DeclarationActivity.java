package com.teldatro.hslu.incometax.activity;

import android.os.Bundle;
import android.widget.EditText;

import com.as9.uqg.gdxs.R;
import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.blankj.utilcode.util.ToastUtils;

import app.promo.ActivityLauncher;
import app.promo.DialogCallback;
import app.promo.RewardAdHelper;
import app.ui.base.AppBaseActivity;

/**
 * Annual declaration: the amount is stored as "money", and confirming the declaration dialog
 * opens the result.
 */
public class DeclarationActivity extends AppBaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_declaration;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        EditText edtMoney = findViewById(R.id.edt_declaration_money);
        setClickListeners(new int[]{R.id.iv_back, R.id.tv_submit}, view -> {
            if (isDoubleClick()) return;
            if (view.getId() == R.id.iv_back) {
                finish();
                return;
            }
            String money = edtMoney.getText().toString().trim();
            if (money.isEmpty()) {
                ToastUtils.showShort("请输入您的年度收入");
                return;
            }
            PreferenceUtil.put("money", Long.parseLong(money));
            RewardAdHelper.showDeclarationDialog(this, new DialogCallback() {
                @Override
                public void onConfirm() {
                    ActivityLauncher.getInstance().startActivity(DeclarationActivity.this, DeclarationResultActivity.class);
                }

                @Override
                public void onCancel() {
                }
            });
        });
    }
}
