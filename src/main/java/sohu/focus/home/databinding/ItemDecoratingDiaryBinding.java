/*
 * Binds one diary list item to a Diary and its nested Author. The inflate and bind factories
 * produce or check an item_decorating_diary view tree and construct an instance that holds the
 * seven views by slot and schedules a first pass. setDiary, or setVariable with the matching id,
 * stores the diary, raises a dirty bit and requests a rebind. executeBindings then reads combined
 * info, title, posted time and the author's name and writes them into four text views. mDirtyFlags
 * is the state setters and executeBindings share, read and written only under the instance lock.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import sohu.focus.home.R;
import sohu.focus.home.model.bean.Author;
import sohu.focus.home.model.bean.Diary;
import sohu.focus.home.view.EaseImageView;

public class ItemDecoratingDiaryBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The avatar and image views are found by resource id into slots 5 and 6; the root container
     * and the four text views are found by tag into slots 0 to 4.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.avatar, 5);
        sViewsWithIds.put(R.id.image, 6);
    }
    // views
    @NonNull
    public final EaseImageView avatar;
    @NonNull
    public final EaseImageView image;
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final TextView combinedInfoText;
    @NonNull
    private final TextView authorNameText;
    @NonNull
    private final TextView postedTimeText;
    @NonNull
    private final TextView titleText;
    // variables
    @Nullable
    private Diary mDiary;

    /**
     * 0x1 marks a new diary and 0x2 a full refresh; invalidateAll in the constructor replaces the
     * starting -1 with 0x2.
     */
    private long mDirtyFlags = -1L;
    
    public ItemDecoratingDiaryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.avatar = (EaseImageView) bindings[5];
        this.image = (EaseImageView) bindings[6];
        this.container = (LinearLayout) bindings[0];
        // Each tag-found view has its tag cleared once it is stored in a field; the id-found image
        // views keep theirs.
        this.container.setTag(null);
        this.combinedInfoText = (TextView) bindings[1];
        this.combinedInfoText.setTag(null);
        this.authorNameText = (TextView) bindings[2];
        this.authorNameText.setTag(null);
        this.postedTimeText = (TextView) bindings[3];
        this.postedTimeText.setTag(null);
        this.titleText = (TextView) bindings[4];
        this.titleText.setTag(null);
        setRootTag(root);
        // Forces a first pass so that, with no diary yet, all four texts are set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops a pending 0x1 bit, which changes nothing
                // because both bits fall under the 0x3 mask.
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

    /**
     * Returns true only for variable id 15; other ids leave state untouched and return false, and
     * a non-Diary object for id 15 fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            setDiary((Diary) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the bit is raised, so the pass that clears the bit reads the new
     * diary; requestRebind defers the pass, so repeated calls lead to a single pass.
     */
    public void setDiary(@Nullable Diary Diary) {
        this.mDiary = Diary;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Nullable
    public Diary getDiary() {
        return mDiary;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen together under the lock, so a bit raised during this pass
        // survives for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String diaryCombinedInfo = null;
        java.lang.String authorName = null;
        java.lang.String diaryPostedTime = null;
        java.lang.String diaryTitle = null;
        Diary diary = mDiary;
        Author diaryAuthor = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (diary != null) {
                    // read diary.combinedInfo
                    diaryCombinedInfo = diary.getCombinedInfo();
                    // read diary.author
                    diaryAuthor = diary.getAuthor();
                    // read diary.postedTime
                    diaryPostedTime = diary.getPostedTime();
                    // read diary.title
                    diaryTitle = diary.getTitle();
                }
                // The author is read in a second step so that a null diary or a diary with a null
                // author both leave authorName null instead of failing.
                if (diaryAuthor != null) {
                    // read diary.author.name
                    authorName = diaryAuthor.getName();
                }
        }

        // Both bits lead to the same full rewrite of all four texts; there is no per-field
        // tracking.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.combinedInfoText, diaryCombinedInfo);
            TextViewBindingAdapter.setText(this.authorNameText, authorName);
            TextViewBindingAdapter.setText(this.postedTimeText, diaryPostedTime);
            TextViewBindingAdapter.setText(this.titleText, diaryTitle);
        }
    }
    @NonNull
    public static ItemDecoratingDiaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil.inflate inflates, optionally attaches to root, and returns the binding it
     * creates.
     */
    @NonNull
    public static ItemDecoratingDiaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemDecoratingDiaryBinding)DataBindingUtil.<ItemDecoratingDiaryBinding>inflate(inflater, R.layout.item_decorating_diary, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemDecoratingDiaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and then passes the view through bind, so the root tag is checked
     * here as well.
     */
    @NonNull
    public static ItemDecoratingDiaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_decorating_diary, null, false), bindingComponent);
    }
    @NonNull
    public static ItemDecoratingDiaryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws RuntimeException if the view's tag does not match this layout's root tag, so a view
     * from another layout is rejected before any field is cast.
     */
    @NonNull
    public static ItemDecoratingDiaryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/item_decorating_diary_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemDecoratingDiaryBinding(bindingComponent, view);
    }
}
