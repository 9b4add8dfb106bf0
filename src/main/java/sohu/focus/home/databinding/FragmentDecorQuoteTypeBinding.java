/*
 * Binds the decoration-quote type screen to five variables: a price model, query parameters, a
 * click handler, and two flags for which contract is selected and whether a list is unfolded. Each
 * setter stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings
 * later snapshots and clears those bits under the instance lock, then updates only the views whose
 * inputs changed; bit 0x20 forces every group to run. Clicks go back to the handler through one
 * shared OnClickListenerImpl for the two contract panels, or through three numbered callbacks
 * routed by _internalCallbackOnClick, and the static inflate and bind methods create instances.
 */
package sohu.focus.home.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.graphics.drawable.Drawable;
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
import sohu.focus.home.fragment.DecorQuoteTypeFragment;
import sohu.focus.home.model.view.DecorQuoteModel;
import sohu.focus.home.view.XMLBindingAdapter;

/**
 * Implements OnClickListener.Listener so that the numbered click listeners built in the
 * constructor call back into _internalCallbackOnClick with their id.
 */
public class FragmentDecorQuoteTypeBinding extends ViewDataBinding implements OnClickListener.Listener{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only the RecyclerView is found by its resource id, in slot 17 of the 18-slot array;
        // every other slot is filled by mapBindings from layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_room_unit, 17);
    }

    @NonNull
    public final RelativeLayout fullContractLl;

    @NonNull
    public final TextView fullPrice;

    @NonNull
    public final RelativeLayout halfContractLl;

    @NonNull
    public final ImageView imageBgInFullContract;

    @NonNull
    public final ImageView imageBgInHalfContract;

    /**
     * Source of both prices; while it is null both price views show "0".
     */
    @Nullable
    private DecorQuoteModel.DecorTypeModel mDecorType;

    @NonNull
    private final NestedScrollView mboundView0;

    @NonNull
    private final TextView mboundView10;

    @NonNull
    private final TextView mboundView11;

    @NonNull
    private final TextView mboundView12;

    @NonNull
    private final TextView mboundView13;

    @NonNull
    private final TextView mboundView14;

    @NonNull
    private final TextView mboundView15;

    @NonNull
    private final TextView mboundView16;

    @NonNull
    private final TextView mboundView3;

    @NonNull
    private final TextView mboundView5;

    @NonNull
    private final TextView mboundView8;

    @Nullable
    private DecorQuoteModel.QueryParameters mQueryParameters;

    @Nullable
    private DecorQuoteTypeFragment.EventHandler mHandler;

    /**
     * Drives the colors, backgrounds and prompt text of both contract panels; false highlights the
     * full-contract panel instead of the half one.
     */
    @Nullable
    private boolean mIsHalfContractSelected;

    /**
     * When true, mboundView16 is hidden with View.GONE; when false it stays visible.
     */
    @Nullable
    private boolean mIsUnfold;

    @NonNull
    public final TextView price;

    @NonNull
    public final RecyclerView rvRoomUnit;

    public FragmentDecorQuoteTypeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 0 observable local fields, which is why onFieldChange has nothing to track and
        // only the setters cause rebinds.
        super(bindingComponent, root, 0);
        // Fills an array of 18 views indexed as the casts below expect, using layout tags plus the
        // id table from the static block.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.fullContractLl = (RelativeLayout) bindings[6];
        // Clearing the tag drops the marker mapBindings used to find this view; each tagged view
        // below is handled the same way.
        this.fullContractLl.setTag(null);
        this.fullPrice = (TextView) bindings[9];
        this.fullPrice.setTag(null);
        this.halfContractLl = (RelativeLayout) bindings[1];
        this.halfContractLl.setTag(null);
        this.imageBgInFullContract = (ImageView) bindings[7];
        this.imageBgInFullContract.setTag(null);
        this.imageBgInHalfContract = (ImageView) bindings[2];
        this.imageBgInHalfContract.setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.price = (TextView) bindings[4];
        this.price.setTag(null);
        // Not retagged, because this view was found by id rather than by a tag.
        this.rvRoomUnit = (RecyclerView) bindings[17];
        // Links the root view to this binding so later lookups on the root can return it.
        setRootTag(root);
        // listeners
        mCallback49 = new OnClickListener(this, 2);
        mCallback50 = new OnClickListener(this, 3);
        mCallback48 = new OnClickListener(this, 1);
        // Sets bit 0x20 so the first executeBindings pass fills every view, not only those whose
        // variables were set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because every group in executeBindings tests a mask
                // that includes 0x20, so other pending bits would add nothing.
                mDirtyFlags = 0x20L;
        }
        // Schedules an executeBindings pass instead of updating the views right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still pending; executeBindings resets the flags to 0,
            // after which this returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids leave this false, so the caller can tell that this layout declares no such
        // variable.
        boolean variableSet = true;
        if (13 == variableId) {
            setDecorType((DecorQuoteModel.DecorTypeModel) variable);
        }
        else if (37 == variableId) {
            setQueryParameters((DecorQuoteModel.QueryParameters) variable);
        }
        else if (20 == variableId) {
            setHandler((DecorQuoteTypeFragment.EventHandler) variable);
        }
        else if (23 == variableId) {
            // The Boolean is unboxed into the setter's boolean parameter, so null for id 23 or 24
            // throws NullPointerException.
            setIsHalfContractSelected((Boolean) variable);
        }
        else if (24 == variableId) {
            setIsUnfold((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDecorType(@Nullable DecorQuoteModel.DecorTypeModel DecorType) {
        // The value is stored before the dirty bit is set, so the pass that reads bit 0x1 sees the
        // new object; notifyPropertyChanged informs outside observers under id 13.
        this.mDecorType = DecorType;
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Nullable
    public DecorQuoteModel.DecorTypeModel getDecorType() {
        return mDecorType;
    }

    public void setQueryParameters(@Nullable DecorQuoteModel.QueryParameters QueryParameters) {
        // Marks bit 0x2, which reruns only the basic-info and house-type texts.
        this.mQueryParameters = QueryParameters;
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Nullable
    public DecorQuoteModel.QueryParameters getQueryParameters() {
        return mQueryParameters;
    }

    public void setHandler(@Nullable DecorQuoteTypeFragment.EventHandler Handler) {
        // Marks bit 0x4, which rebuilds only the contract-panel click listener; the numbered
        // callbacks read mHandler when clicked and need no rebind.
        this.mHandler = Handler;
        synchronized(this) {
                mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Nullable
    public DecorQuoteTypeFragment.EventHandler getHandler() {
        return mHandler;
    }

    public void setIsHalfContractSelected(boolean IsHalfContractSelected) {
        // Marks bit 0x8, which recolors both contract panels and swaps the prompt text.
        this.mIsHalfContractSelected = IsHalfContractSelected;
        synchronized(this) {
                mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    public boolean getIsHalfContractSelected() {
        return mIsHalfContractSelected;
    }

    public void setIsUnfold(boolean IsUnfold) {
        // Marks bit 0x10, which only changes the visibility of mboundView16.
        this.mIsUnfold = IsUnfold;
        synchronized(this) {
                mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public boolean getIsUnfold() {
        return mIsUnfold;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under the same lock the setters use, so a setter running
        // during this pass sets fresh bits for another pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable isHalfContractSelectedImageBgInFullContractDrawable = null;
        String queryParametersHouseType = null;
        String queryParametersBasicInfo = null;
        int isHalfContractSelectedFullPriceColor = 0;
        DecorQuoteModel.DecorTypeModel decorType = mDecorType;
        DecorQuoteModel.QueryParameters queryParameters = mQueryParameters;
        int isHalfContractSelectedMboundView10Color = 0;
        int isHalfContractSelectedMboundView3Color = 0;
        View.OnClickListener handlerOnClickSwitchContractAndroidViewViewOnClickListener = null;
        String decorTypeHalfPriceJavaLangString = null;
        DecorQuoteTypeFragment.EventHandler handler = mHandler;
        String isHalfContractSelectedMboundView14Prompt = null;
        int decorTypeHalfPrice = 0;
        int isHalfContractSelectedMboundView5Color = 0;
        String decorTypeFullPriceJavaLangString = null;
        int decorTypeFullPrice = 0;
        boolean isHalfContractSelected = mIsHalfContractSelected;
        int isHalfContractSelectedMboundView8Color = 0;
        Drawable isHalfContractSelectedImageBgInHalfContractDrawable = null;
        boolean isUnfold = mIsUnfold;
        int isHalfContractSelectedPriceColor = 0;
        int isUnfoldViewGONEViewVISIBLE = 0;
        boolean notIsHalfContractSelected = false;

        // Runs when the decor type changed or on full invalidation (0x20).
        if ((dirtyFlags & 0x21L) != 0) {

                // Prices are turned into strings by concatenation. For example, halfPrice 12800
                // shows "12800", and a null decorType leaves both at 0 and shows "0".
                if (decorType != null) {
                    // read decorType.halfPrice
                    decorTypeHalfPrice = decorType.getHalfPrice();
                    // read decorType.fullPrice
                    decorTypeFullPrice = decorType.getFullPrice();
                }

                // read (decorType.halfPrice) + ("")
                decorTypeHalfPriceJavaLangString = (decorTypeHalfPrice) + ("");

                // read (decorType.fullPrice) + ("")
                decorTypeFullPriceJavaLangString = (decorTypeFullPrice) + ("");
        }
        if ((dirtyFlags & 0x22L) != 0) {

                // A null queryParameters leaves both strings null, and that null is what the two
                // TextViews receive.
                if (queryParameters != null) {
                    // read queryParameters.houseType
                    queryParametersHouseType = queryParameters.getHouseType();
                    // read queryParameters.basicInfo
                    queryParametersBasicInfo = queryParameters.getBasicInfo();
                }
        }
        if ((dirtyFlags & 0x24L) != 0) {

                // One OnClickListenerImpl is created lazily and reused, and only its handler is
                // swapped. With a null handler the local stays null, so both panels get a null
                // click listener.
                if (handler != null) {
                    // read handler::onClickSwitchContract
                    handlerOnClickSwitchContractAndroidViewViewOnClickListener = (((mHandlerOnClickSwitchContractAndroidViewViewOnClickListener == null) ? (mHandlerOnClickSwitchContractAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnClickSwitchContractAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        // Both states are resolved together. For example, true gives the half panel the pink
        // background and white text (mboundView3, mboundView5, price), and mboundView14 shows the
        // half-contract prompt; false gives that panel the white background and secondary-deep
        // text.
        if ((dirtyFlags & 0x28L) != 0) {
            if((dirtyFlags & 0x28L) != 0) {
                if(isHalfContractSelected) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x800000L;
                } else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x400000L;
                }
            }

                // read (isHalfContractSelected) ? (@color/white) : (@color/text_item_secondary_deep)
                isHalfContractSelectedMboundView3Color = ((isHalfContractSelected) ? (getColorFromResource(mboundView3, R.color.white)) : (getColorFromResource(mboundView3, R.color.text_item_secondary_deep)));
                // read (isHalfContractSelected) ? (@string/prompt_half_contract_in_detail) : (@string/prompt_full_contract_in_detail)
                isHalfContractSelectedMboundView14Prompt = ((isHalfContractSelected) ? (mboundView14.getResources().getString(R.string.prompt_half_contract_in_detail)) : (mboundView14.getResources().getString(R.string.prompt_full_contract_in_detail)));
                // read (isHalfContractSelected) ? (@color/white) : (@color/text_item_secondary_deep)
                isHalfContractSelectedMboundView5Color = ((isHalfContractSelected) ? (getColorFromResource(mboundView5, R.color.white)) : (getColorFromResource(mboundView5, R.color.text_item_secondary_deep)));
                // read (!isHalfContractSelected)
                notIsHalfContractSelected = !isHalfContractSelected;
                // read (isHalfContractSelected) ? (@drawable/bg_shape_corner_pink) : (@drawable/shape_corner_4dp_white_bg)
                isHalfContractSelectedImageBgInHalfContractDrawable = ((isHalfContractSelected) ? (getDrawableFromResource(imageBgInHalfContract, R.drawable.bg_shape_corner_pink)) : (getDrawableFromResource(imageBgInHalfContract, R.drawable.shape_corner_4dp_white_bg)));
                // read (isHalfContractSelected) ? (@color/white) : (@color/text_item_secondary_deep)
                isHalfContractSelectedPriceColor = ((isHalfContractSelected) ? (getColorFromResource(price, R.color.white)) : (getColorFromResource(price, R.color.text_item_secondary_deep)));
            // The full-contract panel uses the negated flag, so exactly one of the two panels is
            // highlighted at any time.
            if((dirtyFlags & 0x28L) != 0) {
                if(notIsHalfContractSelected) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x80000L;
                } else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x40000L;
                }
            }

                // read (!isHalfContractSelected) ? (@drawable/bg_shape_corner_pink) : (@drawable/shape_corner_4dp_white_bg)
                isHalfContractSelectedImageBgInFullContractDrawable = ((notIsHalfContractSelected) ? (getDrawableFromResource(imageBgInFullContract, R.drawable.bg_shape_corner_pink)) : (getDrawableFromResource(imageBgInFullContract, R.drawable.shape_corner_4dp_white_bg)));
                // read (!isHalfContractSelected) ? (@color/white) : (@color/text_item_secondary_deep)
                isHalfContractSelectedFullPriceColor = ((notIsHalfContractSelected) ? (getColorFromResource(fullPrice, R.color.white)) : (getColorFromResource(fullPrice, R.color.text_item_secondary_deep)));
                // read (!isHalfContractSelected) ? (@color/white) : (@color/text_item_secondary_deep)
                isHalfContractSelectedMboundView10Color = ((notIsHalfContractSelected) ? (getColorFromResource(mboundView10, R.color.white)) : (getColorFromResource(mboundView10, R.color.text_item_secondary_deep)));
                // read (!isHalfContractSelected) ? (@color/white) : (@color/text_item_secondary_deep)
                isHalfContractSelectedMboundView8Color = ((notIsHalfContractSelected) ? (getColorFromResource(mboundView8, R.color.white)) : (getColorFromResource(mboundView8, R.color.text_item_secondary_deep)));
        }
        // Runs for an isUnfold change or full invalidation; true maps to GONE and false to
        // VISIBLE.
        if ((dirtyFlags & 0x30L) != 0) {
            if((dirtyFlags & 0x30L) != 0) {
                if(isUnfold) {
                        dirtyFlags |= 0x2000000L;
                } else {
                        dirtyFlags |= 0x1000000L;
                }
            }

                // read (isUnfold) ? (View.GONE) : (View.VISIBLE)
                isUnfoldViewGONEViewVISIBLE = ((isUnfold) ? (View.GONE) : (View.VISIBLE));
        }
        // Both panels share one listener; the handler tells them apart by the View passed to
        // onClickSwitchContract.
        if ((dirtyFlags & 0x24L) != 0) {
            this.fullContractLl.setOnClickListener(handlerOnClickSwitchContractAndroidViewViewOnClickListener);
            this.halfContractLl.setOnClickListener(handlerOnClickSwitchContractAndroidViewViewOnClickListener);
        }
        // Updates the full-price and half-price views only when decorType changed or on full
        // invalidation.
        if ((dirtyFlags & 0x21L) != 0) {
            TextViewBindingAdapter.setText(this.fullPrice, decorTypeFullPriceJavaLangString);
            TextViewBindingAdapter.setText(this.price, decorTypeHalfPriceJavaLangString);
        }
        // Every color, background and prompt from the selection group is applied together, so the
        // two panels never show a mix of old and new state.
        if ((dirtyFlags & 0x28L) != 0) {
            this.fullPrice.setTextColor(isHalfContractSelectedFullPriceColor);
            XMLBindingAdapter.setResId(this.imageBgInFullContract, isHalfContractSelectedImageBgInFullContractDrawable);
            XMLBindingAdapter.setResId(this.imageBgInHalfContract, isHalfContractSelectedImageBgInHalfContractDrawable);
            this.mboundView10.setTextColor(isHalfContractSelectedMboundView10Color);
            TextViewBindingAdapter.setText(this.mboundView14, isHalfContractSelectedMboundView14Prompt);
            this.mboundView3.setTextColor(isHalfContractSelectedMboundView3Color);
            this.mboundView5.setTextColor(isHalfContractSelectedMboundView5Color);
            this.mboundView8.setTextColor(isHalfContractSelectedMboundView8Color);
            this.price.setTextColor(isHalfContractSelectedPriceColor);
        }
        // Basic info goes to mboundView11 and house type to mboundView12.
        if ((dirtyFlags & 0x22L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView11, queryParametersBasicInfo);
            TextViewBindingAdapter.setText(this.mboundView12, queryParametersHouseType);
        }
        // These callbacks depend on no variable, so they are attached only on full invalidation
        // and look up mHandler when a click happens.
        if ((dirtyFlags & 0x20L) != 0) {
            this.mboundView13.setOnClickListener(mCallback48);
            this.mboundView15.setOnClickListener(mCallback49);
            this.mboundView16.setOnClickListener(mCallback50);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Hides or shows the view whose click loads more room units.
            this.mboundView16.setVisibility(isUnfoldViewGONEViewVISIBLE);
        }
    }
    // callback impls
    @Nullable
    private final View.OnClickListener mCallback49;
    @Nullable
    private final View.OnClickListener mCallback50;
    @Nullable
    private final View.OnClickListener mCallback48;
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each OnClickListener received in the constructor; any other id does
        // nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                DecorQuoteTypeFragment.EventHandler handler = mHandler;

                // mHandler is copied into a local and read at click time, so a click with no
                // handler set is ignored instead of throwing.
                handlerJavaLangObjectNull = (handler) != (null);
                // handler != null
                if (handlerJavaLangObjectNull) {

                    // callback: handler::onClickViewServiceIntro()
                    handler.onClickViewServiceIntro();
                }
                break;
            }
            // Fired by mboundView16, which is the view that isUnfold hides.
            case 3: {
                // localize variables for thread safety
                // handler
                DecorQuoteTypeFragment.EventHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;

                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                // handler != null
                if (handlerJavaLangObjectNull) {

                    // callback: handler::onClickLoadMoreEvaluateRoomUnit()
                    handler.onClickLoadMoreEvaluateRoomUnit();
                }
                break;
            }
            // Fired by mboundView13.
            case 1: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                DecorQuoteTypeFragment.EventHandler handler = mHandler;

                handlerJavaLangObjectNull = (handler) != (null);
                // handler != null
                if (handlerJavaLangObjectNull) {

                    // callback: handler::onClickModifyHouseInfo()
                    handler.onClickModifyHouseInfo();
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the handler that the shared contract-panel listener forwards to.
         */
        private DecorQuoteTypeFragment.EventHandler value;
        public OnClickListenerImpl setValue(DecorQuoteTypeFragment.EventHandler value) {
            this.value = value;
            // Returning null for a null handler lets executeBindings pass the result straight to
            // setOnClickListener, which clears the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Listeners attached by executeBindings always hold a non-null handler, because
            // setValue returns null otherwise.
            this.value.onClickSwitchContract(arg0); 
        }
    }
    /**
     * Created on the first pass with a non-null handler and kept for later passes.
     */
    private OnClickListenerImpl mHandlerOnClickSwitchContractAndroidViewViewOnClickListener;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public static FragmentDecorQuoteTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDecorQuoteTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaches it to root only when attachToRoot is true,
        // and returns this binding type.
        return ((FragmentDecorQuoteTypeBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_decor_quote_type, root, attachToRoot, bindingComponent));
    }
    @NonNull
    public static FragmentDecorQuoteTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component with no parent view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDecorQuoteTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent or attachment, then binds through the tag check in bind.
        return bind(inflater.inflate(R.layout.fragment_decor_quote_type, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentDecorQuoteTypeBinding bind(@NonNull View view) {
        // Uses the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDecorQuoteTypeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must carry this layout's tag; any other tag, including null, throws
        // RuntimeException before any binding is built.
        if (!"layout/fragment_decor_quote_type_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The constructor maps the views and schedules the first full pass.
        return new FragmentDecorQuoteTypeBinding(bindingComponent, view);
    }
}
