/*
 * Binds the fragment_designer layout and turns taps on four header rows into calls on a
 * CompanyEventHandler. The constructor maps the root, four clickable LinearLayouts and eleven
 * id-tagged views into fields, and creates four click callbacks numbered 1 to 4. The first
 * executeBindings pass, triggered by the constructor's invalidateAll, attaches those callbacks to
 * the rows. On a tap, _internalCallbackOnClick reads mCompanyHandler at that moment and calls the
 * matching handler method. The handler can therefore be set or swapped later without re-attaching
 * listeners, and a tap with no handler does nothing.
 */
package sohu.focus.home.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import sohu.focus.home.R;
import sohu.focus.home.fragment.DesignerFragment;

public class FragmentDesignerBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only views with ids are listed here, taking slots 5 to 15. Slots 1 to 4 are the four
        // clickable rows, found by their binding tags, and slot 0 is the root.
        sViewsWithIds.put(R.id.status_view, 5);
        sViewsWithIds.put(R.id.company_title_ll, 6);
        sViewsWithIds.put(R.id.company_title_comprehensive_tv, 7);
        sViewsWithIds.put(R.id.company_title_comprehensive_index, 8);
        sViewsWithIds.put(R.id.company_title_case_tv, 9);
        sViewsWithIds.put(R.id.company_title_case_index, 10);
        sViewsWithIds.put(R.id.company_title_praise_tv, 11);
        sViewsWithIds.put(R.id.company_title_praise_index, 12);
        sViewsWithIds.put(R.id.company_title_filter_tv, 13);
        sViewsWithIds.put(R.id.company_title_work_index, 14);
        sViewsWithIds.put(R.id.company_rv, 15);
    }
    // views
    @NonNull
    public final com.jcodecraeer.xrecyclerview.XRecyclerView companyRv;
    @NonNull
    public final android.view.View companyTitleCaseIndex;
    @NonNull
    public final android.widget.LinearLayout companyTitleCaseLl;
    @NonNull
    public final android.widget.TextView companyTitleCaseTv;
    @NonNull
    public final android.view.View companyTitleComprehensiveIndex;
    @NonNull
    public final android.widget.LinearLayout companyTitleComprehensiveLl;
    @NonNull
    public final android.widget.TextView companyTitleComprehensiveTv;
    @NonNull
    public final android.widget.LinearLayout companyTitleFilterLl;
    @NonNull
    public final android.widget.TextView companyTitleFilterTv;
    @NonNull
    public final android.widget.LinearLayout companyTitleLl;
    @NonNull
    public final android.view.View companyTitlePraiseIndex;
    @NonNull
    public final android.widget.LinearLayout companyTitlePraiseLl;
    @NonNull
    public final android.widget.TextView companyTitlePraiseTv;
    @NonNull
    public final android.view.View companyTitleWorkIndex;
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.view.View statusView;
    // variables
    @Nullable
    private DesignerFragment.CompanyEventHandler mCompanyHandler;
    /**
     * Bit 0x1 marks a handler change and 0x2 a full invalidation. The field starts with all bits
     * set until invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mCallback44;
    private final android.view.View.OnClickListener mCallback47;
    private final android.view.View.OnClickListener mCallback45;
    private final android.view.View.OnClickListener mCallback46;

    public FragmentDesignerBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 16 slots: the root, the four rows and the eleven id entries.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.companyRv = (com.jcodecraeer.xrecyclerview.XRecyclerView) bindings[15];
        this.companyTitleCaseIndex = (android.view.View) bindings[10];
        this.companyTitleCaseLl = (android.widget.LinearLayout) bindings[2];
        // Views captured by their binding tag have that tag cleared once the field holds them; the
        // same is done for the other three rows and the root below.
        this.companyTitleCaseLl.setTag(null);
        this.companyTitleCaseTv = (android.widget.TextView) bindings[9];
        this.companyTitleComprehensiveIndex = (android.view.View) bindings[8];
        this.companyTitleComprehensiveLl = (android.widget.LinearLayout) bindings[1];
        this.companyTitleComprehensiveLl.setTag(null);
        this.companyTitleComprehensiveTv = (android.widget.TextView) bindings[7];
        this.companyTitleFilterLl = (android.widget.LinearLayout) bindings[4];
        this.companyTitleFilterLl.setTag(null);
        this.companyTitleFilterTv = (android.widget.TextView) bindings[13];
        this.companyTitleLl = (android.widget.LinearLayout) bindings[6];
        this.companyTitlePraiseIndex = (android.view.View) bindings[12];
        this.companyTitlePraiseLl = (android.widget.LinearLayout) bindings[3];
        this.companyTitlePraiseLl.setTag(null);
        this.companyTitlePraiseTv = (android.widget.TextView) bindings[11];
        this.companyTitleWorkIndex = (android.view.View) bindings[14];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.statusView = (android.view.View) bindings[5];
        setRootTag(root);
        // listeners
        mCallback44 = new OnClickListener(this, 1);
        mCallback47 = new OnClickListener(this, 4);
        mCallback45 = new OnClickListener(this, 2);
        mCallback46 = new OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2 and drops any pending 0x1; executeBindings acts only on 0x2
                // anyway.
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
        // Only id 9 routes to setCompanyHandler; any other id returns false.
        if (9 == variableId) {
            setCompanyHandler((DesignerFragment.CompanyEventHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCompanyHandler(@Nullable DesignerFragment.CompanyEventHandler CompanyHandler) {
        this.mCompanyHandler = CompanyHandler;
        // Marks 0x1 and requests a rebind. For example, a handler set before the first bind leaves
        // the flags at 0x2 | 0x1 = 0x3; since 0x3 & 0x2 is nonzero, the listeners attach. A later
        // call leaves 0x1; since 0x1 & 0x2 is zero, the listeners stay as they were. That is
        // enough, because clicks read the field directly.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Nullable
    public DesignerFragment.CompanyEventHandler getCompanyHandler() {
        return mCompanyHandler;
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
        sohu.focus.home.fragment.DesignerFragment.CompanyEventHandler companyHandler = mCompanyHandler;
        // Listeners are attached only on a full invalidation; a handler change alone needs no
        // re-attach.
        if ((dirtyFlags & 0x2L) != 0) {
            // The case row gets source id 2, comprehensive 1, filter 4 and praise 3. The switch in
            // _internalCallbackOnClick must use the same numbers.
            this.companyTitleCaseLl.setOnClickListener(mCallback45);
            this.companyTitleComprehensiveLl.setOnClickListener(mCallback44);
            this.companyTitleFilterLl.setOnClickListener(mCallback47);
            this.companyTitlePraiseLl.setOnClickListener(mCallback46);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each OnClickListener in the constructor. An id with no
        // case matches nothing, and the tap does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // companyHandler != null
                boolean companyHandlerJavaLangObjectNull = false;
                // companyHandler
                sohu.focus.home.fragment.DesignerFragment.CompanyEventHandler companyHandler = mCompanyHandler;

                // The check and the call use the same local copy, so a handler cleared between
                // them is never called as null. With no handler, the tap is dropped.
                companyHandlerJavaLangObjectNull = (companyHandler) != (null);
                if (companyHandlerJavaLangObjectNull) {


                    // Source id 1, the comprehensive row.
                    companyHandler.onComprehensiveClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // companyHandler != null
                boolean companyHandlerJavaLangObjectNull = false;
                // companyHandler
                sohu.focus.home.fragment.DesignerFragment.CompanyEventHandler companyHandler = mCompanyHandler;

                companyHandlerJavaLangObjectNull = (companyHandler) != (null);
                if (companyHandlerJavaLangObjectNull) {


                    // Source id 2, the case row.
                    companyHandler.onCaseClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // companyHandler != null
                boolean companyHandlerJavaLangObjectNull = false;
                // companyHandler
                sohu.focus.home.fragment.DesignerFragment.CompanyEventHandler companyHandler = mCompanyHandler;

                companyHandlerJavaLangObjectNull = (companyHandler) != (null);
                if (companyHandlerJavaLangObjectNull) {


                    // Source id 3, the praise row.
                    companyHandler.onPraiseClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // companyHandler != null
                boolean companyHandlerJavaLangObjectNull = false;
                // companyHandler
                sohu.focus.home.fragment.DesignerFragment.CompanyEventHandler companyHandler = mCompanyHandler;

                companyHandlerJavaLangObjectNull = (companyHandler) != (null);
                if (companyHandlerJavaLangObjectNull) {


                    // Source id 4, the filter row.
                    companyHandler.onFilterClick();
                }
                break;
            }
        }
    }
    @NonNull
    public static FragmentDesignerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDesignerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaching it to root when attachToRoot is true, and
        // builds this binding from the layout's tags.
        return android.databinding.DataBindingUtil.<FragmentDesignerBinding>inflate(inflater, sohu.focus.home.R.layout.fragment_designer, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentDesignerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDesignerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach; bind then checks the root's tag.
        return bind(inflater.inflate(sohu.focus.home.R.layout.fragment_designer, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentDesignerBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDesignerBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted. Anything else throws a RuntimeException
        // naming the tag found, before any view is cast.
        if (!"layout/fragment_designer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDesignerBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): companyHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
