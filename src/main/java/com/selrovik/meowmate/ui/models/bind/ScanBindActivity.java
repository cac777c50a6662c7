/*
 * Binds the activity_scan_bind layout to ScanBindViewModel through BaseActivity; initView is
 * empty, so the screen adds nothing beyond the base class.
 */
package com.selrovik.meowmate.ui.models.bind;

import com.selrovik.cymvvm.Base.BaseActivity;
import com.selrovik.meowmate.R;
import com.selrovik.meowmate.databinding.ActivityScanBindBinding;
import com.selrovik.meowmate.ui.models.bind.viewmodels.ScanBindViewModel;

public class ScanBindActivity extends BaseActivity<ActivityScanBindBinding, ScanBindViewModel> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_scan_bind;
    }

    @Override
    public void initView() {

    }
}
