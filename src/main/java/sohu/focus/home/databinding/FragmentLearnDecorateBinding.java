/*
 * Binds the learn-decorate fragment's layout to view fields and sends clicks on five of its views
 * to a nullable event handler. The constructor maps the inflated views into a 13-slot array and
 * keeps them in fields. It then creates five click listeners, numbered 1 to 5, that call back into
 * _internalCallbackOnClick, and marks the whole binding dirty. Later, executeBindings copies and
 * clears mDirtyFlags under the object's lock and attaches the listeners only on the
 * full-invalidate bit 0x2. Clicks read mHandler when they happen, so setHandler only needs to
 * store the handler and set bit 0x1.
 */
package sohu.focus.home.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.bingoogolapple.bgabanner.BGABanner;

import sohu.focus.home.R;

public class FragmentLearnDecorateBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by layout id rather than by tag get binding-array indices 6 to 12; indices 0
        // to 5 are the tagged views whose tags are cleared in the constructor.
        sViewsWithIds.put(R.id.ll_header_layout, 6);
        sViewsWithIds.put(R.id.auto_banner, 7);
        sViewsWithIds.put(R.id.tab_decor_state, 8);
        sViewsWithIds.put(R.id.rv_learn_decorating_way, 9);
        sViewsWithIds.put(R.id.state_indicator, 10);
        sViewsWithIds.put(R.id.rv_evaluation, 11);
        sViewsWithIds.put(R.id.rv_recom_strategy, 12);
    }

    // views
    @NonNull
    public final BGABanner autoBanner;
    @NonNull
    public final android.widget.LinearLayout llHeaderLayout;
    @NonNull
    private final android.support.v4.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvEvaluation;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvLearnDecoratingWay;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvRecomStrategy;
    @NonNull
    public final android.widget.LinearLayout stateIndicator;
    @NonNull
    public final com.flyco.tablayout.CommonTabLayout tabDecorState;
    // variables
    @Nullable
    private sohu.focus.home.fragment.LearnDecorateFragment.EventHandler mHandler;
    // dirty flags
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback12;
    @Nullable
    private final View.OnClickListener mCallback15;
    @Nullable
    private final View.OnClickListener mCallback16;
    @Nullable
    private final View.OnClickListener mCallback13;
    @Nullable
    private final View.OnClickListener mCallback14;

    public FragmentLearnDecorateBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The 13 is the array size, one slot for each index 0..12, and every cast below must match
        // the view type stored at its index.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.autoBanner = (BGABanner) bindings[7];
        this.llHeaderLayout = (android.widget.LinearLayout) bindings[6];
        this.mboundView0 = (android.support.v4.widget.NestedScrollView) bindings[0];
        // Clears the tag this view was located by once it has been mapped into the array.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.rvEvaluation = (android.support.v7.widget.RecyclerView) bindings[11];
        this.rvLearnDecoratingWay = (android.support.v7.widget.RecyclerView) bindings[9];
        this.rvRecomStrategy = (android.support.v7.widget.RecyclerView) bindings[12];
        this.stateIndicator = (android.widget.LinearLayout) bindings[10];
        this.tabDecorState = (com.flyco.tablayout.CommonTabLayout) bindings[8];
        // Stores this binding on the root view, so the binding can be looked up again from that
        // view.
        setRootTag(root);
        // listeners
        mCallback15 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback16 = new android.databinding.generated.callback.OnClickListener(this, 5);
        mCallback13 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback14 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback12 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Must come after the listeners are created, because the first executeBindings pass
        // attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending handler bit 0x1 is overwritten. Nothing is
                // lost, because executeBindings reads mHandler directly and acts only on 0x2.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings for a later pass instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any invalidateAll or setHandler until the next executeBindings
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20 is the handler variable id, the same id passed to notifyPropertyChanged in
        // setHandler. Any other id returns false, which tells the caller this binding does not
        // declare that variable.
        if (20 == variableId) {
            setHandler((sohu.focus.home.fragment.LearnDecorateFragment.EventHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHandler(@Nullable sohu.focus.home.fragment.LearnDecorateFragment.EventHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // ORs in the bit, so a 0x2 still pending from the constructor survives when the
            // handler is set before the first bind, and the listeners still get attached.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Nullable
    public sohu.focus.home.fragment.LearnDecorateFragment.EventHandler getHandler() {
        return mHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 observable fields to super, so there is no field change for
        // this method to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means any invalidation made while the bindings
            // run sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        sohu.focus.home.fragment.LearnDecorateFragment.EventHandler handler = mHandler;
        // Listeners are attached only on a full invalidation, for example dirtyFlags 0x2 gives 0x2
        // & 0x2 != 0. A setHandler alone (0x1) skips this block, and that is fine because each
        // listener reads mHandler at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback12);
            this.mboundView2.setOnClickListener(mCallback13);
            this.mboundView3.setOnClickListener(mCallback14);
            this.mboundView4.setOnClickListener(mCallback15);
            this.mboundView5.setOnClickListener(mCallback16);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The switch picks the case by the source id given to the listener in the constructor. An
        // id outside 1 to 5 matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                sohu.focus.home.fragment.LearnDecorateFragment.EventHandler handler = mHandler;



                // The handler is read fresh on each click; if it is null (not yet set, or set to
                // null) the click is ignored instead of throwing.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.onMoreEvaluationClick();
                }
                break;
            }
            case 2: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                sohu.focus.home.fragment.LearnDecorateFragment.EventHandler handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.onMoreEvaluationClick();
                }
                break;
            }
            case 3: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                sohu.focus.home.fragment.LearnDecorateFragment.EventHandler handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.onMoreRecomStreateyClick();
                }
                break;
            }
            case 4: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                sohu.focus.home.fragment.LearnDecorateFragment.EventHandler handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.onMoreRecomStreateyClick();
                }
                break;
            }
            case 5: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                sohu.focus.home.fragment.LearnDecorateFragment.EventHandler handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.onMoreRecomStreateyClick();
                }
                break;
            }
        }
    }
    @NonNull
    public static FragmentLearnDecorateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLearnDecorateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil with the given parent and attach choice and casts the
        // result to this binding type.
        return (FragmentLearnDecorateBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, sohu.focus.home.R.layout.fragment_learn_decorate, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentLearnDecorateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLearnDecorateBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the layout tag is checked before the
        // constructor runs.
        return bind(inflater.inflate(sohu.focus.home.R.layout.fragment_learn_decorate, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentLearnDecorateBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLearnDecorateBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root tag names the layout the view came from. A view from any other layout is
        // rejected here, with its actual tag in the message, before the constructor's index-based
        // casts can run on it.
        if (!"layout/fragment_learn_decorate_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentLearnDecorateBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
