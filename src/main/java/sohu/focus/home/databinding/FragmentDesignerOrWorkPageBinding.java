/*
 * Binds the designer-or-work page layout to a view object and routes taps on its back and share
 * icons to a DetailsPageFragment.EventHandler. The constructor maps the inflated tree into an
 * array by slot index, keeps each view in a final field, creates two click callbacks numbered 1
 * and 2, and marks the binding dirty. executeBindings attaches those callbacks to the two icons.
 * _internalCallbackOnClick then dispatches by number to whatever handler is held at the moment of
 * the tap. A 64-bit dirty mask, guarded by the object's monitor, is the state shared between the
 * setter, hasPendingBindings and executeBindings.
 */
package sohu.focus.home.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import sohu.focus.home.R;
import sohu.focus.home.fragment.DetailsPageFragment;
import sohu.focus.home.view.EaseImageView;

public class FragmentDesignerOrWorkPageBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression get fixed slots 3 to 15 in the bindings
        // array. Slots 0 to 2 go to the root and the two icons, whose tags the constructor clears,
        // so the array needs 16 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dwo_scroll, 3);
        sViewsWithIds.put(R.id.img_fdp_bg, 4);
        sViewsWithIds.put(R.id.img_fdw_avatar, 5);
        sViewsWithIds.put(R.id.tv_dwp_follow, 6);
        sViewsWithIds.put(R.id.tv_page_title, 7);
        sViewsWithIds.put(R.id.tv_page_intro, 8);
        sViewsWithIds.put(R.id.tv_case_or_work_count, 9);
        sViewsWithIds.put(R.id.tv_case_or_work_unit, 10);
        sViewsWithIds.put(R.id.tv_fans_count, 11);
        sViewsWithIds.put(R.id.rv_case_or_work, 12);
        sViewsWithIds.put(R.id.rl_header, 13);
        sViewsWithIds.put(R.id.tv_header_title, 14);
        sViewsWithIds.put(R.id.tv_dwp_header_follow, 15);
    }
    // views
    @NonNull
    public final NestedScrollView dwoScroll;
    @NonNull
    public final ImageView icBack;
    @NonNull
    public final ImageView icShare;
    @NonNull
    public final ImageView imgFdpBg;
    @NonNull
    public final EaseImageView imgFdwAvatar;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final RelativeLayout rlHeader;
    @NonNull
    public final RecyclerView rvCaseOrWork;
    @NonNull
    public final TextView tvCaseOrWorkCount;
    @NonNull
    public final TextView tvCaseOrWorkUnit;
    @NonNull
    public final TextView tvDwpFollow;
    @NonNull
    public final TextView tvDwpHeaderFollow;
    @NonNull
    public final TextView tvFansCount;
    @NonNull
    public final TextView tvHeaderTitle;
    @NonNull
    public final TextView tvPageIntro;
    @NonNull
    public final TextView tvPageTitle;
    // variables
    @Nullable
    private DetailsPageFragment.EventHandler mHandler;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback74;
    @Nullable
    private final android.view.View.OnClickListener mCallback75;

    /**
     * Starting at -1 sets every bit, so a fresh binding reports pending work before invalidateAll
     * narrows it. Bit 0x1 means the handler changed and bit 0x2 means a full rebind.
     */
    private long mDirtyFlags = -1L;


    public FragmentDesignerOrWorkPageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 16 is one more than the highest slot index used, 15.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.dwoScroll = (NestedScrollView) bindings[3];
        this.icBack = (ImageView) bindings[1];
        this.icBack.setTag(null);
        this.icShare = (ImageView) bindings[2];
        this.icShare.setTag(null);
        this.imgFdpBg = (ImageView) bindings[4];
        this.imgFdwAvatar = (EaseImageView) bindings[5];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlHeader = (RelativeLayout) bindings[13];
        this.rvCaseOrWork = (RecyclerView) bindings[12];
        this.tvCaseOrWorkCount = (TextView) bindings[9];
        this.tvCaseOrWorkUnit = (TextView) bindings[10];
        this.tvDwpFollow = (TextView) bindings[6];
        this.tvDwpHeaderFollow = (TextView) bindings[15];
        this.tvFansCount = (TextView) bindings[11];
        this.tvHeaderTitle = (TextView) bindings[14];
        this.tvPageIntro = (TextView) bindings[8];
        this.tvPageTitle = (TextView) bindings[7];
        setRootTag(root);
        // listeners
        mCallback74 = new OnClickListener(this, 1);
        mCallback75 = new OnClickListener(this, 2);
        // Sets the full-rebind bit so that the first executeBindings pass attaches both click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 is the only bit executeBindings tests, so a
                // full rebind needs nothing else.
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
        // 20 is the id this binding uses for the handler, the same one setHandler passes to
        // notifyPropertyChanged. Any other id returns false, telling the caller the variable was
        // not taken.
        if (20 == variableId) {
            setHandler((DetailsPageFragment.EventHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable DetailsPageFragment.EventHandler Handler) {
        // Bit 0x1 is recorded, but executeBindings acts only on 0x2, so a new handler does not
        // reattach listeners. It still takes effect on the next tap, because the callbacks read
        // mHandler when clicked.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Nullable
    public DetailsPageFragment.EventHandler getHandler() {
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
            // Snapshot and clear under the lock, so a setter running at the same time sets fresh
            // bits for the next pass instead of having them wiped after this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // handler
        DetailsPageFragment.EventHandler handler = mHandler;
        // click listeners are bound only on a full rebind
        if ((dirtyFlags & 0x2L) != 0) {
            this.icBack.setOnClickListener(mCallback74);
            this.icShare.setOnClickListener(mCallback75);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The handler is read at tap time, and a null handler makes the tap do nothing. For
        // example, sourceId 2 with a handler set calls onShare, and sourceId 1 calls onBackClick.
        switch(sourceId) {
            case 1: {
                // handler != null
                boolean handlerJavaLangObjectNull1 = false;
                // handler
                DetailsPageFragment.EventHandler handler = mHandler;


                handlerJavaLangObjectNull1 = (handler) != (null);
                if (handlerJavaLangObjectNull1) {

                    handler.onBackClick();
                }
                break;
            }
            case 2: {
                // handler != null
                boolean handlerJavaLangObjectNull1 = false;
                // handler
                DetailsPageFragment.EventHandler handler = mHandler;


                handlerJavaLangObjectNull1 = (handler) != (null);
                if (handlerJavaLangObjectNull1) {

                    handler.onShare();
                }
                break;
            }
        }
    }
    @NonNull
    public static FragmentDesignerOrWorkPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDesignerOrWorkPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil, which inflates the layout under the given parent and
        // returns the binding for it. The overloads without a parent below instead inflate
        // detached and go through bind.
        return DataBindingUtil.<FragmentDesignerOrWorkPageBinding>inflate(inflater, R.layout.fragment_designer_or_work_page, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentDesignerOrWorkPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDesignerOrWorkPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_designer_or_work_page, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentDesignerOrWorkPageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDesignerOrWorkPageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted. A view from another layout, or one
        // with no tag, throws instead of being bound with mismatched slots.
        if (!"layout/fragment_designer_or_work_page_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDesignerOrWorkPageBinding(bindingComponent, view);
    }
}
