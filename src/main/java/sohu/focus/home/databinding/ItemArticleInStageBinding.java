/*
 * Binds one article row: a LinearLayout root holding a description TextView, a comment-count
 * TextView and a RecyclerView that callers fill. setArticle and setHandler store their value, set
 * a dirty bit and ask for a rebind. executeBindings later reads the stored article and writes both
 * texts. A click on the comment-count view goes through mCallback11 to _internalCallbackOnClick,
 * which reads the current handler and article at click time. The static inflate and bind methods
 * are the entry points, and each one ends in the constructor.
 */
package sohu.focus.home.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import sohu.focus.home.R;
import sohu.focus.home.activity.CaseOrDiaryRouteActivity;
import sohu.focus.home.model.StageBean;
import sohu.focus.home.view.XMLBindingAdapter;

/**
 * Implementing the listener interface lets mCallback11 route clicks back into
 * _internalCallbackOnClick on this same instance.
 */
public class ItemArticleInStageBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView is found by id into slot 3. It is exposed as the public rvImg field and
        // is never written in executeBindings, so its adapter and data stay with the caller.
        sViewsWithIds.put(R.id.rv_img, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    public final RecyclerView rvImg;
    // variables
    @Nullable
    private CaseOrDiaryRouteActivity.EventHandler mHandler;
    @Nullable
    private StageBean.ArticlesBean mArticle;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback11;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ItemArticleInStageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: 0 is the root, 1 and 2 are the two bound TextViews, and 3 is the
        // RecyclerView from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The binding tags are cleared after mapping so the views no longer carry layout
        // bookkeeping tags.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rvImg = (RecyclerView) bindings[3];
        setRootTag(root);
        // listeners
        mCallback11 = new OnClickListener(this, 1);
        // Sets the full-refresh bit so the first executeBindings writes both texts and attaches
        // the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means everything. It replaces the initial -1L, so after construction
                // only this bit is set.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit (handler, article or full refresh) counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 20 is the handler and id 2 is the article. For any other id nothing is stored and
        // false is returned, so the caller knows this layout has no such variable.
        if (20 == variableId) {
            setHandler((CaseOrDiaryRouteActivity.EventHandler) variable);
        }
        else if (2 == variableId) {
            setArticle((StageBean.ArticlesBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable CaseOrDiaryRouteActivity.EventHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 marks a handler change. executeBindings masks only 0x6 and 0x4, so this bit
            // alone rewrites no view; the new handler is picked up at the next click.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered on this binding that variable 20 changed before the rebind
        // is scheduled.
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Nullable
    public CaseOrDiaryRouteActivity.EventHandler getHandler() {
        return mHandler;
    }

    public void setArticle(@Nullable StageBean.ArticlesBean Article) {
        this.mArticle = Article;
        synchronized(this) {
            // Bit 0x2 marks an article change. It falls inside mask 0x6, so the texts are
            // rewritten.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public StageBean.ArticlesBean getArticle() {
        return mArticle;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never marks this binding dirty.
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs during
            // binding sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int articleCommentsCount = 0;
        String articleDesc = null;
        String articleCommentsCountJavaLangString = null;
        // variable values
        CaseOrDiaryRouteActivity.EventHandler handler = mHandler;
        StageBean.ArticlesBean article = mArticle;

        // 0x6 covers an article change (0x2) or a full refresh (0x4). For example, a flag of 0x2
        // gives 0x2 & 0x6 = 2, so the fields are read. When the article is null, the count stays 0
        // and the description stays null.
        if ((dirtyFlags & 0x6L) != 0)
            if (article != null) {
                // read article.commentsCount
                articleCommentsCount = article.getCommentsCount();
                // read article.desc
                articleDesc = article.getDesc();
            }

        // Concatenation runs even for a null article, so the text becomes "0" followed by the
        // fixed suffix. A count of 7 gives "7" plus the suffix.
        if ((dirtyFlags & 0x6L) != 0)
        {
            // String article.commentsCount + '评论>>'
            articleCommentsCountJavaLangString = ((articleCommentsCount) + ("评论>>"));
        }
        // visible complex property: article.commentsCount + '评论>>'
        if ((dirtyFlags & 0x6L) != 0) {
            // The description goes through XMLBindingAdapter.setHtmlText, while the count text
            // below uses the plain setText adapter.
            XMLBindingAdapter.setHtmlText(this.mboundView1, articleDesc);
            TextViewBindingAdapter.setText(this.mboundView2, articleCommentsCountJavaLangString);
        }
        // The listener is attached only on a full refresh (0x4), because mCallback11 never changes
        // and an article-only change (0x2 & 0x4 = 0) does not need to reattach it.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView2.setOnClickListener(mCallback11);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // article
        StageBean.ArticlesBean article = mArticle;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        CaseOrDiaryRouteActivity.EventHandler handler = mHandler;

        // sourceId is ignored because only one callback (id 1) exists. With no handler the click
        // does nothing, and a null article is passed through as is.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
            handler.onClickComment(article);
        }
    }
    @NonNull
    public static ItemArticleInStageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent. The four-argument form lets DataBindingUtil
        // inflate R.layout.item_article_in_stage and build this binding.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemArticleInStageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemArticleInStageBinding>inflate(inflater, R.layout.item_article_in_stage, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemArticleInStageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemArticleInStageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then checks the root tag through bind.
        return bind(inflater.inflate(R.layout.item_article_in_stage, null, false), bindingComponent);
    }
    @NonNull
    public static ItemArticleInStageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemArticleInStageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the layout tag for item_article_in_stage. A view from any other
        // layout fails here with a RuntimeException before the constructor casts its children.
        if (!"layout/item_article_in_stage_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemArticleInStageBinding(bindingComponent, view);
    }
}
