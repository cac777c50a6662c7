/*
 * Binds one country-code row. setChecked sets dirty bit 0x1, setCountry sets 0x2 and invalidateAll
 * sets 0x4. executeBindings refreshes only the views those bits affect. The name text shows the
 * country's en field when checked is true and its sc field otherwise, and the code text shows the
 * numeric code as a string. Flags are changed and read under the instance lock, so a setter call
 * during a pass is kept for the next one.
 */
package com.selrovik.meowmate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.country.CountryCode;

public class ItemCountryCodeLayoutBindingImpl extends ItemCountryCodeLayoutBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The title text and flag image take slots 3 and 4, after the root at 0 and the tagged
        // text views at 1 and 2. This fits within the 5 slots given to mapBindings.
        sViewsWithIds.put(com.selrovik.meowmate.R.id.country_title_text, 3);
        sViewsWithIds.put(com.selrovik.meowmate.R.id.country_flag_image, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ItemCountryCodeLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemCountryCodeLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.codeText.setTag(null);
        this.nameText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate bit. It lies inside both the 0x7 and 0x6 masks, so the
                // first pass fills the name and code texts.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 selects the checked flag and id 3 the country. Any other id returns false.
        if (5 == variableId) {
            setChecked((java.lang.Boolean) variable);
        }
        else if (3 == variableId) {
            setCountry((CountryCode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChecked(@Nullable java.lang.Boolean Checked) {
        this.mChecked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setCountry(@Nullable CountryCode Country) {
        this.mCountry = Country;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean checked = mChecked;
        CountryCode country = mCountry;
        java.lang.String countryEn = null;
        java.lang.String nameTextStringCountrySc = null;
        java.lang.String countryCodeInteger = null;
        java.lang.String nameTextStringCheckedCountryCodecountryEnCountrySc = null;
        boolean checkedBoolean = false;

        // 0x7 covers checked, country and invalidate, because the chosen name depends on both
        // values.
        if ((dirtyFlags & 0x7L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(checked)
                checkedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(checked);
            if((dirtyFlags & 0x7L) != 0) {
                if(checkedBoolean) {
                        // Bits 0x10 for checked and 0x8 for unchecked exist only in this local
                        // copy. They tell the block below which single name field to read.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        // 0x6 covers country and invalidate only, so a change to checked alone leaves the code
        // text as it is. A country code of 44 becomes "44", and a null country shows "0".
        if ((dirtyFlags & 0x6L) != 0) {

                // read String.valueOf(country.code)
                countryCodeInteger = java.lang.String.valueOf((country != null) ? country.code : 0);
        }

        // Example: checked true sets 0x10, so only country.en is read into countryEn. Checked null
        // or false sets 0x8, so country.sc is read instead.
        if ((dirtyFlags & 0x18L) != 0) {
                if ((dirtyFlags & 0x10L) != 0) {
                        if (country != null) {
                            // read country.en
                            countryEn = country.en;
                        }
                }
                if ((dirtyFlags & 0x8L) != 0) {
                        if (country != null) {
                            // read country.sc
                            nameTextStringCountrySc = country.sc;
                        }
                }
        }

        // When the country is null, both name locals stay null, so the name text is set to null.
        if ((dirtyFlags & 0x7L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(checked) ? country.en : country.sc
                nameTextStringCheckedCountryCodecountryEnCountrySc = checkedBoolean ? countryEn : nameTextStringCountrySc;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, nameTextStringCheckedCountryCodecountryEnCountrySc);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeText, countryCodeInteger);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
