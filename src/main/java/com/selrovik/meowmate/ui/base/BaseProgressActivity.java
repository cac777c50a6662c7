/*
 * Activity base that shows a progress dialog in response to its view model's UI events: a string
 * event shows it and a void event hides it. The dialog is created on first show and reused after
 * that. onDestroy dismisses it before the superclass tears down, so it does not outlive the
 * window.
 */
package com.selrovik.meowmate.ui.base;

import androidx.databinding.ViewDataBinding;

import com.selrovik.cymvvm.Base.BaseActivity;
import com.selrovik.cymvvm.Base.BaseViewModel;

import app.dialog.ProgressDialog2;

public abstract class BaseProgressActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseActivity<V, VM> {
    public ProgressDialog2 progressDialog2;

    /**
     * The event's message is ignored; only its arrival matters.
     */
    private void onProgressShowEvent(String message){
        showLoading();
    }

    private void onProgressDismissEvent(Void v){
        dismissLoading();
    }

    @Override
    public void dismissLoading() {
        if (progressDialog2 != null && progressDialog2.isShowing()) {
            progressDialog2.dismiss();
        }
    }

    @Override
    public void observeUiEvents() {
        super.observeUiEvents();
        viewModel.getUiUpdates().getStringEvent().observe(this, this::onProgressShowEvent);
        viewModel.getUiUpdates().getVoidEvent().observe(this, this::onProgressDismissEvent);
    }

    @Override
    public void showLoading() {
        // Creating the dialog on first use and checking isShowing means repeated show events do
        // nothing extra.
        if (progressDialog2 == null)
            progressDialog2 = new ProgressDialog2(this);
        if (!progressDialog2.isShowing())
            progressDialog2.show();
    }

    @Override
    public void onDestroy() {
        dismissLoading();
        super.onDestroy();
    }

}
