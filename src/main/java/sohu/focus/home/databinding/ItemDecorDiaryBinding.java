/*
 * Binds one Diary to a diary list-item layout, filling three text views with the diary's title,
 * its combined info and its author's name. The two image views are only exposed by id for callers
 * to fill. setDiary stores the bean, sets a dirty bit and requests a rebind. executeBindings then
 * takes and clears the flags under the object lock, reads the getters with null checks and writes
 * the text. Instances come from the static inflate and bind factories, and bind verifies the root
 * view's tag before constructing.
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
import android.widget.TextView;

import com.dd.ShadowLayout;

import sohu.focus.home.R;
import sohu.focus.home.model.bean.Diary;
import sohu.focus.home.view.EaseImageView;

public class ItemDecorDiaryBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ShadowLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    public final EaseImageView avatar;
    @NonNull
    public final EaseImageView image;
    @Nullable
    private Diary mDiary;

    /**
     * Bit 0 marks a new diary and bit 1 a full refresh. The initial -1 has every bit set, so the
     * first pass writes all three texts.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The image and avatar carry no bound expressions, so they are found by resource id and
        // stored in slots 4 and 5, after the four tagged views at 0 to 3.
        sViewsWithIds.put(R.id.image, 4);
        sViewsWithIds.put(R.id.avatar, 5);
    }

    public ItemDecorDiaryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: the ShadowLayout root and three text views by tag index, plus the two images
        // by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.avatar = (EaseImageView) bindings[5];
        this.image = (EaseImageView) bindings[4];
        this.mboundView0 = (ShadowLayout) bindings[0];
        // Only the tagged views have their tags cleared once mapped. The two images keep whatever
        // tag they had.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Queues the first bind, which writes null texts until a diary is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits with bit 1. The 0x3 test in executeBindings still treats
            // this as a refresh of all views.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first pass has zeroed the flags, and again after
            // each setter or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only this id is accepted. Other ids return false and leave the stored diary unchanged.
        if (15 == variableId) {
            setDiary((Diary) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDiary(@Nullable Diary Diary) {
        this.mDiary = Diary;
        synchronized (this) {
            // Only the diary bit is set. The text views change when the scheduled rebind runs, not
            // during this call.
            mDirtyFlags |= 1;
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
        // No observable fields were registered, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing the flags inside one lock means a setDiary racing with this pass
            // marks its own bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String diaryTitle = null;
        sohu.focus.home.model.bean.Diary diary = mDiary;
        java.lang.String diaryAuthorName = null;
        java.lang.String diaryCombinedInfo = null;
        sohu.focus.home.model.bean.Author diaryAuthor = null;

        // Either the diary bit or the refresh bit, both within 0x3, causes all three values to be
        // recomputed.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null diary, title, info and author all stay null, so every text view is
                // given null.
                if (diary != null) {
                    // read diary.title
                    diaryTitle = diary.getTitle();
                    // read diary.combinedInfo
                    diaryCombinedInfo = diary.getCombinedInfo();
                    // read diary.author
                    diaryAuthor = diary.getAuthor();
                }


                // A diary without an author still shows its title and info, but the author name is
                // null.
                if (diaryAuthor != null) {
                    // read diary.author.name
                    diaryAuthorName = diaryAuthor.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // Each setText call through the adapter is skipped when the text is unchanged, so
                // a refresh with the same diary does not reset the views.
                TextViewBindingAdapter.setText(this.mboundView1, diaryTitle);
                TextViewBindingAdapter.setText(this.mboundView2, diaryCombinedInfo);
                TextViewBindingAdapter.setText(this.mboundView3, diaryAuthorName);
        }
    }

    @NonNull
    public static ItemDecorDiaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDecorDiaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which attaches to root only when root is non-null and
        // attachToRoot is true.
        return (ItemDecorDiaryBinding) DataBindingUtil.<ItemDecorDiaryBinding>inflate(inflater, sohu.focus.home.R.layout.item_decor_diary, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemDecorDiaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDecorDiaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached with no parent, then routes through bind so the tag check still runs.
        return bind(inflater.inflate(sohu.focus.home.R.layout.item_decor_diary, null, false), bindingComponent);
    }

    @NonNull
    public static ItemDecorDiaryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDecorDiaryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of this layout is expected to carry exactly this tag. Anything else, including
        // null, throws with the actual tag in the message.
        if (!"layout/item_decor_diary_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemDecorDiaryBinding(bindingComponent, view);
    }
}
