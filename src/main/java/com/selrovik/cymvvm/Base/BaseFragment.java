/*
 * Fragment counterpart of BaseActivity: onCreateView inflates the data-binding layout and returns
 * its root, and onActivityCreated then obtains the ViewModel, subscribes to its navigation and
 * loading events and runs the subclass hooks. Events from the ViewModel become startActivity calls
 * from the fragment's context, or show and hide an android.app.ProgressDialog. onDestroyView
 * closes that dialog and unbinds the layout, leaving the ViewModel to ViewModelProvider. Each
 * lifecycle callback logs the class name.
 */
package com.selrovik.cymvvm.Base;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.event.Countable;
import app.util.GenericTypeUtils;
import app.util.LogUtil;

import java.util.Map;

/**
 * Needed for the raw Class lookup and the cast to VM in initViewModel.
 */
@SuppressWarnings("unchecked")
public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends Fragment implements Countable {

    public VM viewModel;
    public V binding;
    public ProgressDialog progressDialog;


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Runs after onCreateView, so binding already exists when the hooks below use it.
        super.onActivityCreated(savedInstanceState);
        LogUtil.log(this.getClass().getSimpleName() + "生命周期");
        initViewModel();
        // Needs the viewModel set on the line above; it is read without a null check.
        observeUiEvents();
        // Logs only when state is being restored.
        logSavedState(savedInstanceState);
        run();
        initData();
        initListeners();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LogUtil.log(this.getClass().getSimpleName() + "生命周期");
        initBinding(inflater, container, savedInstanceState);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        dismissLoading();
        LogUtil.log(this.getClass().getSimpleName() + "生命周期");
        // Unbinding with the view keeps the binding from holding views the fragment no longer
        // shows.
        if (binding != null) binding.unbind();
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtil.log(this.getClass().getSimpleName() + "生命周期");
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.log(this.getClass().getSimpleName() + "生命周期");
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        LogUtil.log(this.getClass().getSimpleName() + "生命周期");
    }

    @Override
    public void onStop() {
        super.onStop();
        LogUtil.log(this.getClass().getSimpleName() + "生命周期");
    }

    public void initBinding(LayoutInflater inflater, ViewGroup container,  @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to container
        // itself.
        binding = DataBindingUtil.inflate(inflater, getSize(), container, false);
    }

    public void initViewModel() {
        Class viewModelClass = GenericTypeUtils.getViewModelClass(this);
        if (null != viewModelClass) {
            // Scoped to this fragment, so the instance is not shared with the host activity.
            viewModel = (VM) new ViewModelProvider(this).get(viewModelClass);
        }
    }


    /**
     * @return true if any of the given permissions is denied
     */
    public boolean lacksPermissions(@NonNull String... permissions) {
        for (String perm : permissions) {
            // getContext() must be non-null, so call this only while attached; it stops at the
            // first denied permission and returns false for none.
            if (ContextCompat.checkSelfPermission(getContext(), perm) == PackageManager.PERMISSION_DENIED) {
                return true;
            }
        }
        return false;
    }



    public void logSavedState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            LogUtil.log(this.getClass().getSimpleName() + "生命周期");
        }
    }

    public void observeUiEvents() {
        // Observers are bound to the fragment's own lifecycle, not to its view's.
        viewModel.getUiUpdates().getMapEvent().observe(this, this::navigateFromEvent);
        viewModel.getUiUpdates().getStringEvent().observe(this, this::onLoadingEvent);
        viewModel.getUiUpdates().getVoidEvent().observe(this, this::onDismissEvent);
    }

    /**
     * Only initListener is called; unlike the activity there is no setListeners hook.
     */
    public void initListeners(){ initListener(); }

    public void initListener() {}

    /** Fragments give their layout as getLayoutId() and set up their views in one of the hooks run() calls. */
    public int getSize() { return getLayoutId(); }

    public int getLayoutId() { return 0; }

    /**
     * Hooks run in this order, with loadData and onViewReady after the view setup ones.
     */
    public void run() { initView(); initViews(); initialize(); loadData(); onViewReady(); }

    public void initView() {}

    public void initViews() {}

    public void initialize() {}

    public void loadData() {}

    public void onViewReady() {}




    public void initData(){}

    private void navigateFromEvent(Map<String, Object> parameters) {
        Class<?> targetClass = (Class<?>) parameters.get(BaseViewModel.ExtraKeys.classKey);
        Bundle bundle = (Bundle) parameters.get(BaseViewModel.ExtraKeys.bundleKey);
        navigateToWithBundle(targetClass, bundle);
    }

    private void onLoadingEvent(String message) {
        showLoading();
    }

    private void onDismissEvent(Void v) {
        dismissLoading();
    }

    public void showLoading() {
        if (progressDialog == null) {
            // Created once from the fragment's context and reused.
            progressDialog = new ProgressDialog(getContext());
        }
        if (!progressDialog.isShowing()) progressDialog.show();
    }

    public void navigateTo(final Class<?> targetClass) {
        navigateToWithBundle(targetClass, null);
    }

    public void navigateToWithBundle(final Class<?> targetClass, @Nullable final Bundle bundle) {
        // The intent is built from getContext(), so the fragment must be attached.
        final Intent intent = new Intent(getContext(), targetClass);
        if (null != bundle) intent.putExtras(bundle);
        startActivity(intent);
    }

    public void dismissLoading() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
