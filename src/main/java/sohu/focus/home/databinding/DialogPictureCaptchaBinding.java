/*
 * Binds the picture-captcha dialog layout and sends taps on its close icon and its captcha image
 * to a PictureCaptchaDialog.EventHandler. The constructor maps four views, exposes the captcha
 * EditText and ImageView publicly, and builds two click callbacks: 1 for close and 2 for refresh.
 * invalidateAll sets the one-time flag 0x2, so the first executeBindings attaches both listeners.
 * After that, each tap runs _internalCallbackOnClick, which calls the handler that is current at
 * that moment. The handler, variable id 20, is the only variable.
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
import sohu.focus.home.dialog.PictureCaptchaDialog;

public class DialogPictureCaptchaBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps et_picture_captcha to slot 3 so mapBindings also collects this input by id; it has no
     * binding expression, so its tag is never cleared.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_picture_captcha, 3);
    }
    // views
    @NonNull
    public final android.widget.EditText etPictureCaptcha;
    @NonNull
    public final android.widget.ImageView ivPictureCaptcha;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView ivClose;
    // variables
    private PictureCaptchaDialog.EventHandler mHandler;
    // listeners
    private final View.OnClickListener mRefreshCallback;
    private final View.OnClickListener mCloseCallback;

    // status
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/

    public DialogPictureCaptchaBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Collects 4 views: 0 the root layout, 1 the close icon, 2 the captcha image, 3 the
        // captcha input found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.etPictureCaptcha = (android.widget.EditText) bindings[3];
        this.ivPictureCaptcha = (android.widget.ImageView) bindings[2];
        // Only views found through binding tags have their tags cleared; the input at slot 3 is
        // left as it is.
        this.ivPictureCaptcha.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivClose = (android.widget.ImageView) bindings[1];
        this.ivClose.setTag(null);
        setRootTag(root);
        // listeners
        mRefreshCallback = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCloseCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, the one executeBindings checks before attaching the
                // listeners.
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
        // Any id but 20 returns false; a value that is not a PictureCaptchaDialog.EventHandler
        // throws ClassCastException.
        if (20 == variableId) {
            setHandler((PictureCaptchaDialog.EventHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 records the change and notifyPropertyChanged(20) informs observers; the listeners
     * already attached read mHandler on each tap, so they need not be attached again.
     */
    public void setHandler(@Nullable PictureCaptchaDialog.EventHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Nullable
    public PictureCaptchaDialog.EventHandler getHandler() {
        return mHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist here, so every field change reports false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared together under the lock, so changes made during this pass are
        // kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // handler
        PictureCaptchaDialog.EventHandler handler = mHandler;
        // 0x2 comes only from invalidateAll; a pass started only by setHandler, with flags 0x1,
        // attaches nothing.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivPictureCaptcha.setOnClickListener(mRefreshCallback);
            this.ivClose.setOnClickListener(mCloseCallback);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Example: a tap on the captcha image arrives with sourceId 2 and asks the handler for a
        // new image, while a tap on the close icon arrives with 1.
        switch(sourceId) {
            case 1: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                PictureCaptchaDialog.EventHandler handler = mHandler;


                // A null handler makes the tap do nothing; the local copy keeps the check and the
                // call on the same object.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onClickClose();
                }
                break;
            }
            case 2: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                PictureCaptchaDialog.EventHandler handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onRefreshImage();
                }
                break;
            }
        }
    }
    @NonNull
    public static DialogPictureCaptchaBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogPictureCaptchaBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil builds the binding for this layout, and the cast expects it to be this
        // class.
        return (DialogPictureCaptchaBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, sohu.focus.home.R.layout.dialog_picture_captcha, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogPictureCaptchaBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogPictureCaptchaBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then validates the root in bind.
        return bind(inflater.inflate(sohu.focus.home.R.layout.dialog_picture_captcha, null, false), bindingComponent);
    }
    @NonNull
    public static DialogPictureCaptchaBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogPictureCaptchaBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must match this layout's tag string; otherwise a RuntimeException is
        // thrown before any view is cast.
        if (!"layout/dialog_picture_captcha_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + String.valueOf(view.getTag()));
        }
        return new DialogPictureCaptchaBinding(bindingComponent, view);
    }
}
