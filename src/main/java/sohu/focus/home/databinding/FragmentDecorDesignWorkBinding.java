/*
 * Binds the design work detail layout: it maps fifteen views and shows a WorkDetailModel's case
 * name, designer name and designer work count in three TextViews. Clicks on eight views are routed
 * to a DecorDesignWorkFragment.WorkEventHandler. setWorkModel and setHandler store their value,
 * set a dirty bit and request a rebind. executeBindings then takes the bits, recomputes the texts
 * when the model changed or everything is invalid, and attaches the eight listeners only on the
 * full rebind that the constructor's invalidateAll requests. Clicks resolve the handler when they
 * happen, so with no handler they do nothing, and a missing model or designer leaves empty names
 * and a count of 0.
 */
package sohu.focus.home.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import sohu.focus.home.R;
import sohu.focus.home.fragment.DecorDesignWorkFragment;
import sohu.focus.home.model.WorkDetailModel;
import sohu.focus.home.view.EaseImageView;

public class FragmentDecorDesignWorkBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Ids of the three views placed by id into slots 12 to 14; slots 0 to 11 are found by binding
     * tag.
     */
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    public final Button btnFollowed;
    @NonNull
    public final EaseImageView designAvatar;
    @NonNull
    public final TextView designWorkTitle;
    @NonNull
    public final ImageView imgCloseWork;
    @NonNull
    public final ImageView imgFavor;
    @NonNull
    public final LinearLayout llComment;
    /**
     * Read only in executeBindings; null is allowed and leaves the three texts at their defaults.
     */
    @Nullable
    private WorkDetailModel mWorkModel;
    /**
     * Read only when a click arrives, never during binding.
     */
    @Nullable
    private DecorDesignWorkFragment.WorkEventHandler mHandler;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final ImageView mboundView9;
    @NonNull
    private final ImageView mboundView11;
    @NonNull
    public final TextView tvCommentCount;
    @NonNull
    public final TextView tvDesignAuthor;
    @NonNull
    public final TextView tvDesignWorkDescIntro;
    @NonNull
    public final TextView tvDesignerWorkNums;
    @NonNull
    public final ViewPager vpImages;
    /**
     * Each callback forwards a fixed source id to _internalCallbackOnClick; the constructor pairs
     * fields with ids, and executeBindings pairs them with views.
     */
    private final View.OnClickListener mCallback112;
    private final View.OnClickListener mCallback113;
    private final View.OnClickListener mCallback109;
    private final View.OnClickListener mCallback110;
    private final View.OnClickListener mCallback111;
    private final View.OnClickListener mCallback116;
    private final View.OnClickListener mCallback114;
    private final View.OnClickListener mCallback115;
    /**
     * Dirty bits: 0x1 marks a handler change, 0x2 a work model change and 0x4 a full rebind. The
     * start value -1 sets every bit until invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vp_images, 12);
        sViewsWithIds.put(R.id.tv_design_work_desc_intro, 13);
        sViewsWithIds.put(R.id.tv_comment_count, 14);
    }

    public FragmentDecorDesignWorkBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings;
        // Fills a 15-slot array: tagged views go at their tag index 0 to 11, and the views named
        // in sViewsWithIds go at 12 to 14.
        bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        btnFollowed = (Button) bindings[6];
        btnFollowed.setTag(null);
        designAvatar = (EaseImageView) bindings[2];
        designAvatar.setTag(null);
        designWorkTitle = (TextView) bindings[7];
        designWorkTitle.setTag(null);
        imgCloseWork = (ImageView) bindings[1];
        imgCloseWork.setTag(null);
        imgFavor = (ImageView) bindings[10];
        imgFavor.setTag(null);
        llComment = (LinearLayout) bindings[8];
        llComment.setTag(null);
        mboundView0 = (RelativeLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView11 = (ImageView) bindings[11];
        mboundView11.setTag(null);
        mboundView3 = (LinearLayout) bindings[3];
        mboundView3.setTag(null);
        mboundView9 = (ImageView) bindings[9];
        mboundView9.setTag(null);
        // tvCommentCount, tvDesignWorkDescIntro and vpImages are only exposed as fields.
        // executeBindings never touches them, and as id-matched views their tags are left as they
        // are.
        tvCommentCount = (TextView) bindings[14];
        tvDesignAuthor = (TextView) bindings[4];
        tvDesignAuthor.setTag(null);
        tvDesignWorkDescIntro = (TextView) bindings[13];
        tvDesignerWorkNums = (TextView) bindings[5];
        tvDesignerWorkNums.setTag(null);
        vpImages = (ViewPager) bindings[12];
        setRootTag(root);
        // listeners
        mCallback112 = new OnClickListener(this, 4);
        // Source ids by view, as attached in executeBindings: 1 imgCloseWork, 2 designAvatar, 3
        // mboundView3, 4 btnFollowed, 5 llComment, 6 mboundView9, 7 imgFavor, 8 mboundView11.
        mCallback113 = new OnClickListener(this, 5);
        mCallback109 = new OnClickListener(this, 1);
        mCallback110 = new OnClickListener(this, 2);
        mCallback111 = new OnClickListener(this, 3);
        mCallback116 = new OnClickListener(this, 8);
        mCallback114 = new OnClickListener(this, 6);
        mCallback115 = new OnClickListener(this, 7);
        // Requests the first full rebind, which attaches all listeners and sets the texts even if
        // no model has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs, but 0x4 falls inside the 0x6 text mask, so a pending
                // model change is still applied.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts variable id 20 for the handler and 49 for the work model. Any other id returns
        // false, and a value of the wrong type fails its cast.
        if (20 == variableId) {
            setHandler((DecorDesignWorkFragment.WorkEventHandler) variable);
        }
        else if (49 == variableId) {
            setWorkModel((WorkDetailModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable DecorDesignWorkFragment.WorkEventHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 lies outside both masks in executeBindings, so a handler change alone
            // updates no view; clicks pick up the new handler directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Nullable
    public DecorDesignWorkFragment.WorkEventHandler getHandler() {
        return mHandler;
    }

    public void setWorkModel(@Nullable WorkDetailModel WorkModel) {
        this.mWorkModel = WorkModel;
        synchronized(this) {
            // Bit 0x2 falls inside mask 0x6, so the next executeBindings rereads the model and
            // resets all three texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Nullable
    public WorkDetailModel getWorkModel() {
        return mWorkModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock lets setters that run during binding set
            // new bits and trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WorkDetailModel workModel = mWorkModel;
        // These are the defaults when the model or its designer is null: a count of 0 and null
        // strings, which setText shows as empty text.
        int workModelDesignerWorks = 0;
        String workModelCaseName = null;
        WorkDetailModel.DesignerBean workModelDesigner = null;
        String workModelDesignerName = null;
        DecorDesignWorkFragment.WorkEventHandler handler = mHandler;
        String workModelDesignerWorksJavaLangString = null;

        // Mask 0x6 matches a model change (0x2) or a full rebind (0x4). For example, flags 0x1
        // alone skip this block, while 0x3 or 0x4 enter it.
        if ((dirtyFlags & 0x6L) != 0) {



                if (workModel != null) {
                    // read workModel.designer
                    workModelDesigner = workModel.getDesigner();
                    // read workModel.caseName
                    workModelCaseName = workModel.getCaseName();
                }


                // The designer is read only from a non-null model. The count is then turned into
                // text by appending a fixed suffix, so works 12 gives "12" plus the suffix, and a
                // null model or designer gives "0" plus the suffix.
                if (workModelDesigner != null) {
                    // read workModel.designer.works
                    workModelDesignerWorks = workModelDesigner.getWorks();
                    // read workModel.designer.name
                    workModelDesignerName = workModelDesigner.getName();
                }


                // read (workModel.designer.works) + ("作品")
                workModelDesignerWorksJavaLangString = (workModelDesignerWorks) + ("作品");
        }
        // Listeners are attached only on a full rebind; model or handler changes never reattach
        // them.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnFollowed.setOnClickListener(mCallback112);
            this.designAvatar.setOnClickListener(mCallback110);
            this.imgCloseWork.setOnClickListener(mCallback109);
            this.imgFavor.setOnClickListener(mCallback115);
            this.llComment.setOnClickListener(mCallback113);
            this.mboundView11.setOnClickListener(mCallback116);
            this.mboundView3.setOnClickListener(mCallback111);
            this.mboundView9.setOnClickListener(mCallback114);
        }
        // Uses the same 0x6 test as the computation above, so the three values set here are always
        // the ones freshly computed in this pass.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.designWorkTitle, workModelCaseName);
            TextViewBindingAdapter.setText(this.tvDesignAuthor, workModelDesignerName);
            TextViewBindingAdapter.setText(this.tvDesignerWorkNums, workModelDesignerWorksJavaLangString);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Ids 1 to 8 map to the handler actions below; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // handler
                DecorDesignWorkFragment.WorkEventHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                // The handler is read into a local once, so the null check and the call see the
                // same reference even if setHandler runs on another thread in between.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onCloseClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                DecorDesignWorkFragment.WorkEventHandler handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onDesignerClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // handler
                DecorDesignWorkFragment.WorkEventHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    // Id 3 (mboundView3) triggers the same action as id 2 (designAvatar): both
                    // call onDesignerClick.
                    handler.onDesignerClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                DecorDesignWorkFragment.WorkEventHandler handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onFollowClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // handler
                DecorDesignWorkFragment.WorkEventHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onClickComment();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                DecorDesignWorkFragment.WorkEventHandler handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    // Id 6 (mboundView9) triggers the same action as id 5 (llComment): both call
                    // onClickComment.
                    handler.onClickComment();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // handler
                DecorDesignWorkFragment.WorkEventHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onStarClick();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                DecorDesignWorkFragment.WorkEventHandler handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onShareClick();
                }
                break;
            }
        }
    }
    @NonNull
    public static FragmentDecorDesignWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; DataBindingUtil inflates the layout, attaches it
        // to root only when attachToRoot is true, and returns this binding.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDecorDesignWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentDecorDesignWorkBinding)DataBindingUtil.<FragmentDecorDesignWorkBinding>inflate(inflater, R.layout.fragment_decor_design_work, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentDecorDesignWorkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDecorDesignWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and routes through bind, so the root tag check applies.
        return bind(inflater.inflate(R.layout.fragment_decor_design_work, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentDecorDesignWorkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDecorDesignWorkBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag differs, including a null tag, with a RuntimeException that
        // reports the tag found.
        if (!"layout/fragment_decor_design_work_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDecorDesignWorkBinding(bindingComponent, view);
    }
}
