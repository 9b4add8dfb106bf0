/*
 * Lists the service notes from a string-array resource in a full-screen dialog, one row per
 * string, inside a vertically scrolling RecyclerView. The binding's handler exposes the dismiss
 * action to the layout.
 */
package sohu.focus.home.dialog;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;

import java.util.Arrays;

import sohu.focus.home.R;
import sohu.focus.home.adapter.BaseBindingAdapter;
import sohu.focus.home.databinding.DialogServiceNoteBinding;
import sohu.focus.home.databinding.ItemServiceNoteBinding;

public class ServiceNoteDialog extends Dialog {
    private final DialogServiceNoteBinding mDialogBinding;

    public ServiceNoteDialog(@NonNull Context context) {
        super(context, R.style.DialogFullscreen);
        this.mDialogBinding = (DialogServiceNoteBinding) DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_service_note, null, false);
        mDialogBinding.setHandler(new EventHandler());
        mDialogBinding.rvServiceIntro.setLayoutManager(new LinearLayoutManager(context));
        // The array is read once, at construction. Arrays.asList wraps it as a fixed-size list, so
        // the adapter shows exactly these entries in resource order.
        String[] introArray = getContext().getResources().getStringArray(R.array.service_intro_array);
        mDialogBinding.rvServiceIntro.setAdapter(new BaseBindingAdapter<String, ItemServiceNoteBinding>(R.layout.item_service_note, Arrays.asList(introArray)) {
            @Override
            protected void onBind(BindingViewHolder<ItemServiceNoteBinding> holder, String s, int position) {
                // Each row binding receives only its own string; the position is not used.
                holder.getBinding().setIntro(s);
            }
        });
    }

    @Override
    public void show() {
        super.show();
        setContentView(mDialogBinding.getRoot());
    }

    public class EventHandler {
        /**
         * It is public because the layout binds to it. Calling it while the dialog is hidden does
         * nothing.
         */
        public void dismissExitingAlertDialog() {
            if (ServiceNoteDialog.this.isShowing())
                ServiceNoteDialog.this.dismiss();
        }
    }
}
