/*
 * Fills the case header's four text views from a CaseBean and wires three clickable views to a
 * CaseRouteFragment.EventHandler. Each setter marks its bit in mDirtyFlags and asks for a rebind.
 * executeBindings later reads and clears the bits under the lock, pulls title, combined info,
 * company and foreman name from the case, and pushes them into the views. Click listeners are
 * attached only on a full rebind. Each click comes back through _internalCallbackOnClick with its
 * source id, so the handler is looked up when the click happens, not when it is set.
 */
package sohu.focus.home.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import sohu.focus.home.R;
import sohu.focus.home.fragment.CaseRouteFragment;
import sohu.focus.home.model.bean.CaseBean;
import sohu.focus.home.model.bean.Foreman;
import sohu.focus.home.view.EaseImageView;

/**
 * Binds header_case_route, the head of the case route list: the case's title, summary, company and
 * foreman name come from myCase; the company, the foreman block and the follow button forward their
 * clicks to the handler. The fragment loads the pictures into image and avatar.
 */
public class HeaderCaseRouteBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // image and avatar are found by id and placed in slots 7 and 8, after the seven tagged
        // views in slots 0 to 6.
        sViewsWithIds.put(R.id.image, 7);
        sViewsWithIds.put(R.id.avatar, 8);
    }
    // views
    @NonNull
    public final EaseImageView avatar;
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.TextView tvFollow;
    // variables
    @Nullable
    private CaseBean mMyCase;
    @Nullable
    private CaseRouteFragment.EventHandler mHandler;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    /**
     * The three callbacks are created once in the constructor and reused on every full rebind.
     */
    @Nullable
    private final View.OnClickListener mCallback3;

    // status
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): myCase
        flag 1 (0x2L): handler
        flag 2 (0x3L): null
    flag mapping end*/

    public HeaderCaseRouteBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 observable fields are tracked, so changes to a CaseBean's own properties do not
        // refresh the views; only setMyCase does.
        super(bindingComponent, root, 0);
        // Nine slots: the tagged bound views fill 0 to 6, and the id lookups fill 7 and 8.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        // Views found by id keep any tags they have; only the tagged bound views below have their
        // layout tags cleared, which also makes a second bind on this root fail.
        this.avatar = (EaseImageView) bindings[8];
        this.image = (android.widget.ImageView) bindings[7];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvFollow = (android.widget.TextView) bindings[6];
        this.tvFollow.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Each listener carries its source id, 1 to 3, which _internalCallbackOnClick switches on.
        // They must exist before invalidateAll so the first pass can attach them.
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit: it attaches the click listeners and, because the 0x5
                // mask includes it, also refreshes the texts. Assigning drops any pending 0x1 or
                // 0x2, which this pass covers anyway.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 30 and 20 are the ids this binding answers to. A value of the wrong type for either
        // throws ClassCastException, and any other id returns false and changes nothing.
        if (30 == variableId) {
            setMyCase((CaseBean) variable);
        }
        else if (20 == variableId) {
            setHandler((CaseRouteFragment.EventHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMyCase(@Nullable CaseBean MyCase) {
        this.mMyCase = MyCase;
        synchronized(this) {
            // Bit 0x1 alone refreshes only the texts in the next pass; the listeners already
            // attached are left as they are.
            mDirtyFlags |= 0x1L;
        }
        // Reports property 30 as changed to callbacks registered on this binding, before the
        // rebind is requested.
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Nullable
    public CaseBean getMyCase() {
        return mMyCase;
    }
    public void setHandler(@Nullable CaseRouteFragment.EventHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // The callbacks read mHandler at click time, so this bit alone changes no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Nullable
    public CaseRouteFragment.EventHandler getHandler() {
        return mHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Snapshot taken after the flags were cleared; a setMyCase call after this point marks 0x1
        // again and gets its own pass.
        CaseBean myCase = mMyCase;
        String myCaseTitle = null;
        String myCaseCombinedInfo = null;
        String myCaseCompany = null;
        Foreman myCaseForeman = null;
        String myCaseForemanName = null;

        // 0x5 covers the myCase bit and the full-rebind bit, so a pass raised only by setHandler
        // (0x2) reads nothing. Example: after setMyCase the flags are 0x1, 0x1 & 0x5 is 1, so the
        // texts are read, while 0x1 & 0x4 is 0, so the listeners are skipped.
        if ((dirtyFlags & 0x5L) != 0) {
                // With no case, all four strings stay null, and the setText calls below then clear
                // the texts.
                if (myCase != null) {
                    // read myCase.title, myCase.combinedInfo, myCase.company, myCase.foreman
                    myCaseTitle = myCase.getTitle();
                    myCaseCombinedInfo = myCase.getCombinedInfo();
                    myCaseCompany = myCase.getCompany();
                    myCaseForeman = myCase.getForeman();
                }
                // The foreman can be null when the case is not; then only the foreman name stays
                // null and the other three texts still show.
                if (myCaseForeman != null) {
                    // read myCase.foreman.name
                    myCaseForemanName = myCaseForeman.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.mboundView3.setOnClickListener(mCallback1);
            // mboundView3 also shows the company, so tapping the company text sends source 1,
            // mboundView4 sends 2 and tvFollow sends 3.
            this.mboundView4.setOnClickListener(mCallback2);
            this.tvFollow.setOnClickListener(mCallback3);
        }
        // Runs for the same bits as the reads above, so every text gets the value read in this
        // pass, null included.
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView1, myCaseTitle);
            TextViewBindingAdapter.setText(this.mboundView2, myCaseCombinedInfo);
            TextViewBindingAdapter.setText(this.mboundView3, myCaseCompany);
            TextViewBindingAdapter.setText(this.mboundView5, myCaseForemanName);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A click with no handler set does nothing.
        CaseRouteFragment.EventHandler handler = mHandler;
        if (handler == null) {
            return;
        }
        // Source ids follow the order in which the constructor created the callbacks; an id
        // outside 1 to 3 does nothing.
        switch(sourceId) {
            case 1: {
                handler.onClickCompany();
                break;
            }
            case 2: {
                handler.onClickForeman();
                break;
            }
            case 3: {
                handler.onClickFollow();
                break;
            }
        }
    }
    @NonNull
    public static HeaderCaseRouteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HeaderCaseRouteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil builds this binding for the header_case_route layout id; attachToRoot
        // true also adds the view to root.
        return DataBindingUtil.<HeaderCaseRouteBinding>inflate(inflater, R.layout.header_case_route, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HeaderCaseRouteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HeaderCaseRouteBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params apply, then checks and wraps the
        // root through bind.
        return bind(inflater.inflate(R.layout.header_case_route, null, false), bindingComponent);
    }
    @NonNull
    public static HeaderCaseRouteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HeaderCaseRouteBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only an unbound view from header_case_route carries this tag; other views throw, with
        // their tag in the message.
        if (!"layout/header_case_route_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HeaderCaseRouteBinding(bindingComponent, view);
    }
}
