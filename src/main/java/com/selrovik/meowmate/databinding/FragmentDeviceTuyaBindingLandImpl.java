/*
 * Binds a DeviceTuyaViewModel to a camera screen layout by turning seven of its ObservableFields
 * into text and visibility on the mapped views. Each field is registered with updateRegistration
 * and calls back into onFieldChange with its slot, and the matching handler ORs one bit into
 * mDirtyFlags; setViewModel and invalidateAll set broader bits. requestRebind then leads to
 * executeBindings, which takes and clears the flags under the lock, re-reads only the fields
 * behind set bits, and writes only the views whose masks overlap them. Every access to mDirtyFlags
 * goes through synchronized(this).
 */
package com.selrovik.meowmate.databinding;

import android.content.res.Resources;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selrovik.cymvvm.views.LevelImageView;
import com.selrovik.meowmate.R;
import com.selrovik.meowmate.ui.models.device.DeviceTuyaViewModel;
import com.selrovik.meowmate.ui.views.RockerView;
import com.selrovik.meowmate.ui.views.seekbar.VerticalRangeSeekBar;
import com.tuya.smart.camera.middleware.widget.TuyaCameraView;

public class FragmentDeviceTuyaBindingLandImpl extends FragmentDeviceTuyaBinding {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding expressions are found by resource id and get bindings slots 10 to
        // 28; the slots below 10 are left for the remaining views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.videoView, 10);
        sViewsWithIds.put(R.id.previewImageContainer, 11);
        sViewsWithIds.put(R.id.fullscreenImageContainer, 12);
        sViewsWithIds.put(R.id.fullscreenIcon, 13);
        sViewsWithIds.put(R.id.fullscreenTextTipLayout, 14);
        sViewsWithIds.put(R.id.rocker, 15);
        sViewsWithIds.put(R.id.ptzIconLayout, 16);
        sViewsWithIds.put(R.id.ptzIcon, 17);
        sViewsWithIds.put(R.id.ptzTextTipLayout, 18);
        sViewsWithIds.put(R.id.hintText, 19);
        sViewsWithIds.put(R.id.zoomTipLayout, 20);
        sViewsWithIds.put(R.id.zoomLayout, 21);
        sViewsWithIds.put(R.id.fillScreenIconLayout, 22);
        sViewsWithIds.put(R.id.fillScreenIcon, 23);
        sViewsWithIds.put(R.id.fillScreenTextTipLayout, 24);
        sViewsWithIds.put(R.id.speedTextTipLayout, 25);
        sViewsWithIds.put(R.id.speedLayout, 26);
        sViewsWithIds.put(R.id.speedSeekBar, 27);
        sViewsWithIds.put(R.id.loadingLayout, 28);
    }
    /**
     * Bound views that the base class does not expose, kept by slot: mboundView1 takes the preview
     * image visibility, mboundView2 the panel visibility and mboundView5 the progress bar
     * visibility.
     */
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final ImageView mboundView1;
    @NonNull
    public final RelativeLayout mboundView2;
    @NonNull
    public final ProgressBar mboundView5;

    public FragmentDeviceTuyaBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the array size, one slot for each index from 0 through 28 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    public FragmentDeviceTuyaBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots, 0 to 6, that onFieldChange can be called with; each
        // null fills a base-class view reference that has no counterpart in this layout, so that
        // field stays null here. A cast that does not match the inflated view type throws
        // ClassCastException at construction.
        super(bindingComponent, root, 7
            , (TuyaCameraView) bindings[11]
            , (FrameLayout) bindings[12]
            , (ImageView) bindings[13]
            , (View) bindings[19]
            , (View) bindings[26]
            , (ImageView) bindings[17]
            , (View) bindings[24]
            , (LevelImageView) bindings[14]
            , null
            , (ImageView) bindings[18]
            , (ImageView) bindings[3]
            , (View) bindings[27]
            , (View) bindings[21]
            , (ImageView) bindings[4]
            , (View) bindings[23]
            , (View) bindings[20]
            , (LinearLayout) bindings[25]
            , null
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[22]
            , null
            , null
            , null
            , null
            , (RelativeLayout) bindings[10]
            , (RockerView) bindings[15]
            , (VerticalRangeSeekBar) bindings[28]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , null
            , null
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            , null
            );
        // Clears the tags that marked the bound views during mapping, so no binding markers stay
        // in the tree; ptzIcon and fullscreenIcon are base-class fields, the rest are local.
        this.ptzIcon.setTag(null);
        this.fullscreenIcon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (ProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        this.volumeTextView.setTag(null);
        this.streamTypeTextView.setTag(null);
        this.messageText.setTag(null);
        this.titleText.setTag(null);
        // setRootTag links the root view back to this binding, and invalidateAll then schedules
        // the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x100, which every mask in executeBindings includes, so the
     * next pass recomputes and writes every view; assigning instead of ORing loses nothing because
     * 0x100 already reaches each branch.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * True from any change or invalidation until the next executeBindings clears mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 9 is accepted and routed to setViewModel; any other id returns false and
     * changes nothing. An object of the wrong type for id 9 fails with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setViewModel((DeviceTuyaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DeviceTuyaViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * The slot numbers come from the updateRegistration calls in executeBindings: 0 streamType, 1
     * volumeText, 2 deviceName, 3 isPreviewing, 4 isControlsVisible, 5 isConnecting, 6 statusText.
     * The handler names do not follow this list; each handler sets the bit 1 shifted left by its
     * slot. An unknown slot returns false and requests no rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMode((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangeDeviceName((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeDeviceId((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeRecordingState((ObservableField<Boolean>) object, fieldId);
            case 4 :
                return onChangeStreamState((ObservableField<Boolean>) object, fieldId);
            case 5 :
                return onChangeConnectedState((ObservableField<Boolean>) object, fieldId);
            case 6 :
                return onChangeStatusText((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 is what an ObservableField reports when its value is set, so only a whole-value
     * change marks bit 0x1 (slot 0, the stream type label) and returns true; any other id is
     * ignored.
     */
    public final boolean onChangeMode(ObservableField<Integer> ViewModelMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2, feeds the volume label through mask 0x182.
     */
    public final boolean onChangeDeviceName(ObservableField<String> ViewModelDeviceName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4, feeds the title text and its visibility through mask 0x184.
     */
    public final boolean onChangeDeviceId(ObservableField<String> ViewModelDeviceId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8, is the previewing state, which reaches the fullscreen icon, preview image,
     * panel, ptzIcon and messageText through masks 0x188, 0x198 and 0x1a8.
     */
    public final boolean onChangeRecordingState(ObservableField<Boolean> ViewModelRecordingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10, is the controls flag; mask 0x198 holds it, so it recomputes the panel
     * visibility.
     */
    public final boolean onChangeStreamState(ObservableField<Boolean> ViewModelStreamState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20, is the connecting state behind the progress bar (0x1a0) and the busy views
     * (0x1a8).
     */
    public final boolean onChangeConnectedState(ObservableField<Boolean> ViewModelConnectedState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40, rewrites messageText through mask 0x1c0.
     */
    public final boolean onChangeStatusText(ObservableField<String> ViewModelStatusText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so every branch works on the same view model object.
        DeviceTuyaViewModel viewModel = mViewModel;
        String streamTypeLabel;
        String volumeLabel;
        String deviceNameValue;
        int titleVisibility;
        Boolean isPreviewingValue;
        boolean notPreviewing;
        boolean connecting;
        int progressVisibility;
        String statusTextValue;
        int fullscreenIconVisibility;
        int previewImageVisibility;
        ObservableField<Boolean> viewModelIsPreviewing;
        boolean previewing;

        // 0x1ff covers the seven field bits plus 0x80 and 0x100; when none is set, every mask
        // below is clear as well, so the defaults in the else branch are never written to a view.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // Re-read on bit 0x1, a new view model or a full invalidate. A null field or value
            // unboxes to 0, and the label is R.string.hight_clarity only when the value equals 4,
            // so both 2 and null give R.string.low_clarity.
            long streamTypeFlags = dirtyFlags & 0x181L;
            if (streamTypeFlags != 0) {
                ObservableField<Integer> viewModelStreamType;
                if (viewModel != null) {
                    // read viewModel.streamType
                    viewModelStreamType = viewModel.streamType;
                } else {
                    viewModelStreamType = null;
                }
                // Moves the slot-0 listener to this field, or removes it when the field is null,
                // so a later set() arrives in onFieldChange as localFieldId 0.
                updateRegistration(0, viewModelStreamType);

                boolean isMoveType = ViewDataBinding.safeUnbox(viewModelStreamType != null ? viewModelStreamType.get() : null) == 4;
                if (streamTypeFlags != 0) {
                    dirtyFlags |= isMoveType ? 0x400000L : 0x200000L;
                }
                Resources resources = streamTypeTextView.getResources();
                streamTypeLabel = resources.getString(isMoveType ? R.string.hight_clarity : R.string.low_clarity);
            } else {
                streamTypeLabel = null;
            }

            if ((dirtyFlags & 0x182L) != 0) {
                ObservableField<String> viewModelVolumeText;
                if (viewModel != null) {
                    // read viewModel.volumeText
                    viewModelVolumeText = viewModel.volumeText;
                } else {
                    viewModelVolumeText = null;
                }
                updateRegistration(1, viewModelVolumeText);

                // The value is followed by R.string.ms, so "120" yields "120" plus that suffix; a
                // null field or value is concatenated as the text "null".
                volumeLabel = (viewModelVolumeText != null ? viewModelVolumeText.get() : null) + volumeTextView.getResources().getString(R.string.ms);
            } else {
                volumeLabel = null;
            }

            long deviceNameFlags = dirtyFlags & 0x184L;
            if (deviceNameFlags != 0) {
                ObservableField<String> viewModelDeviceName;
                if (viewModel != null) {
                    // read viewModel.deviceName
                    viewModelDeviceName = viewModel.deviceName;
                } else {
                    viewModelDeviceName = null;
                }
                updateRegistration(2, viewModelDeviceName);

                if (viewModelDeviceName != null) {
                    deviceNameValue = viewModelDeviceName.get();
                } else {
                    deviceNameValue = null;
                }
                // TextUtils.isEmpty treats null and "" alike, so a missing name hides titleText
                // with GONE and any non-empty name shows it.
                boolean hasDeviceName = !TextUtils.isEmpty(deviceNameValue);
                if (deviceNameFlags != 0) {
                    dirtyFlags |= hasDeviceName ? 0x40000L : 0x20000L;
                }
                if (!hasDeviceName) {
                    titleVisibility = View.GONE;
                } else {
                    titleVisibility = View.VISIBLE;
                }
            } else {
                deviceNameValue = null;
                titleVisibility = 0;
            }

            // Mask 0x198 includes 0x10, the controls bit, because the panel visibility below needs
            // the previewing state whenever the controls flag changes.
            if ((dirtyFlags & 0x198L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isPreviewing
                    viewModelIsPreviewing = viewModel.isPreviewing;
                } else {
                    viewModelIsPreviewing = null;
                }
                updateRegistration(3, viewModelIsPreviewing);

                if (viewModelIsPreviewing != null) {
                    isPreviewingValue = viewModelIsPreviewing.get();
                } else {
                    isPreviewingValue = null;
                }
                // safeUnbox turns a null Boolean into false, so a missing field counts as not
                // previewing.
                previewing = ViewDataBinding.safeUnbox(isPreviewingValue);
                if ((dirtyFlags & 0x188L) != 0) {
                    if (previewing) {
                        dirtyFlags = dirtyFlags | 0x400L | 0x1000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x200L | 0x800L;
                    }
                }
                notPreviewing = !previewing;
                // Previewing sets 0x800000, which opens the isControlsVisible read further down;
                // when not previewing that field is not read or registered in this pass.
                if ((dirtyFlags & 0x198L) != 0) {
                    if (notPreviewing) {
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }
                // The fullscreen icon and the preview image (mboundView1) are opposites:
                // previewing gives VISIBLE and GONE, not previewing gives GONE and VISIBLE.
                if ((dirtyFlags & 0x188L) != 0) {
                    fullscreenIconVisibility = previewing ? View.VISIBLE : View.GONE;
                    previewImageVisibility = previewing ? View.GONE : View.VISIBLE;
                } else {
                    fullscreenIconVisibility = 0;
                    previewImageVisibility = 0;
                }
            } else {
                viewModelIsPreviewing = null;
                isPreviewingValue = null;
                previewing = false;
                notPreviewing = false;
                fullscreenIconVisibility = 0;
                previewImageVisibility = 0;
            }

            // Mask 0x1a8 also holds 0x8, because the busy views below combine the connecting state
            // with the previewing state.
            long connectingFlags = dirtyFlags & 0x1a8L;
            if (connectingFlags != 0) {
                ObservableField<Boolean> viewModelConnectedState;
                if (viewModel != null) {
                    // read viewModel.isConnecting
                    viewModelConnectedState = viewModel.isConnecting;
                } else {
                    viewModelConnectedState = null;
                }
                updateRegistration(5, viewModelConnectedState);

                connecting = ViewDataBinding.safeUnbox(viewModelConnectedState != null ? viewModelConnectedState.get() : null);
                // Not connecting sets 0x8000, which triggers the isPreviewing re-read that follows
                // this whole block.
                if (connectingFlags != 0) {
                    if (connecting) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                if ((dirtyFlags & 0x1a0L) != 0) {
                    dirtyFlags |= connecting ? 0x4000000L : 0x2000000L;
                }
                // the progress bar shows only while connecting
                if ((dirtyFlags & 0x1a0L) != 0 && !connecting) {
                    progressVisibility = View.GONE;
                } else {
                    // Chosen while connecting, giving VISIBLE; it is also chosen when mask 0x1a0
                    // is clear, but mboundView5 is written only under that mask.
                    progressVisibility = View.VISIBLE;
                }
            } else {
                connecting = false;
                progressVisibility = 0;
            }

            // A null field or value passes through to messageText as null.
            if ((dirtyFlags & 0x1c0L) != 0) {
                ObservableField<String> viewModelStatusText;
                if (viewModel != null) {
                    // read viewModel.statusText
                    viewModelStatusText = viewModel.statusText;
                } else {
                    viewModelStatusText = null;
                }
                updateRegistration(6, viewModelStatusText);

                if (viewModelStatusText != null) {
                    statusTextValue = viewModelStatusText.get();
                } else {
                    statusTextValue = null;
                }
            } else {
                statusTextValue = null;
            }
        } else {
            streamTypeLabel = null;
            volumeLabel = null;
            statusTextValue = null;
            deviceNameValue = null;
            isPreviewingValue = null;
            viewModelIsPreviewing = null;
            titleVisibility = 0;
            previewImageVisibility = 0;
            connecting = false;
            progressVisibility = 0;
            fullscreenIconVisibility = 0;
            previewing = false;
            notPreviewing = false;
        }

        // not connecting: the previewing state is needed for the busy views
        if ((dirtyFlags & 0x8000L) != 0) {
            // Needed when isConnecting changed alone: mask 0x1a8 ran the connecting block but
            // 0x198 did not, so previewing still holds its false default. For example, connecting
            // turning false while a preview runs would otherwise show ptzIcon and messageText.
            if (viewModel != null) {
                viewModelIsPreviewing = viewModel.isPreviewing;
            }
            updateRegistration(3, viewModelIsPreviewing);
            // Without a field this falls back to isPreviewingValue, which is then null and unboxes
            // to false.
            previewing = ViewDataBinding.safeUnbox(viewModelIsPreviewing != null ? viewModelIsPreviewing.get() : isPreviewingValue);
            if ((dirtyFlags & 0x188L) != 0) {
                if (previewing) {
                    dirtyFlags = dirtyFlags | 0x400L | 0x1000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x200L | 0x800L;
                }
            }
        }

        // 0x800000 is set only where the 0x198 block found previewing true, so isControlsVisible
        // is read and registered in slot 4 only while previewing.
        long controlsFlags = dirtyFlags & 0x800000L;
        int panelVisibility;
        if (controlsFlags != 0) {
            ObservableField<Boolean> viewModelIsControlsVisible;
            if (viewModel != null) {
                // read viewModel.isControlsVisible
                viewModelIsControlsVisible = viewModel.isControlsVisible;
            } else {
                viewModelIsControlsVisible = null;
            }
            updateRegistration(4, viewModelIsControlsVisible);

            boolean controlsVisible = ViewDataBinding.safeUnbox(viewModelIsControlsVisible != null ? viewModelIsControlsVisible.get() : null);
            if (controlsFlags != 0) {
                dirtyFlags |= controlsVisible ? 0x4000L : 0x2000L;
            }
            // A null flag unboxes to false and hides the panel.
            if (!controlsVisible) {
                panelVisibility = View.GONE;
            } else {
                panelVisibility = View.VISIBLE;
            }
        } else {
            panelVisibility = 0;
        }

        long busyFlags = dirtyFlags & 0x1a8L;
        int busyVisibility;
        if (busyFlags != 0) {
            // connecting hides these views just like previewing does
            if (connecting) {
                // This changes the local previewing after the fullscreen icon and preview image
                // values were already computed, so only busyVisibility sees it. Connecting with no
                // preview still gives GONE; only not connecting and not previewing give VISIBLE.
                previewing = true;
            }
            if (busyFlags != 0) {
                dirtyFlags |= previewing ? 0x100000L : 0x80000L;
            }
            if (previewing) {
                busyVisibility = View.GONE;
            } else {
                busyVisibility = View.VISIBLE;
            }
        } else {
            busyVisibility = 0;
        }

        long previewFlags = dirtyFlags & 0x198L;
        // Outside a preview, panelVisibility becomes 0, which is View.VISIBLE, so mboundView2
        // always shows then and follows isControlsVisible only during a preview; previewing with
        // the controls flag false gives GONE.
        if (previewFlags == 0 || notPreviewing) {
            panelVisibility = 0;
        }

        // Each write uses the same mask that computed its value, so no view is ever set from one
        // of the placeholder defaults.
        if ((dirtyFlags & 0x1a8L) != 0) {
                this.ptzIcon.setVisibility(busyVisibility);
                this.messageText.setVisibility(busyVisibility);
        }
        if ((dirtyFlags & 0x188L) != 0) {
                this.fullscreenIcon.setVisibility(fullscreenIconVisibility);
                this.mboundView1.setVisibility(previewImageVisibility);
        }
        if (previewFlags != 0) {
                this.mboundView2.setVisibility(panelVisibility);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
                this.mboundView5.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0x182L) != 0) {
                // TextViewBindingAdapter.setText returns early when the text is unchanged, so
                // repeated passes do not reset an identical label.
                TextViewBindingAdapter.setText(this.volumeTextView, volumeLabel);
        }
        if ((dirtyFlags & 0x181L) != 0) {
                TextViewBindingAdapter.setText(this.streamTypeTextView, streamTypeLabel);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
                TextViewBindingAdapter.setText(this.messageText, statusTextValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {
                // The title text and its visibility are written together, both driven by
                // deviceName under 0x184.
                TextViewBindingAdapter.setText(this.titleText, deviceNameValue);
                this.titleText.setVisibility(titleVisibility);
        }
    }
    // dirty bits: 0x1-0x40 observable fields, 0x80 view model, 0x100 everything
    public long mDirtyFlags = -1L;
}
