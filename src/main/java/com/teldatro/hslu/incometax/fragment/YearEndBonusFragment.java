package com.teldatro.hslu.incometax.fragment;

import android.os.Bundle;
import android.widget.EditText;

import com.as9.uqg.gdxs.R;
import com.blankj.utilcode.util.ToastUtils;
import com.teldatro.hslu.incometax.activity.YearEdnBonusActivity;

import app.ui.base.AppBaseFragment;

/**
 * The year-end bonus tab: the amount typed opens its result.
 */
public class YearEndBonusFragment extends AppBaseFragment {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_year_end_bonus;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        EditText edtBonus = requireView().findViewById(R.id.edt_bonus);
        setClickListeners(new int[]{R.id.tv_bonus_ok}, view -> {
            if (isDoubleClick()) return;
            String number = edtBonus.getText().toString().trim();
            if (number.isEmpty()) {
                ToastUtils.showShort("请输入年终奖金额");
                return;
            }
            YearEdnBonusActivity.startActivity(activity, number);
        });
    }
}
