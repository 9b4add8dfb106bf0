/*
 * Binds one news entry from an operating model to a row layout with title, author and time text
 * and two image views. Callers get an instance from inflate or bind, then pass a news object
 * through setNews or setVariable. Each setter sets a dirty bit and asks for a rebind.
 * executeBindings later reads and clears those bits under a lock and copies title, author name and
 * time into the three text views. The two image views are only exposed as fields; nothing is
 * written to them here.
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
import sohu.focus.home.model.OperatingModel;
import sohu.focus.home.view.EaseImageView;

public class ItemOperatingNewsBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by id rather than by binding tag, each mapped to its slot in the bindings
        // array: the cover image goes to 4 and the avatar to 5.
        sViewsWithIds.put(R.id.image, 4);
        sViewsWithIds.put(R.id.avatar, 5);
    }
    // views
    @NonNull
    public final TextView author;
    @NonNull
    public final EaseImageView avatar;
    @NonNull
    public final EaseImageView image;
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final TextView time;
    @NonNull
    private final TextView title;
    // variables
    @Nullable
    private OperatingModel.NewsBean mNews;

    public ItemOperatingNewsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills a six-slot array indexed 0 to 5. Slot 0 is the root container and slots 1 to 3 are
        // the bound text views.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.author = (TextView) bindings[2];
        this.author.setTag(null);
        this.avatar = (EaseImageView) bindings[5];
        this.image = (EaseImageView) bindings[4];
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.time = (TextView) bindings[3];
        this.time.setTag(null);
        this.title = (TextView) bindings[1];
        this.title.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flag value with just the invalidate bit, so the first
        // pass writes every text view.
        invalidateAll();
    }

    /**
     * Sets only bit 0x2. executeBindings treats it like a news change through its 0x3 mask, so
     * every text view is refreshed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // Only variable id 31 is accepted. Any other id leaves the state unchanged and returns
            // false. A non-null value of another type fails the cast with ClassCastException.
            if (31 == variableId) {
                setNews((OperatingModel.NewsBean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setNews(@Nullable OperatingModel.NewsBean News) {
        this.mNews = News;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags, so a change made during a pass is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Nullable
    public OperatingModel.NewsBean getNews() {
        return mNews;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The rest of the pass works on this local copy, outside the lock.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String newsAuthorName = null;
        sohu.focus.home.model.OperatingModel.NewsBean.AuthorBean newsAuthor = null;
        sohu.focus.home.model.OperatingModel.NewsBean news = mNews;
        java.lang.String newsTime = null;
        java.lang.String newsTitle = null;

        // Runs when the news changed (0x1) or everything was invalidated (0x2). For example, after
        // setNews alone the flags are 0x1, and 0x1 & 0x3 is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null news all three strings stay null, and each text view receives null.
                if (news != null) {
                    // read News.time
                    newsTime = news.getTime();
                    // read News.title
                    newsTitle = news.getTitle();
                    // read News.author
                    newsAuthor = news.getAuthor();
                }


                // The author is read on its own because a news entry may have no author. In that
                // case only the author text is null, while title and time still show.
                if (newsAuthor != null) {
                    // read News.author.name
                    newsAuthorName = newsAuthor.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.author, newsAuthorName);
            TextViewBindingAdapter.setText(this.title, newsTitle);
            TextViewBindingAdapter.setText(this.time, newsTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;



    @NonNull
    public static ItemOperatingNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemOperatingNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemOperatingNewsBinding)DataBindingUtil.<ItemOperatingNewsBinding>inflate(inflater, R.layout.item_operating_news, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemOperatingNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemOperatingNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_operating_news, null, false), bindingComponent);
    }
    @NonNull
    public static ItemOperatingNewsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemOperatingNewsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root view carrying this layout's tag is accepted. Any other view, including one
        // with no tag, throws before a binding is built.
        if (!"layout/item_operating_news_0".equals(view.getTag())) { throw new RuntimeException("view tag isn't correct on view:" + view.getTag()); }
        return new ItemOperatingNewsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): news
        flag 1 (0x2L): null
    flag mapping end*/
}
