/*
 * Fragment counterpart of the activity base: string UI events from the view model show a progress
 * dialog that is created on first use, and void events dismiss it. The dialog is dismissed in
 * onDestroyView, so it closes whenever the fragment's view goes away, even if the fragment itself
 * lives on.
 */
package com.selrovik.meowmate.ui.base;

import androidx.databinding.ViewDataBinding;

import com.selrovik.cymvvm.Base.BaseFragment;
import com.selrovik.cymvvm.Base.BaseViewModel;

import app.dialog.ProgressDialog2;

public abstract class BaseProgressFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment<V, VM> {
    public ProgressDialog2 progressDialog3;

    private void onProgressShowEvent(String message){
        showLoading();
    }

    private void onProgressDismissEvent(Void v){
        dismissLoading();
    }

    @Override
    public void dismissLoading() {
        if (progressDialog3 != null && progressDialog3.isShowing()) {
            progressDialog3.dismiss();
        }
    }

    @Override
    public void observeUiEvents() {
        super.observeUiEvents();
        viewModel.getUiUpdates().getStringEvent().observe(this, this::onProgressShowEvent);
        viewModel.getUiUpdates().getVoidEvent().observe(this, this::onProgressDismissEvent);
    }

    @Override
    public void onDestroyView() {
        dismissLoading();
        super.onDestroyView();
    }

    @Override
    public void showLoading() {
        // The dialog is built from getContext() on the first show, so the first showLoading call
        // needs the fragment to be attached.
        if (progressDialog3 == null)
            progressDialog3 = new ProgressDialog2(getContext());
        if (!progressDialog3.isShowing())
            progressDialog3.show();
    }
}
