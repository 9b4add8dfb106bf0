/*
 * Binds the official-account page layout to a click handler. The constructor locates every view
 * once, and clicks on the back and share images go through two numbered listeners into
 * _internalCallbackOnClick, which forwards them to whatever handler is current at click time.
 * setHandler and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the instance lock, and attaches the listeners only after a
 * full invalidation. Every inflate overload ends in bind or DataBindingUtil.inflate, and bind
 * rejects a root whose tag names another layout.
 */
package sohu.focus.home.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class FragmentOfficialAccountPageBinding extends ViewDataBinding implements OnClickListener.Listener{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the resource ids of views that carry no binding expression to their slot in the
     * bindings array. Slots 3 to 15 come from here and slots 0 to 2 come from tagged views, so the
     * array passed to mapBindings needs 16 entries.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(sohu.focus.home.R.id.nsv_scroll, 3);
        sViewsWithIds.put(sohu.focus.home.R.id.img_oap_bg, 4);
        sViewsWithIds.put(sohu.focus.home.R.id.img_oap_avatar, 5);
        sViewsWithIds.put(sohu.focus.home.R.id.tv_oap_follow, 6);
        sViewsWithIds.put(sohu.focus.home.R.id.tv_oap_title, 7);
        sViewsWithIds.put(sohu.focus.home.R.id.source_textview, 8);
        sViewsWithIds.put(sohu.focus.home.R.id.tv_oap_follower, 9);
        sViewsWithIds.put(sohu.focus.home.R.id.tv_oap_fans_count, 10);
        sViewsWithIds.put(sohu.focus.home.R.id.tv_oap_work_summary, 11);
        sViewsWithIds.put(sohu.focus.home.R.id.rv_decor_item, 12);
        sViewsWithIds.put(sohu.focus.home.R.id.rl_self_media, 13);
        sViewsWithIds.put(sohu.focus.home.R.id.tv_oap_header_title, 14);
        sViewsWithIds.put(sohu.focus.home.R.id.tv_opa_header_follow, 15);
    }
    // views
    @NonNull
    public final android.widget.ImageView imgBack;
    @NonNull
    public final sohu.focus.home.view.EaseImageView imgOapAvatar;
    @NonNull
    public final android.widget.ImageView imgOapBg;
    @NonNull
    public final android.widget.ImageView imgShare;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.support.v4.widget.NestedScrollView nsvScroll;
    @NonNull
    public final android.widget.RelativeLayout rlSelfMedia;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvDecorItem;
    @NonNull
    public final android.widget.TextView sourceTextview;
    @NonNull
    public final android.widget.TextView tvOapFansCount;
    @NonNull
    public final android.widget.TextView tvOapFollow;
    @NonNull
    public final android.widget.TextView tvOapFollower;
    @NonNull
    public final android.widget.TextView tvOapHeaderTitle;
    @NonNull
    public final android.widget.TextView tvOapTitle;
    @NonNull
    public final android.widget.TextView tvOapWorkSummary;
    @NonNull
    public final android.widget.TextView tvOpaHeaderFollow;
    // variables
    @Nullable
    private sohu.focus.home.fragment.DetailsPageFragment.EventHandler mHandler;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback82;
    @Nullable
    private final android.view.View.OnClickListener mCallback83;
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the flags to 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentOfficialAccountPageBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The indexes read below must agree with sViewsWithIds and with the layout's tags. A wrong
        // index would give a field the wrong view or fail its cast.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.imgBack = (android.widget.ImageView) bindings[1];
        // Only views found by tag (slots 0 to 2) have their tag cleared here, which leaves that
        // tag free. Views found by id keep whatever tag they had.
        this.imgBack.setTag(null);
        this.imgOapAvatar = (sohu.focus.home.view.EaseImageView) bindings[5];
        this.imgOapBg = (android.widget.ImageView) bindings[4];
        this.imgShare = (android.widget.ImageView) bindings[2];
        this.imgShare.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nsvScroll = (android.support.v4.widget.NestedScrollView) bindings[3];
        this.rlSelfMedia = (android.widget.RelativeLayout) bindings[13];
        this.rvDecorItem = (android.support.v7.widget.RecyclerView) bindings[12];
        this.sourceTextview = (android.widget.TextView) bindings[8];
        this.tvOapFansCount = (android.widget.TextView) bindings[10];
        this.tvOapFollow = (android.widget.TextView) bindings[6];
        this.tvOapFollower = (android.widget.TextView) bindings[9];
        this.tvOapHeaderTitle = (android.widget.TextView) bindings[14];
        this.tvOapTitle = (android.widget.TextView) bindings[7];
        this.tvOapWorkSummary = (android.widget.TextView) bindings[11];
        this.tvOpaHeaderFollow = (android.widget.TextView) bindings[15];
        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback82 = new OnClickListener(this, 1);
        mCallback83 = new OnClickListener(this, 2);
        // Makes the first executeBindings run with 0x2 set, and that flag is the only condition
        // under which the listeners get attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a pending handler bit is dropped. No view
                // depends on that bit, because clicks read mHandler when they happen.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true while any bit remains, including just after setHandler, even though the
            // 0x1 bit changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only variable id 20 is accepted, the same id setHandler reports through
            // notifyPropertyChanged. Any other id returns false, so the caller can tell that the
            // variable does not belong to this layout.
            if (20 == variableId) {
                // A non-null value of another type fails this cast. Passing null clears the
                // handler, and clicks then do nothing.
                setHandler((sohu.focus.home.fragment.DetailsPageFragment.EventHandler) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setHandler(@Nullable sohu.focus.home.fragment.DetailsPageFragment.EventHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Marks the handler bit, which executeBindings never tests. The listeners consult
            // mHandler on each click, so replacing the handler needs no rewiring.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Nullable
    public sohu.focus.home.fragment.DetailsPageFragment.EventHandler getHandler() {
        return mHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change in a watched object never marks this
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock the setters use keeps a flag raised during the view
        // updates for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // handler
        sohu.focus.home.fragment.DetailsPageFragment.EventHandler handler = mHandler;
        // After the constructor the flags are 0x2, so the listeners are set. After only setHandler
        // the flags are 0x1, and 0x1 & 0x2 = 0, so nothing is reattached.
        if ((dirtyFlags & 0x2L) != 0) {
            this.imgBack.setOnClickListener(mCallback82);
            this.imgShare.setOnClickListener(mCallback83);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        sohu.focus.home.fragment.DetailsPageFragment.EventHandler handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        switch(sourceId) {
            // Source id 1 comes from mCallback82, which is attached to imgBack.
            case 1: {
                // handler.onBackClick()
                handlerJavaLangObjectNull = (handler) != (null);
                // With no handler set, the click is silently ignored.
                if (handlerJavaLangObjectNull) {



                    handler.onBackClick();
                }
                break;
            }
            // Source id 2 comes from mCallback83 on imgShare. Any other id matches no case and
            // does nothing.
            case 2: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                // handler.onShare()
                if (handlerJavaLangObjectNull) {



                    handler.onShare();
                }
                break;
            }
        }
    }

    @NonNull
    public static FragmentOfficialAccountPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentOfficialAccountPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaches it to root only when attachToRoot is true,
        // and returns the binding it creates.
        return android.databinding.DataBindingUtil.<FragmentOfficialAccountPageBinding>inflate(inflater, sohu.focus.home.R.layout.fragment_official_account_page, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentOfficialAccountPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentOfficialAccountPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout parameters are not resolved against a
        // container, and then goes through bind for the tag check.
        return bind(inflater.inflate(sohu.focus.home.R.layout.fragment_official_account_page, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentOfficialAccountPageBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentOfficialAccountPageBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A root inflated from this layout carries this exact tag. Any other tag, including null,
        // raises a RuntimeException that names the tag found.
        if (!"layout/fragment_official_account_page_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentOfficialAccountPageBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
