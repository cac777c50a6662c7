/*
 * Tells the data binding runtime which generated binding class to build for this module's one
 * bound layout, dialog_progress, and how layout tags and binding-variable ids map to names. A
 * layout resource id is first translated through layoutCodes into a local code; code 1 plus a
 * matching view tag yields DialogProgressBindingImpl. Other layouts are reached through the mapper
 * listed in collectDependencies.
 */
package com.selrovik.cymvvm;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrovik.cymvvm.databinding.DialogProgressBindingImpl;
import com.selrovik.meowmate.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  public static final SparseIntArray layoutCodes = new SparseIntArray(1);

  static {
    // SparseIntArray.get returns 0 for missing keys, so any other layout id fails the positive
    // check below and gets null.
    layoutCodes.put(R.layout.dialog_progress, 1);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return BrIds.brNames.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      Object tag = view.getTag();
      if(tag == null) {
        // The root view's tag names the layout variant, so an untagged view cannot be matched.
        throw new RuntimeException("view must have a tag");
      }
      int viewId = localizedLayoutId;
      switch(viewId) {
        case  1: {
          // Only the layout/dialog_progress_0 tag is accepted for this layout; any other tag
          // throws.
          if ("layout/dialog_progress_0".equals(tag)) {
            return new DialogProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_progress is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIds.layoutIdByName.get(tag);
    // Unknown tags give 0, the same as null.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if (views == null || views.length == 0) {
      return null;
    }
    // For a known layout only the first view's tag is checked; every path then returns null.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      if (views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  public static class BrIds {
    public static final SparseArray<String> brNames = new SparseArray<String>(1);
    static {
      // Id 0 is the name that stands for all bindings.
      brNames.put(0, "_all");
    }
  }

  public static class LayoutIds {
    public static final HashMap<String, Integer> layoutIdByName = new HashMap<String, Integer>(1);

    static {
      layoutIdByName.put("layout/dialog_progress_0", R.layout.dialog_progress);
    }
  }
}
