/*
 * Base screen for the MVVM layer: onCreate registers the activity in ActivityStack, sets the
 * data-binding content view, obtains the typed ViewModel and subscribes to its UI events, then
 * runs the subclass hooks for views, data and listeners in a fixed order. The ViewModel drives
 * navigation and the loading dialog through three SingleLiveEvents, which the private handlers
 * turn into startActivity calls and ProgressDialog2 show or dismiss. Each lifecycle callback logs
 * the class name, and onDestroy closes the dialog, unbinds the layout and calls the ViewModel's
 * onCleared.
 */
package com.selrovik.cymvvm.Base;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.locale.LocaleManager;
import app.event.Countable;
import app.dialog.ProgressDialog2;
import app.util.ActivityStack;
import app.util.GenericTypeUtils;
import app.util.LocaleUtils;
import app.util.LogUtil;
import app.util.SpUtil;
import app.statusbar.StatusBarUtil;

import java.util.List;
import java.util.Map;

/**
 * Needed for the raw Class lookup and the cast to VM in initViewModel.
 */
@SuppressWarnings("unchecked")
public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity implements Countable {

    public V binding;
    /** The same binding, under the name some screens read. */
    public V mBinding;
    public VM viewModel;
    public ProgressDialog2 progressDialog;
    public static boolean languageChanged;


    /**
     * 使用语言环境包装Context
     * @param newBase     the unset newBase attach context
     */
    @Override
    public void attachBaseContext(Context newBase) {
        String lang = (String) SpUtil.getValue("sp_user_language", LocaleUtils.Language.DEFAULT.getLanguage());
        // Wrapping here, before onCreate, makes the resources this activity loads come from the
        // context LocaleManager returns.
        super.attachBaseContext(LocaleManager.wrapContext(newBase));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //添加至Activity栈
        ActivityStack.getInstance().add(this);
        LogUtil.log(this.getClass().getSimpleName() + "生命周期");
        //绑定视图
        initBinding(null,null,savedInstanceState);
        //关联各种ViewModel
        initViewModel();
        //状态栏
        initStatusBar();
        //ViewModel的各种事件监听
        observeUiEvents();
        // View setup hooks run once binding and ViewModel exist, and before initData.
        run();
        //数据初始化
        initData();
        //监听器
        initListeners();
    }


    /**
     * 设置状态栏
     * 透明状态栏
     */
    public void initStatusBar() {
        StatusBarUtil.setTransparentStatusBar(this);

        //设置状态栏文字颜色
        StatusBarUtil.setLightStatusBar(this, true);
    }


    /**
     * @return true if any of the given permissions is denied
     */
    public boolean lacksPermissions(@NonNull List<String> permissions) {
        // Stops at the first denied permission; an empty list returns false.
        for (String perm : permissions) {
            if (ContextCompat.checkSelfPermission(this, perm) == PackageManager.PERMISSION_DENIED) {
                return true;
            }
        }
        return false;
    }

    /**
     * 布局设置
     * @param layoutInflater    the inflater
     * @param container         the container
     * @param savedInstanceState   the bundle
     */
    public void initBinding(LayoutInflater layoutInflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Both fields point at the same binding; getSize() defaults to getLayoutId(), which
        // returns 0 unless a subclass overrides it.
        binding = mBinding = DataBindingUtil.setContentView(this, getSize());
        // With a lifecycle owner set, LiveData used in layout expressions updates the views while
        // the activity is active.
        binding.setLifecycleOwner(this);
    }

    public void initViewModel() {
        Class viewModelClass = GenericTypeUtils.getViewModelClass(this);
        if (null != viewModelClass) {
            // A ViewModelProvider scoped to the activity returns the same instance across
            // configuration changes.
            viewModel = (VM) new ViewModelProvider(this).get(viewModelClass);
        }
    }



    /**
     * 监听ViewModel事件
     */
    public void observeUiEvents() {
        // The three events map to navigation, showing the loading dialog and dismissing it; the
        // string's text is not displayed.
        viewModel.getUiUpdates().getMapEvent().observe(this, this::navigateFromEvent);
        viewModel.getUiUpdates().getStringEvent().observe(this, this::onLoadingEvent);
        viewModel.getUiUpdates().getVoidEvent().observe(this, this::onDismissEvent);
    }

    public void initExtra(){}

    /** Screens give their layout as getLayoutId() and set up their views in initView(), initViews() or initialize(). */
    public int getSize() { return getLayoutId(); }

    public int getLayoutId() { return 0; }

    public void run() { initView(); initViews(); initialize(); }

    public void initView() {}

    public void initViews() {}

    public void initialize() {}


    public void initData(){}



    /**
     * 监听事件
     */
    public void initListeners() { initListener(); setListeners(); }

    public void initListener() {}

    public void setListeners() {}




    private void navigateFromEvent(Map<String, Object> parameters) {
        Class<?> targetClass = (Class<?>) parameters.get(BaseViewModel.ExtraKeys.classKey);
        // A missing bundle entry yields null, and navigateToWithBundle then adds no extras.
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
        // One dialog is created lazily and reused; the isShowing check keeps repeated events from
        // showing it twice.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog2(this);
        }
        if (!progressDialog.isShowing()) progressDialog.show();
    }

    public void navigateTo(final Class<?> targetClass) {
        navigateToWithBundle(targetClass, null);
    }

    public void navigateToWithBundle(final Class<?> targetClass, @Nullable final Bundle bundle) {
        Intent intent = new Intent(this, targetClass);
        if (null != bundle) intent.putExtras(bundle);
        startActivity(intent);
    }

    public void dismissLoading() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }




    @Override
    public void onDestroy() {
        super.onDestroy();
        // The dialog belongs to this activity's window, so it is closed before the screen goes
        // away.
        dismissLoading();
        LogUtil.log(this.getClass().getSimpleName() + "生命周期");
        if (binding != null)
            binding.unbind();
        // Calls the ViewModel's onCleared directly, which in BaseViewModel clears its disposables.
        if (viewModel != null)
            viewModel.onCleared();
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtil.log(this.getClass().getSimpleName() + "生命周期");

    }

    @Override
    public void onRestart() {
        super.onRestart();
        LogUtil.log(this.getClass().getSimpleName() + "生命周期");
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.log(this.getClass().getSimpleName() + "生命周期");
    }

    @Override
    public void onStop() {
        super.onStop();
        LogUtil.log(this.getClass().getSimpleName() + "生命周期");
    }


}
