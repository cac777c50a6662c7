/*
 * Binds the draft box list screen's titleText visibility to viewModel.isDraft. mapBindings fills
 * six slots with no include table. setViewModel sets bit 0x2, an isDraft change sets 0x1 through
 * local field 0, and invalidateAll sets 0x4. Any of these bits passes the single mask 0x7, and
 * executeBindings then reads isDraft, showing titleText when it is true and hiding it otherwise.
 * The other views are only exposed as references.
 */
package com.selrovik.meowmate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrovik.meowmate.BR;
import com.selrovik.meowmate.R;

public class ActivityDraftBoxListBindingImpl extends ActivityDraftBoxListBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    // No include tags in this layout, so the include table is null.
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Id slots 2 to 5. The title_text id at slot 3 is passed as hintText, while the titleText
    // field comes from tagged slot 1.
    sViewsWithIds.put(R.id.back_image, 2);
    sViewsWithIds.put(R.id.title_text, 3);
    sViewsWithIds.put(R.id.count_text, 4);
    sViewsWithIds.put(R.id.draft_list, 5);
  }
  // views
  @NonNull
  public final android.widget.LinearLayout rootLayout;
  @NonNull
  public final android.widget.TextView titleText;

  public ActivityDraftBoxListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public ActivityDraftBoxListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1: isDraft is observed at id 0.
    super(bindingComponent, root, 1
      , (android.widget.ImageView) bindings[2]
      , (androidx.recyclerview.widget.RecyclerView) bindings[5]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[4]
      );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleText = (android.widget.TextView) bindings[1];
    this.titleText.setTag(null);
    // There is no contained binding, so only this binding's own flags drive rebinding.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 lies inside mask 0x7, so the next pass reapplies the title visibility.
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
    // With no included binding, pending work means only a nonzero mDirtyFlags.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
        // Only id 9 sets the model; other ids return false.
        if (9 == variableId) {
            setViewModel((com.selrovik.meowmate.ui.models.publish.viewmodels.DraftViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
  }

  public void setViewModel(@Nullable com.selrovik.meowmate.ui.models.publish.viewmodels.DraftViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Bit 0x2 makes the next pass read isDraft from the new model and move the listener to it.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onFlagChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  /**
   * A BR._all change on isDraft sets 0x1 and reports true; other ids report false.
   */
  public final boolean onFlagChanged(androidx.databinding.ObservableField<java.lang.Boolean> flag, int fieldId) {
    switch (fieldId) {
      case BR._all: {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Copy and clear under the lock, so marks set during the pass carry over to the next one.
      mDirtyFlags = 0;
    }
    com.selrovik.meowmate.ui.models.publish.viewmodels.DraftViewModel viewModel = mViewModel;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsDraftGet = false;
    androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsDraft = null;
    int titleTextViewVisibilityViewGONE = 0;
    java.lang.Boolean viewModelIsDraftGet = null;

    // 0x7 covers all three input bits, so any dirty pass re-reads isDraft.
    if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isDraft
                    viewModelIsDraft = viewModel.isDraft;
                }
                // Registering at id 0 follows the current isDraft field; null, from a null model,
                // leaves nothing observed.
                updateRegistration(0, viewModelIsDraft);


                // Example: null model or null value leaves viewModelIsDraftGet null, safeUnbox
                // gives false, and titleText becomes GONE.
                if (viewModelIsDraft != null) {
                    // read viewModel.isDraft.get()
                    viewModelIsDraftGet = viewModelIsDraft.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isDraft.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsDraftGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsDraftGet);
                if((dirtyFlags & 0x7L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsDraftGet) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isDraft.get()) ? View.VISIBLE : View.GONE
                titleTextViewVisibilityViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsDraftGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x7L) != 0) {
        // Visibility is written only in passes that matched the mask, using the value computed
        // above.
        this.titleText.setVisibility(titleTextViewVisibilityViewGONE);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): viewModel.isDraft
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isDraft.get()) ? View.VISIBLE : View.GONE
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isDraft.get()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
