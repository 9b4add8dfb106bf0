/*
 * Binds a search result row to a Diary. setDiary, or setVariable with id 15, stores the diary and
 * sets a dirty bit. executeBindings later reads the title and the author's name and writes them
 * into two TextViews. The two image views are mapped by id and exposed as public fields, but no
 * binding expression touches them. Dirty bits live in mDirtyFlags under a lock on this binding,
 * and the constructor ends by scheduling a full pass.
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

/**
 * Search row for a Diary: the title in slot 1 goes through XMLBindingAdapter.setHtmlText (the
 * keyword is marked), the author's name is in slot 2. Picture and avatar are loaded by the caller.
 */
public class ItemDecoratingDiaryInSearchBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.image, 3);
        sViewsWithIds.put(R.id.avatar, 4);
    }
    // views
    @NonNull
    public final EaseImageView avatar;
    @NonNull
    public final EaseImageView image;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    // variables
    @Nullable
    private Diary mDiary;

    /**
     * setDiary sets bit 0x1 and invalidateAll sets bit 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemDecoratingDiaryInSearchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Size 5 covers the root, the two text views and the two id-mapped images.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.avatar = (EaseImageView) bindings[4];
        this.image = (EaseImageView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tag is cleared once the view is mapped, freeing it for other code.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 0x2 and queues the first pass, which writes null texts if
        // no diary has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment: a pending 0x1 can be dropped because the 0x3 mask treats both
                // bits alike.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending from construction until the first pass, and again after each setDiary or
            // invalidateAll call.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 15 returns false and changes nothing.
        if (15 == variableId) {
            // A non-Diary argument throws ClassCastException; null is accepted and blanks both
            // texts on the next pass.
            setDiary((Diary) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDiary(@Nullable Diary Diary) {
        this.mDiary = Diary;
        synchronized(this) {
            // OR keeps a pending 0x2, so both bits may be set at once.
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered on this binding for property 15 are told of the change before the
        // rebind is queued.
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Nullable
    public Diary getDiary() {
        return mDiary;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot and the clear happen together, so a setter called during this pass sets
            // a new bit for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String diaryTitle = null;
        Author diaryAuthor = null;
        java.lang.String diaryAuthorName = null;
        Diary diary = mDiary;

        // Either bit rereads everything: flags of 0x1, 0x2 or 0x3 all give a nonzero result with
        // 0x3 and take this branch.
        if ((dirtyFlags & 0x3L) != 0) {



                if (diary != null) {
                    // read diary.title
                    diaryTitle = diary.getTitle();
                    // read diary.author
                    diaryAuthor = diary.getAuthor();
                }


                // The author is checked on its own, so a missing diary or a diary without an
                // author leaves the name null instead of throwing.
                if (diaryAuthor != null) {
                    // read diary.author.name
                    diaryAuthorName = diaryAuthor.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The title goes through the app's HTML adapter and the name through the plain text
            // adapter. Both receive null when the diary or the author is missing.
            sohu.focus.home.view.XMLBindingAdapter.setHtmlText(this.mboundView1, diaryTitle);
            TextViewBindingAdapter.setText(this.mboundView2, diaryAuthorName);
        }
    }
    @NonNull
    public static ItemDecoratingDiaryInSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDecoratingDiaryInSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_decorating_diary_in_search into root, attaching it only if
        // attachToRoot is true.
        return (ItemDecoratingDiaryInSearchBinding)DataBindingUtil.<ItemDecoratingDiaryInSearchBinding>inflate(inflater, R.layout.item_decorating_diary_in_search, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemDecoratingDiaryInSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDecoratingDiaryInSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and checks the result through bind.
        return bind(inflater.inflate(R.layout.item_decorating_diary_in_search, null, false), bindingComponent);
    }
    @NonNull
    public static ItemDecoratingDiaryInSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDecoratingDiaryInSearchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout, or one with no tag, throws here with its tag in the message.
        if (!"layout/item_decorating_diary_in_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemDecoratingDiaryInSearchBinding(bindingComponent, view);
    }
}
