/*
 * Fills the diary header's three text views from a Diary and sends clicks on one view to a
 * DiaryRouteFragment.EventHandler. setDiary and setHandler store their value, mark a bit in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears the bits under the
 * lock, reads title, combined info and author name, and writes them to the views. The single click
 * listener is attached on a full rebind and calls the handler current at click time. image and
 * avatar are only exposed; nothing here writes to them.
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
import sohu.focus.home.fragment.DiaryRouteFragment;
import sohu.focus.home.model.bean.Author;
import sohu.focus.home.model.bean.Diary;
import sohu.focus.home.view.EaseImageView;

/**
 * Binds header_diary_route, the head of the diary route list: the diary's title, summary and
 * author name come from diary; the author block forwards its click to the handler. The fragment
 * loads the pictures into image and avatar.
 */
public class HeaderDiaryRouteBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The id lookups take slots 5 and 6, after the five tagged views in slots 0 to 4.
        sViewsWithIds.put(R.id.image, 5);
        sViewsWithIds.put(R.id.avatar, 6);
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
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    @Nullable
    private Diary mDiary;
    @Nullable
    private DiaryRouteFragment.EventHandler mHandler;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;

    // status
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): diary
        flag 1 (0x2L): handler
        flag 2 (0x3L): null
    flag mapping end*/

    public HeaderDiaryRouteBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 observable fields are tracked, so edits inside a Diary show only after setDiary is
        // called again.
        super(bindingComponent, root, 0);
        // Seven slots, filled from the layout tags and from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        // Views found by id keep any tags they have; the tagged views below lose their layout
        // tags, so a second bind on this root fails.
        this.avatar = (EaseImageView) bindings[6];
        this.image = (android.widget.ImageView) bindings[5];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback1 exists, so the first pass can attach it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full rebind: it attaches the listener and, being inside the 0x5
                // mask, refreshes the texts as well.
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
        // 15 selects diary and 20 selects handler; the wrong type throws ClassCastException, and
        // any other id returns false.
        if (15 == variableId) {
            setDiary((Diary) variable);
        }
        else if (20 == variableId) {
            setHandler((DiaryRouteFragment.EventHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDiary(@Nullable Diary Diary) {
        this.mDiary = Diary;
        synchronized(this) {
            // Bit 0x1 makes the next pass refresh the texts only, since it is outside the 0x4
            // listener check.
            mDirtyFlags |= 0x1L;
        }
        // Reports property 15 as changed to callbacks registered on this binding.
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Nullable
    public Diary getDiary() {
        return mDiary;
    }
    public void setHandler(@Nullable DiaryRouteFragment.EventHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // The callback reads mHandler at click time, so this bit alone changes no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Nullable
    public DiaryRouteFragment.EventHandler getHandler() {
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
        // Read after the flags were cleared, so a setDiary call during the pass sets 0x1 again and
        // gets another pass.
        Diary diary = mDiary;
        String diaryTitle = null;
        String diaryCombinedInfo = null;
        Author diaryAuthor = null;
        String diaryAuthorName = null;

        // Example: flags 0x2 after setHandler gives 0x2 & 0x5 = 0, so nothing is read; flags 0x1
        // or 0x4 both pass this check.
        if ((dirtyFlags & 0x5L) != 0) {
                // A null diary leaves all three strings null, and the texts are then cleared.
                if (diary != null) {
                    // read diary.title, diary.combinedInfo, diary.author
                    diaryTitle = diary.getTitle();
                    diaryCombinedInfo = diary.getCombinedInfo();
                    diaryAuthor = diary.getAuthor();
                }
                // A diary without an author still shows its title and summary; only the author
                // name stays null.
                if (diaryAuthor != null) {
                    // read diary.author.name
                    diaryAuthorName = diaryAuthor.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.mboundView3.setOnClickListener(mCallback1);
        }
        // Same mask as the reads, so the views always get the values from this pass.
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView1, diaryTitle);
            TextViewBindingAdapter.setText(this.mboundView2, diaryCombinedInfo);
            TextViewBindingAdapter.setText(this.mboundView4, diaryAuthorName);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // handler != null
        DiaryRouteFragment.EventHandler handler = mHandler;
        if (handler != null) {
            // The source id is not checked, because mCallback1 is the only listener this binding
            // creates.
            handler.onClickAuthor();
        }
    }
    @NonNull
    public static HeaderDiaryRouteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HeaderDiaryRouteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates header_diary_route and builds this binding; attachToRoot true
        // also adds the view to root.
        return DataBindingUtil.<HeaderDiaryRouteBinding>inflate(inflater, R.layout.header_diary_route, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HeaderDiaryRouteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HeaderDiaryRouteBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then passes the root to bind for the tag check.
        return bind(inflater.inflate(R.layout.header_diary_route, null, false), bindingComponent);
    }
    @NonNull
    public static HeaderDiaryRouteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HeaderDiaryRouteBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout, or one already bound and so without its tag, throws with the
        // tag it had.
        if (!"layout/header_diary_route_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HeaderDiaryRouteBinding(bindingComponent, view);
    }
}
