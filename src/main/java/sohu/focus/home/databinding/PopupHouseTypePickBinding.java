/*
 * Binds the popup_house_type_pick layout and exposes five WheelViews, with ids wv_bedroom,
 * wv_living_room, wv_kitchen, wv_bathroom and wv_balcony, for the caller to set up. The confirm
 * TextView forwards its click to HouseTypePickPopupWindow.EventHandler.onClickConfirm. The
 * constructor maps seven views and builds one click callback, and invalidateAll sets the
 * full-rebind bit so the next executeBindings attaches that callback to tvConfirm. setHandler only
 * stores the handler, which the callback reads on each click, so the handler may be set or swapped
 * before or after the listener is attached.
 */
package sohu.focus.home.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import sohu.focus.home.R;
import sohu.focus.home.popup.HouseTypePickPopupWindow;

/**
 * Binds popup_house_type_pick. The close icon calls dismissExitingAlertDialog on the handler. The
 * RecyclerView is exposed for the caller to fill.
 */
public class PopupHouseTypePickBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 6 hold the wheels by id, matching the casts in the constructor. Slots 0 and
        // 1, the root and the confirm text, are not in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wv_bedroom, 2);
        sViewsWithIds.put(R.id.wv_living_room, 3);
        sViewsWithIds.put(R.id.wv_kitchen, 4);
        sViewsWithIds.put(R.id.wv_bathroom, 5);
        sViewsWithIds.put(R.id.wv_balcony, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView tvConfirm;
    @NonNull
    public final com.wx.wheelview.widget.WheelView wvBalcony;
    @NonNull
    public final com.wx.wheelview.widget.WheelView wvBathroom;
    @NonNull
    public final com.wx.wheelview.widget.WheelView wvBedroom;
    @NonNull
    public final com.wx.wheelview.widget.WheelView wvKitchen;
    @NonNull
    public final com.wx.wheelview.widget.WheelView wvLivingRoom;
    // variables
    private HouseTypePickPopupWindow.EventHandler mHandler;
    // listeners
    private final View.OnClickListener mConfirmCallback;

    // status
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/

    public PopupHouseTypePickBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are mapped, and only views 0 and 1 have their tags cleared. mConfirmCallback
        // is built before invalidateAll, so it is in place for the first binding pass; the id 1 it
        // carries reaches _internalCallbackOnClick as sourceId.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvConfirm = (android.widget.TextView) bindings[1];
        this.tvConfirm.setTag(null);
        this.wvBalcony = (com.wx.wheelview.widget.WheelView) bindings[6];
        this.wvBathroom = (com.wx.wheelview.widget.WheelView) bindings[5];
        this.wvBedroom = (com.wx.wheelview.widget.WheelView) bindings[2];
        this.wvKitchen = (com.wx.wheelview.widget.WheelView) bindings[4];
        this.wvLivingRoom = (com.wx.wheelview.widget.WheelView) bindings[3];
        setRootTag(root);
        // listeners
        mConfirmCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the flags with 0x2 drops any pending handler bit and leaves only the
                // bit that attaches the click listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from setHandler or invalidateAll until the next executeBindings zeroes the flags.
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
        // Any id other than the handler's returns false.
        if (20 == variableId) {
            // A value that is not an EventHandler throws ClassCastException here; null is stored
            // as is.
            setHandler((HouseTypePickPopupWindow.EventHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the handler, then reports property 20, the same id that setVariable routes to this
     * method.
     */
    public void setHandler(@Nullable HouseTypePickPopupWindow.EventHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // The click reads mHandler when it fires, so this bit alone changes no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Nullable
    public HouseTypePickPopupWindow.EventHandler getHandler() {
        return mHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every id returns false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are cleared under the lock so that later changes are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // handler
        HouseTypePickPopupWindow.EventHandler handler = mHandler;
        // Only a full rebind sets the listener. The first pass after the constructor sees flags
        // 0x2 and attaches it. A later setHandler leaves 0x1, and 0x1 & 0x2 = 0, so the listener
        // stays as it is.
        if ((dirtyFlags & 0x2L) != 0) {

            this.tvConfirm.setOnClickListener(mConfirmCallback);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        HouseTypePickPopupWindow.EventHandler handler = mHandler;


        // With a single listener, sourceId is never checked. A null handler makes the click a
        // no-op.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
            handler.onClickConfirm();
        }
    }
    @NonNull
    public static PopupHouseTypePickBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PopupHouseTypePickBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The generic inflate returns a ViewDataBinding, which is cast here to this class.
        return (PopupHouseTypePickBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, sohu.focus.home.R.layout.popup_house_type_pick, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PopupHouseTypePickBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PopupHouseTypePickBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks the tag in bind.
        return bind(inflater.inflate(sohu.focus.home.R.layout.popup_house_type_pick, null, false), bindingComponent);
    }
    @NonNull
    public static PopupHouseTypePickBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PopupHouseTypePickBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's marker, null included, throws RuntimeException.
        if (!"layout/popup_house_type_pick_0".equals(view.getTag())) {
            // String.valueOf prints a null tag as null in the message.
            throw new RuntimeException("view tag isn't correct on view:" + String.valueOf(view.getTag()));
        }
        return new PopupHouseTypePickBinding(bindingComponent, view);
    }
}
