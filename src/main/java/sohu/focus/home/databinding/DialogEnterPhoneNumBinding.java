/*
 * Binds the phone number dialog layout: an EditText found by id, plus a TextView and an ImageView
 * whose clicks are routed to a handler object. The constructor builds two click listeners tagged
 * with source ids 1 and 2. executeBindings attaches them on a full pass, and each click calls
 * _internalCallbackOnClick, which reads the handler current at that moment and calls its confirm
 * or close method. setHandler, or setVariable with id 20, swaps the handler and requests a rebind.
 * The inflate and bind factories create instances after checking the root tag.
 */
package sohu.focus.home.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import sohu.focus.home.R;
import sohu.focus.home.dialog.PhoneNumEnterDialog;

public class DialogEnterPhoneNumBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the phone field is found by id, at slot 3; slots 1 and 2 are the tagged clickable
        // views and slot 0 is the root.
        sViewsWithIds.put(R.id.et_phone_number, 3);
    }
    // views
    @NonNull
    public final EditText etPhoneNumber;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final ImageView mboundView2;
    // variables
    @Nullable
    private PhoneNumEnterDialog.EventHandler mHandler;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback95;
    @Nullable
    private final android.view.View.OnClickListener mCallback96;

    private   long mDirtyFlags = 0xffffffffffffffffL;

    public DialogEnterPhoneNumBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.etPhoneNumber = (EditText) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback95 = new OnClickListener(this, 1);
        mCallback96 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 means rebind everything, including attaching the click listeners; bit 0x1 is
            // set only by setHandler.
            mDirtyFlags = 0x2L;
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
        // Id 20 is the only variable accepted; any other id returns false and leaves the handler
        // unchanged.
        if (20 == variableId) {
            setHandler((PhoneNumEnterDialog.EventHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable PhoneNumEnterDialog.EventHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Marks only the handler bit, so the next pass skips the listener setup: after a fresh
            // setHandler the flags are 0x1, and 0x1 & 0x2 is 0. The listeners still reach the new
            // handler because they read mHandler at click time.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that property 20 has changed.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Nullable
    public PhoneNumEnterDialog.EventHandler getHandler() {
        return mHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final PhoneNumEnterDialog.EventHandler handler = mHandler;
        // Listeners are attached only on a full invalidation, normally the first pass after
        // construction, and they stay on the views afterwards.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback95);
            this.mboundView2.setOnClickListener(mCallback96);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Called by the listeners built in the constructor, with the source id given there.
        switch(sourceId) {
            case 1: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                PhoneNumEnterDialog.EventHandler handler = mHandler;



                // A click before any handler is set, or after it has been set to null, does
                // nothing instead of throwing.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    // Source 1, the TextView at slot 1, triggers confirm.
                    handler.onClickConfirm();
                }
                break;
            }
            case 2: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                PhoneNumEnterDialog.EventHandler handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    // Source 2, the ImageView at slot 2, triggers close.
                    handler.onClickClose();
                }
                break;
            }
        }
    }
    @NonNull
    public static DialogEnterPhoneNumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogEnterPhoneNumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaches it to root only when attachToRoot is true,
        // and returns a binding built for the new tree.
        return (DialogEnterPhoneNumBinding)DataBindingUtil.<DialogEnterPhoneNumBinding>inflate(inflater, R.layout.dialog_enter_phone_num, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogEnterPhoneNumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogEnterPhoneNumBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so nothing is attached, then sends the new view through the tag
        // check in bind.
        return bind(inflater.inflate(R.layout.dialog_enter_phone_num, null, false), bindingComponent);
    }
    @NonNull
    public static DialogEnterPhoneNumBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogEnterPhoneNumBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view not inflated from this layout, or one with no tag, throws a RuntimeException
        // before any cast in the constructor runs.
        if (!"layout/dialog_enter_phone_num_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogEnterPhoneNumBinding(bindingComponent, view);
    }
}
