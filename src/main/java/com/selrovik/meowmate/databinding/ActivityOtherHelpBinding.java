/*
 * Abstract holder for the help screen's views. Its constructor receives the edit text, the toolbar
 * include binding and two text views already located by the concrete binding, and keeps them in
 * final public fields. It forwards the root and the observable-slot count to ViewDataBinding.
 */
package com.selrovik.meowmate.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ActivityOtherHelpBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final android.widget.EditText editText;
    @NonNull
    public final com.selrovik.meowmate.databinding.IncludeToolbarBinding includeToolbar;
    @NonNull
    public final android.widget.TextView helpTextPrimary;
    @NonNull
    public final android.widget.TextView helpTextSecondary;

    public ActivityOtherHelpBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText editText, com.selrovik.meowmate.databinding.IncludeToolbarBinding includeToolbar, android.widget.TextView helpTextPrimary, android.widget.TextView helpTextSecondary) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
        this.includeToolbar = includeToolbar;
        this.helpTextPrimary = helpTextPrimary;
        this.helpTextSecondary = helpTextSecondary;
    }
}
