/*
 * Supplies the ViewModel side of the event channel that the base activity and fragment observe:
 * navigateTo posts a class and optional bundle, showLoading posts a string, and dismissLoading
 * fires a void event. UIUpdateLiveData and the CompositeDisposable are both created on first use.
 * onCleared clears the disposables added through addDisposable.
 */
package com.selrovik.cymvvm.Base;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.AndroidViewModel;

import com.selrovik.cymvvm.bus.SingleLiveEvent;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class BaseViewModel extends AndroidViewModel {

    public CompositeDisposable disposables;
    public Context context;
    public UIUpdateLiveData uiUpdates;

    public static final class ExtraKeys {
        /**
         * Keys shared with the base activity and fragment, which read the navigation map with
         * them.
         */
        public static String classKey = "CLASS";
        public static String bundleKey = "BUNDLE";
    }

    public BaseViewModel(@NonNull Application application) {
        super(application);
        // The application context outlives any single screen, so holding it here keeps no activity
        // alive.
        this.context = application;
    }

    public void dismissLoading(){
        getUiUpdates().getVoidEvent().call();
    }

    public UIUpdateLiveData getUiUpdates() {
        if (null == uiUpdates) {
            uiUpdates = new UIUpdateLiveData();
        }
        return uiUpdates;
    }

    public void showLoading(){
        // The message is empty; the base screens ignore its text and only show the dialog.
        postLoadingMessage("");
    }

    public void postLoadingMessage(final String loadingMessage) {
        // postValue may be called from any thread; LiveData delivers the value on the main thread.
        getUiUpdates().getStringEvent().postValue(loadingMessage);
    }

    public void navigateTo(final Class<?> targetClass) {
        navigateToWithBundle(targetClass, null);
    }

    public void navigateToWithBundle(final Class<?> targetClass, @Nullable final Bundle bundle) {
        final Map<String, Object> parameters = new HashMap<>();
        parameters.put(ExtraKeys.classKey, targetClass);
        // A null bundle leaves the key out, and the receiver then reads null for it.
        if (null != bundle) parameters.put(ExtraKeys.bundleKey, bundle);
        getUiUpdates().getMapEvent().postValue(parameters);
    }


    public void addDisposable(Disposable disposable) {
        if (null == disposables) {
            // Created on first add, so a ViewModel that never subscribes holds no composite.
            disposables = new CompositeDisposable();
        }
        disposables.add(disposable);
    }


    @Override
    public void onCleared() {
        super.onCleared();
        if (null != disposables && !disposables.isDisposed()) {
            // clear() disposes every added item but keeps the composite open for later adds.
            disposables.clear();
        }
    }





    /**
     * Groups the three screen events under one object, each made on first access.
     */
    public final class UIUpdateLiveData extends SingleLiveEvent {

        public SingleLiveEvent<Void> voidEvent;
        public SingleLiveEvent<String> stringEvent;
        public SingleLiveEvent<Map<String, Object>> mapEvent;

        /**
         * These static accessors read the field directly and return null until the matching getter
         * has run.
         */
        public static SingleLiveEvent<Map<String, Object>> mapEventOf(UIUpdateLiveData event) {
            return event.mapEvent;
        }

        public static SingleLiveEvent<String> stringEventOf(UIUpdateLiveData event) {
            return event.stringEvent;
        }

        public static SingleLiveEvent<Void> voidEventOf(UIUpdateLiveData event) {
            return event.voidEvent;
        }

        public final <T> SingleLiveEvent<T> ensureEvent(SingleLiveEvent<T> singleLiveEvent) {
            // Returns the given event or a new one; the getters store the result, so each event is
            // made once.
            return  null == singleLiveEvent ? new SingleLiveEvent<T>(): singleLiveEvent;
        }

        public SingleLiveEvent<Void> getVoidEvent() {
            return  voidEvent = ensureEvent(voidEvent);
        }

        public SingleLiveEvent<String> getStringEvent() {
            return stringEvent = ensureEvent(stringEvent);
        }

        public SingleLiveEvent<Map<String, Object>> getMapEvent() {
            return mapEvent = ensureEvent(mapEvent);
        }

    }

}
