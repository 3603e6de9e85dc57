/*
 * Fragment that only inflates fragment_middle through AppBaseFragment; its initView sets nothing
 * up.
 */
package app.ui.fragment;

import android.os.Bundle;

import com.as9.uqg.gdxs.R;

import app.ui.base.AppBaseFragment;

public class MiddleFragment extends AppBaseFragment {


    @Override
    public int getLayoutId() {
        return R.layout.fragment_middle;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }
}
