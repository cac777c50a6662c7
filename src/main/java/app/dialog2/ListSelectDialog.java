/*
 * Shows a list of strings in a RecyclerView and reports the tapped entry. initSize builds an
 * adapter over the items list, marks outside touches as cancelable, and subscribes to item clicks.
 * Each click dismisses the dialog and then forwards the position and string to the
 * ItemSelectListener passed to the constructor.
 */
package app.dialog2;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selrovik.meowmate.R;
import com.selrovik.meowmate.databinding.DailogListSelectLayoutBinding;
import com.selrovik.meowmate.databinding.ItemListDialogLayoutBinding;
import com.selrovik.meowmate.ui.base.adapter.BaseRecyclerAdapter;

import java.util.List;

import app.dialog.BaseDialog;

public class ListSelectDialog extends BaseDialog<DailogListSelectLayoutBinding> {

    /**
     * Handed to the adapter when initSize runs, so it must be set by then.
     */
    public List<String> items;
    public ItemSelectListener listener;
    public BaseRecyclerAdapter<ItemListDialogLayoutBinding, String> adapter;

    public ListSelectDialog(@NonNull Context context, List<String> items, ItemSelectListener listener) {
        super(context);
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dailog_list_select_layout;
    }

    @Override
    public void initSize() {
        super.initSize();
        setOutsideTouchCancelable(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // A new adapter is built each time initSize runs and replaces any earlier instance held in
        // the field.
        adapter = new BaseRecyclerAdapter<ItemListDialogLayoutBinding, String>(context, items) {
            @Override
            public int getVariableId() {
                return 3;
            }

            @Override
            public int getItemLayoutId() {
                return R.layout.item_list_dialog_layout;
            }
        };
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnClickItemListener(this::onItemClicked);
    }

    private void onItemClicked(String item, int position) {
        dismiss();
        // The adapter reports (item, position), but the listener takes (position, item), so the
        // order is swapped here. A null listener means a tap only dismisses.
        if (listener != null) listener.onItemSelected(position, item);
    }

    public interface ItemSelectListener {
        void onItemSelected(int pos, String item);
    }
}
