/*
 * Shows the activity_bind_success layout with two exits: tapping statusText asks the view model to
 * close the page, and any Boolean posted on RxBus under code 102 clears the activity stack and
 * opens MainActivity. The subscription is handed to the view model through addDisposable rather
 * than kept in this activity.
 */
package com.selrovik.meowmate.ui.models.bind;

import android.view.View;

import com.selrovik.cymvvm.Base.BaseActivity;
import com.selrovik.meowmate.R;
import com.selrovik.meowmate.databinding.ActivityBindSuccessBinding;
import com.selrovik.meowmate.ui.models.bind.viewmodels.BindSuccessViewModel;
import com.selrovik.meowmate.ui.models.main.MainActivity;

import app.rx.RxBus;
import app.util.ActivityStack;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;

public class WifiConfigResultActivity extends BaseActivity<ActivityBindSuccessBinding, BindSuccessViewModel> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_success;
    }

    @Override
    public void initView() {


    }

    @Override
    public void initListener() {
        super.initListener();

        mBinding.statusText.setOnClickListener(v -> {
            onCloseClick(v);
        });

        //添加rx订阅者
        Disposable disposable = RxBus.getInstance()
                .toObservable(102, Boolean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success -> {
                    onWifiConfigSuccess(success);
                });

        viewModel.addDisposable(disposable);
    }

    private void onCloseClick(View view) {
        viewModel.closePage();
    }

    /**
     * The posted value is ignored, so false leads to MainActivity exactly as true does.
     */
    private void onWifiConfigSuccess(Boolean success)throws Throwable {
        ActivityStack.getInstance().finishAll();
        navigateTo(MainActivity.class);
    }
}
