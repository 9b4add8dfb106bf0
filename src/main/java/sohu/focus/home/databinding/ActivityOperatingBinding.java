/*
 * Binds the operating screen layout to fields and forwards taps on three text views to an activity
 * event handler. The constructor maps the view hierarchy into a ten-slot array, keeps the views as
 * fields, builds click listeners with source ids 1 to 3 and calls invalidateAll. executeBindings,
 * started by requestRebind, takes and clears the dirty bits and attaches all three listeners when
 * bit 0x4 is set. Each tap arrives in _internalCallbackOnClick with its source id, which a switch
 * turns into a handler method call, skipped when no handler is set. Static inflate and bind
 * helpers check the root view's tag before constructing.
 */
package sohu.focus.home.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import sohu.focus.home.R;
import sohu.focus.home.activity.OperatingActivity;
import sohu.focus.home.model.OperatingModel;
import sohu.focus.home.view.ToolBar;

public class ActivityOperatingBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;

	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		// Maps view ids to array slots; slots 0 to 3, the root, the two "more" text views and the
		// footer, have no entry because they are located by layout tags, which the constructor
		// clears.
		sViewsWithIds.put(R.id.scrollView, 4);
		sViewsWithIds.put(R.id.image, 5);
		sViewsWithIds.put(R.id.rv_decorating_cases, 6);
		sViewsWithIds.put(R.id.rv_decorating_company, 7);
		sViewsWithIds.put(R.id.rv_selected_news, 8);
		sViewsWithIds.put(R.id.toolbar, 9);
	}
	// views
	@NonNull
	public final ImageView image;
	@NonNull
	private final FrameLayout rootLayout;
	@NonNull
	private final TextView moreCasesTv;
	@NonNull
	private final TextView moreCompanyTv;
	@NonNull
	public final RecyclerView rvDecoratingCases;
	@NonNull
	public final RecyclerView rvDecoratingCompany;
	@NonNull
	public final RecyclerView rvSelectedNews;
	@NonNull
	public final NestedScrollView scrollView;
	@NonNull
	public final ToolBar toolbar;
	@NonNull
	public final TextView tvFooterView;
	// variables
	@Nullable
	private OperatingActivity.EventHandler mHandler;
	@Nullable
	private OperatingModel mModel;
	// listeners
	@Nullable
	private final android.view.View.OnClickListener moreCasesClickListener;
	@Nullable
	private final android.view.View.OnClickListener moreCompanyClickListener;
	@Nullable
	private final android.view.View.OnClickListener footerClickListener;

	// runtime
	private long mDirtyFlags = 0xffffffffffffffffL;

	public ActivityOperatingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		super(bindingComponent, root, 0);
		// Ten slots: the four tagged views plus the six ids registered above.
		final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
		this.image = (ImageView) bindings[5];
		this.rootLayout = (FrameLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.moreCasesTv = (TextView) bindings[1];
		this.moreCasesTv.setTag(null);
		this.moreCompanyTv = (TextView) bindings[2];
		this.moreCompanyTv.setTag(null);
		this.rvDecoratingCases = (RecyclerView) bindings[6];
		this.rvDecoratingCompany = (RecyclerView) bindings[7];
		this.rvSelectedNews = (RecyclerView) bindings[8];
		this.scrollView = (NestedScrollView) bindings[4];
		this.toolbar = (ToolBar) bindings[9];
		this.tvFooterView = (TextView) bindings[3];
		this.tvFooterView.setTag(null);
		setRootTag(root);
		// listeners
		this.moreCasesClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
		this.moreCompanyClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
		this.footerClickListener = new android.databinding.generated.callback.OnClickListener(this, 3);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Assigns rather than ORs, so the next pass sees only the wiring bit and attaches
				// the three listeners.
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
		// 20 selects the handler and 29 the model; any other id returns false to report it was not
		// taken.
		if (20 == variableId) {
			setHandler((OperatingActivity.EventHandler) variable);
		}
		else if (29 == variableId) {
			setModel((OperatingModel) variable);
		}
		else {
			variableSet = false;
		}
		    return variableSet;
	}

	public void setHandler(@Nullable OperatingActivity.EventHandler Handler) {
		this.mHandler = Handler;
		synchronized(this) {
			// executeBindings tests only 0x4, so a new handler takes effect because each click
			// reads mHandler at tap time.
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(20);
		super.requestRebind();
	}
	@Nullable
	public OperatingActivity.EventHandler getHandler() {
		return mHandler;
	}
	/**
	 * Stores the model without setting a dirty bit or requesting a rebind, so assigning it alone
	 * starts no binding pass.
	 */
	public void setModel(@Nullable OperatingModel Model) {
		this.mModel = Model;
	}
	@Nullable
	public OperatingModel getModel() {
		return mModel;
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
			// Reading and clearing under the lock keeps bits set by a concurrent setter for the
			// next pass instead of losing them.
			mDirtyFlags = 0;
		}
		OperatingActivity.EventHandler handler = mHandler;
		// Only after invalidateAll does this branch run; listener objects are fixed at
		// construction, so reattaching them is harmless.
		if ((dirtyFlags & 0x4L) != 0) {

			this.moreCasesTv.setOnClickListener(moreCasesClickListener);
			this.moreCompanyTv.setOnClickListener(moreCompanyClickListener);
			this.tvFooterView.setOnClickListener(footerClickListener);
		}
	}
	// callback impls
	public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
		// handler != null
		boolean handlerJavaLangObjectNull = false;
		// handler
		OperatingActivity.EventHandler handler = mHandler;



		// Example: a tap on the more-cases text arrives with sourceId 1 and reaches
		// onClickMoreCases; an id outside 1 to 3 matches no case and nothing runs.
		switch(sourceId) {
			case 1: {
				// handler != null
				handlerJavaLangObjectNull = (handler) != (null);
				// mHandler is read once per tap; when it is null the tap is ignored rather than
				// throwing.
				if (handlerJavaLangObjectNull) {



					handler.onClickMoreCases();
				}
				break;
			}
			case 2: {
				// handler != null
				handlerJavaLangObjectNull = (handler) != (null);
				if (handlerJavaLangObjectNull) {



					handler.onClickMoreCompany();
				}
				break;
			}
			// Source id 3 comes from the footer text view's listener.
			case 3: {
				// handler != null
				handlerJavaLangObjectNull = (handler) != (null);
				if (handlerJavaLangObjectNull) {



					handler.onClickMoreCompany();
				}
				break;
			}
		}
	}
	@NonNull
	public static ActivityOperatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static ActivityOperatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
		// Inflates through DataBindingUtil with the given parent and attach flag, which builds the
		// binding for this layout.
		return DataBindingUtil.<ActivityOperatingBinding>inflate(inflater, R.layout.activity_operating, root, attachToRoot, bindingComponent);
	}
	@NonNull
	public static ActivityOperatingBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static ActivityOperatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
		// Inflates with no parent and then goes through bind, so the tag check applies.
		return bind(inflater.inflate(R.layout.activity_operating, null, false), bindingComponent);
	}
	@NonNull
	public static ActivityOperatingBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static ActivityOperatingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
		// The root must carry exactly this tag; any other view, including an untagged one, throws
		// instead of being bound.
		if ("layout/activity_operating_0".equals(view.getTag())) {
			return new ActivityOperatingBinding(bindingComponent, view);
		}
		throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
	}
	/* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): model
        flag 2 (0x4L): null
	flag mapping end*/
}
