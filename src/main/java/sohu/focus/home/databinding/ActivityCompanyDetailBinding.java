/*
 * Binds the company detail layout by mapping its inflated view tree into typed view fields,
 * keeping one handler variable and passing rebinding work on to the included share-title binding.
 * The constructor calls mapBindings with the static include and id tables, casts each slot to its
 * field, registers the included binding and queues a first rebind. Dirty state lives in
 * mDirtyFlags and is only touched while synchronized on this. invalidateAll and hasPendingBindings
 * also consult the child binding, while executeBindings just clears the flags and runs the child.
 * The two-argument inflate and both bind overloads reach the constructor through the tag check in
 * bind.
 */
package sohu.focus.home.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import sohu.focus.home.R;
import sohu.focus.home.activity.CompanyDetailActivity;

public class ActivityCompanyDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 4, the
     * full-refresh value; bit 1 is ORed in when the title binding reports a change.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private CompanyDetailActivity.DetailEventHandler mHandler;
    @NonNull
    public final ImageView companyDetailAdIv;
    @NonNull
    public final ImageView companyDetailAuthIv;
    @NonNull
    public final LinearLayout companyDetailCommentLl;
    @NonNull
    public final TextView companyDetailConsultNumber;
    @NonNull
    public final RecyclerView companyDetailDecoratedCaseRv;
    @NonNull
    public final RecyclerView companyDetailDesignRv;
    @NonNull
    public final RecyclerView companyDetailGoodsRv;
    @NonNull
    public final ImageView companyDetailIv;
    @NonNull
    public final TextView companyDetailMoreActivity;
    @NonNull
    public final ImageView companyDetailMoreActivityIv;
    @NonNull
    public final TextView companyDetailMoreComment;
    @NonNull
    public final TextView companyDetailMoreCommentBottom;
    @NonNull
    public final TextView companyDetailMoreDecoratingCase;
    @NonNull
    public final TextView companyDetailMoreDesign;
    @NonNull
    public final TextView companyDetailMoreGoods;
    @NonNull
    public final LinearLayout companyDetailMoreLl;
    @NonNull
    public final TextView companyDetailNameTv;
    @NonNull
    public final RelativeLayout companyDetailPhoneRl;
    @NonNull
    public final RecyclerView companyDetailStaffRv;
    @NonNull
    public final TextView companyDetailTimes;
    /**
     * The included share-title binding taken from slot 1; other methods here call it without a
     * null check.
     */
    @Nullable
    public final CommonShareTitleBinding companyDetailTitle;
    @NonNull
    public final TextView expandTextview;
    /**
     * Root LinearLayout from slot 0; its tag is cleared in the constructor.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView sourceTextview;

    static {
        // 24 is the total slot count and must match the size passed to mapBindings: root, the
        // include, and the 22 id views.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, new String[]{"common_share_title"}, new int[]{1}, new int[]{R.layout.common_share_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.company_detail_iv, 2);
        sViewsWithIds.put(R.id.company_detail_name_tv, 3);
        sViewsWithIds.put(R.id.company_detail_auth_iv, 4);
        sViewsWithIds.put(R.id.company_detail_times, 5);
        sViewsWithIds.put(R.id.company_detail_consult_number, 6);
        sViewsWithIds.put(R.id.company_detail_more_activity, 7);
        sViewsWithIds.put(R.id.company_detail_more_activity_iv, 8);
        sViewsWithIds.put(R.id.company_detail_more_ll, 9);
        sViewsWithIds.put(R.id.company_detail_phone_rl, 10);
        sViewsWithIds.put(R.id.source_textview, 11);
        sViewsWithIds.put(R.id.expand_textview, 12);
        sViewsWithIds.put(R.id.company_detail_staff_rv, 13);
        sViewsWithIds.put(R.id.company_detail_more_goods, 14);
        sViewsWithIds.put(R.id.company_detail_decorated_case_rv, 15);
        sViewsWithIds.put(R.id.company_detail_more_decorating_case, 16);
        sViewsWithIds.put(R.id.company_detail_goods_rv, 17);
        sViewsWithIds.put(R.id.company_detail_more_design, 18);
        sViewsWithIds.put(R.id.company_detail_design_rv, 19);
        sViewsWithIds.put(R.id.company_detail_more_comment, 20);
        sViewsWithIds.put(R.id.company_detail_comment_ll, 21);
        sViewsWithIds.put(R.id.company_detail_more_comment_bottom, 22);
        sViewsWithIds.put(R.id.company_detail_ad_iv, 23);
    }

    public ActivityCompanyDetailBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        // The 1 declares one observed local field, which is the title binding handled as local id
        // 0 in onFieldChange.
        super(component, root, 1);
        // Walks the view tree once and returns an array indexed by slot, where include and id
        // positions come from sIncludes and sViewsWithIds.
        Object[] bindings = mapBindings(component, root, 24, sIncludes, sViewsWithIds);
        this.companyDetailAdIv = (ImageView) bindings[23];
        this.companyDetailAuthIv = (ImageView) bindings[4];
        this.companyDetailCommentLl = (LinearLayout) bindings[21];
        this.companyDetailConsultNumber = (TextView) bindings[6];
        this.companyDetailDecoratedCaseRv = (RecyclerView) bindings[15];
        this.companyDetailDesignRv = (RecyclerView) bindings[19];
        this.companyDetailGoodsRv = (RecyclerView) bindings[17];
        this.companyDetailIv = (ImageView) bindings[2];
        this.companyDetailMoreActivity = (TextView) bindings[7];
        this.companyDetailMoreActivityIv = (ImageView) bindings[8];
        this.companyDetailMoreComment = (TextView) bindings[20];
        this.companyDetailMoreCommentBottom = (TextView) bindings[22];
        this.companyDetailMoreDecoratingCase = (TextView) bindings[16];
        this.companyDetailMoreDesign = (TextView) bindings[18];
        this.companyDetailMoreGoods = (TextView) bindings[14];
        this.companyDetailMoreLl = (LinearLayout) bindings[9];
        this.companyDetailNameTv = (TextView) bindings[3];
        this.companyDetailPhoneRl = (RelativeLayout) bindings[10];
        this.companyDetailStaffRv = (RecyclerView) bindings[13];
        this.companyDetailTimes = (TextView) bindings[5];
        this.companyDetailTitle = (CommonShareTitleBinding) bindings[1];
        // Registers the included binding as a child so its rebinds are coordinated with this
        // binding.
        setContainedBinding(this.companyDetailTitle);
        this.expandTextview = (TextView) bindings[12];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the layout tag that bind checked, because mapping is done; setRootTag then
        // attaches this binding to the root view.
        this.mboundView0.setTag(null);
        this.sourceTextview = (TextView) bindings[11];
        setRootTag(root);
        // Sets the full-refresh flag and schedules the first executeBindings pass.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs the flags, so any partial marks are replaced by one full refresh;
     * the child is invalidated too before a rebind is requested.
     */
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 4L;
        }
        this.companyDetailTitle.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding's own flags are nonzero or the child still has work;
     * the child is asked outside the lock.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }

        if (this.companyDetailTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 20, casting the value to the handler type, so a wrong object type
     * throws ClassCastException; any other id returns false to show this layout has no such
     * variable.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (20 == variableId) {
            setHandler((CompanyDetailActivity.DetailEventHandler) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setHandler(@Nullable CompanyDetailActivity.DetailEventHandler Handler) {
        this.mHandler = Handler;
    }

    @Nullable
    public CompanyDetailActivity.DetailEventHandler getHandler() {
        return this.mHandler;
    }

    /**
     * Local id 0 is the included title binding; any other id reports no change.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean z = false;
        switch (localFieldId) {
            case 0:
                z = onChangeCompanyDetailTitle((CommonShareTitleBinding) object, fieldId);
                break;
        }
        return z;
    }

    /**
     * Only field id 0 of the child marks bit 1 dirty and counts as a change; other child field ids
     * return false and trigger nothing here.
     */
    private boolean onChangeCompanyDetailTitle(CommonShareTitleBinding companyDetailTitle, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    /**
     * Takes and zeroes the flags in one locked step so marks set later go to the next pass; no
     * views of its own are written, and only the child's pending bindings are run.
     */
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.companyDetailTitle);
    }

    @NonNull
    public static ActivityCompanyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCompanyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // Delegates inflation and binding creation to DataBindingUtil for this layout, optionally
        // attaching to root.
        return (ActivityCompanyDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_company_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCompanyDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCompanyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and then binds, so the result must carry the layout tag checked
        // by bind.
        return bind(inflater.inflate(R.layout.activity_company_detail, null, false), component);
    }

    @NonNull
    public static ActivityCompanyDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCompanyDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The root tag set from this layout must match exactly; a missing or different tag ends in
        // the RuntimeException below, with the actual tag in the message.
        if ("layout/activity_company_detail_0".equals(view.getTag())) {
            return new ActivityCompanyDetailBinding(component, view);
        }
        throw new RuntimeException(new StringBuilder().append("view tag isn't correct on view:").append(view.getTag()).toString());
    }
}
