/*
 * Binds the decoration-strategy screen layout to Java fields and sends taps on its channel-picker
 * image to an activity event handler. The constructor maps the inflated hierarchy into an array of
 * views by slot, keeps them as fields, builds one click listener with source id 1 and calls
 * invalidateAll. A later executeBindings pass, started by requestRebind, takes and clears the
 * dirty bits and attaches that listener. A tap then reaches _internalCallbackOnClick, which calls
 * the current handler if one is set. The static inflate and bind helpers check the root view's tag
 * before constructing.
 */
package sohu.focus.home.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatSpinner;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.flyco.tablayout.SlidingTabLayout;

import sohu.focus.home.R;
import sohu.focus.home.activity.DecorationStrategyActivity;

public class ActivityDecorationStrategyBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;

	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		// Maps view ids to slots in the array mapBindings returns; slots 0 and 1, the root and the
		// picker image, have no entry because they are located by their layout tags, which the
		// constructor then clears.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.common_title_ll, 2);
		sViewsWithIds.put(R.id.common_title_back_iv, 3);
		sViewsWithIds.put(R.id.common_title_title_tv, 4);
		sViewsWithIds.put(R.id.spinner_strategy_type, 5);
		sViewsWithIds.put(R.id.decorate_channel_title, 6);
		sViewsWithIds.put(R.id.tab_decorating_strategy_classify, 7);
		sViewsWithIds.put(R.id.icon_category, 8);
		sViewsWithIds.put(R.id.vp_decorating_strategy_classify, 9);
	}
	// views
	@NonNull
	public final ImageView commonTitleBackIv;
	@NonNull
	public final LinearLayout commonTitleLl;
	@NonNull
	public final TextView commonTitleTitleTv;
	@NonNull
	public final LinearLayout decorateChannelTitle;
	@NonNull
	public final RelativeLayout iconCategory;
	@NonNull
	private final LinearLayout rootLayout;
	@NonNull
	private final ImageView pickChannelIv;
	@NonNull
	public final AppCompatSpinner spinnerStrategyType;
	@NonNull
	public final SlidingTabLayout tabDecoratingStrategyClassify;
	@NonNull
	public final ViewPager vpDecoratingStrategyClassify;
	// variables
	@Nullable
	private DecorationStrategyActivity.EventHandler mHandler;
	// listeners
	@Nullable
	private final android.view.View.OnClickListener pickChannelClickListener;

	// runtime
	private long mDirtyFlags = 0xffffffffffffffffL;

	public ActivityDecorationStrategyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		super(bindingComponent, root, 0);
		// 10 is the slot count: the root, the picker image and the eight ids registered above.
		final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
		this.commonTitleBackIv = (ImageView) bindings[3];
		this.commonTitleLl = (LinearLayout) bindings[2];
		this.commonTitleTitleTv = (TextView) bindings[4];
		this.decorateChannelTitle = (LinearLayout) bindings[6];
		this.iconCategory = (RelativeLayout) bindings[8];
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.pickChannelIv = (ImageView) bindings[1];
		this.pickChannelIv.setTag(null);
		this.spinnerStrategyType = (AppCompatSpinner) bindings[5];
		this.tabDecoratingStrategyClassify = (SlidingTabLayout) bindings[7];
		this.vpDecoratingStrategyClassify = (ViewPager) bindings[9];
		setRootTag(root);
		// listeners
		this.pickChannelClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Assigns rather than ORs, leaving only the wiring bit set so the next
				// executeBindings attaches the click listener.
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
		// 20 is the id this class treats as the handler; any other id returns false so the caller
		// knows nothing was set.
		if (20 == variableId) {
			setHandler((DecorationStrategyActivity.EventHandler) variable);
		}
		else {
			variableSet = false;
		}
		    return variableSet;
	}

	public void setHandler(@Nullable DecorationStrategyActivity.EventHandler Handler) {
		this.mHandler = Handler;
		synchronized(this) {
			// executeBindings acts only on 0x2, so a new handler takes effect because the click
			// callback reads mHandler at tap time, not through rebinding.
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(20);
		super.requestRebind();
	}
	@Nullable
	public DecorationStrategyActivity.EventHandler getHandler() {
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
			dirtyFlags = mDirtyFlags;
			// Taking and clearing the bits under the lock means a setter running during this pass
			// sets fresh bits for the next pass instead of having them wiped.
			mDirtyFlags = 0;
		}
		DecorationStrategyActivity.EventHandler handler = mHandler;
		// Only the wiring bit is tested, so the listener is attached after invalidateAll and not
		// again on a handler change; the listener object itself is fixed at construction.
		if ((dirtyFlags & 0x2L) != 0) {

			this.pickChannelIv.setOnClickListener(pickChannelClickListener);
		}
	}
	// callback impls
	public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
		// handler
		DecorationStrategyActivity.EventHandler handler = mHandler;
		// handler != null
		boolean handlerJavaLangObjectNull = false;



		// With no handler set, a tap does nothing instead of throwing.
		handlerJavaLangObjectNull = (handler) != (null);
		if (handlerJavaLangObjectNull) {



			handler.onClickPopupChannelPick();
		}
	}
	@NonNull
	public static ActivityDecorationStrategyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// Delegates with the default component; the four-argument form inflates through
		// DataBindingUtil, which builds the binding for this layout.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static ActivityDecorationStrategyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
		return DataBindingUtil.<ActivityDecorationStrategyBinding>inflate(inflater, R.layout.activity_decoration_strategy, root, attachToRoot, bindingComponent);
	}
	@NonNull
	public static ActivityDecorationStrategyBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static ActivityDecorationStrategyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
		// Inflates with no parent and then goes through bind, so the tag check there applies.
		return bind(inflater.inflate(R.layout.activity_decoration_strategy, null, false), bindingComponent);
	}
	@NonNull
	public static ActivityDecorationStrategyBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static ActivityDecorationStrategyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
		// The root must carry this exact tag; a view from another layout, or with no tag, throws
		// rather than being bound.
		if ("layout/activity_decoration_strategy_0".equals(view.getTag())) {
			return new ActivityDecorationStrategyBinding(bindingComponent, view);
		}
		throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
	}
	/* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
	flag mapping end*/
}
