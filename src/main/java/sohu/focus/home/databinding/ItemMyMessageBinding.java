/*
 * Binds one MessagesBean.MessageBean entry to a list row. The row shows time and title text, a
 * count view, and a title colour chosen by whether the count is positive. The avatar and the
 * name-and-description view are exposed as fields but left to the caller. setMessage or
 * setVariable stores the entry and flags it. executeBindings copies the dirty bits under the lock,
 * derives text, visibility and colour from the count, and writes every output together. inflate
 * and bind build an instance only from a root view tagged with this layout, and the constructor
 * ends with a full bind.
 */
package sohu.focus.home.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import sohu.focus.home.R;
import sohu.focus.home.model.MessagesBean;
import sohu.focus.home.view.EaseImageView;

public class ItemMyMessageBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The avatar and name-and-description views are found by id into slots 4 and 5. The
        // container, time, title and count views come from binding tags in slots 0 to 3.
        sViewsWithIds.put(R.id.avatar, 4);
        sViewsWithIds.put(R.id.text_name_and_desc, 5);
    }
    // views
    @NonNull
    public final EaseImageView avatar;
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final TextView timeView;
    @NonNull
    private final TextView countView;
    @NonNull
    public final TextView textNameAndDesc;
    @NonNull
    public final TextView title;
    // variables
    @Nullable
    private MessagesBean.MessageBean mMessage;

    public ItemMyMessageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array has six slots, for indices 0 to 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.avatar = (EaseImageView) bindings[4];
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.timeView = (TextView) bindings[1];
        this.timeView.setTag(null);
        this.countView = (TextView) bindings[3];
        this.countView.setTag(null);
        this.textNameAndDesc = (TextView) bindings[5];
        this.title = (TextView) bindings[2];
        this.title.setTag(null);
        setRootTag(root);
        // Turns the initial all-ones flags into the full-rebind bit, so the first pass fills every
        // bound view.
        invalidateAll();
    }

    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 asks for a full rebind and 0x1 marks a changed message. executeBindings
                // writes views when either bit is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 28 is the only accepted variable id. setMessage also announces this id to listeners.
            if (28 == variableId) {
                setMessage((MessagesBean.MessageBean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setMessage(@Nullable MessagesBean.MessageBean message) {
        // The entry is assigned before the flag, so the requested rebind binds this entry.
        this.mMessage = message;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Nullable
    public MessagesBean.MessageBean getMessage() {
        return mMessage;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock. A setter that runs during binding
            // raises its bit again and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int countInt = 0;
        int countViewAndroidVisibility = 0;
        int titleAndroidTextColor = 0;
        java.lang.String messageTime = null;
        boolean countGtLong0 = false;
        java.lang.String messageTitle = null;
        java.lang.String countIntText = null;
        sohu.focus.home.model.MessagesBean.MessageBean message = mMessage;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null message leaves time and title null and the count 0. The count view is
                // then hidden and the title uses the secondary colour.
                if (message != null) {
                    // read message.time
                    messageTime = message.getTime();
                    // read message.title
                    messageTitle = message.getTitle();
                    // read message.count
                    countInt = message.getCount();
                }


                // read message.count > 0
                countGtLong0 = countInt > 0;
            // The count is boxed and turned into text, so 3 becomes "3". This runs even for a null
            // message, which gives "0".
            countIntText = ((java.lang.Object)(countInt)).toString();
            // These bits record which branch of the count test was taken, in the local copy only.
            // mDirtyFlags is unaffected, and the writes below test only 0x3.
            if((dirtyFlags & 0x3L) != 0) {
                // A count of 3 takes this branch: the count view is VISIBLE and the title colour
                // is text_item_primary. A count of 0 or below takes the else branch: the count
                // view is GONE and the title colour is text_item_secondary_light.
                if(countGtLong0) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read count > 0 ? View.VISIBLE : View.GONE
                countViewAndroidVisibility = countGtLong0 ? android.view.View.VISIBLE : android.view.View.GONE;
                // read count > 0 ? @color/text_item_primary : @color/text_item_secondary_light
                titleAndroidTextColor = countGtLong0 ? getColorFromResource(title, R.color.text_item_primary) : getColorFromResource(title, R.color.text_item_secondary_light);
        }
        // All five writes happen together whenever either mask bit was set. The title colour was
        // resolved from resources through the title view.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, messageTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.countView, countIntText);
            this.countView.setVisibility(countViewAndroidVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, messageTitle);
            this.title.setTextColor(titleAndroidTextColor);
        }
    }

    @NonNull
    public static ItemMyMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMyMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemMyMessageBinding)DataBindingUtil.<ItemMyMessageBinding>inflate(inflater, sohu.focus.home.R.layout.item_my_message, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMyMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMyMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, then bind checks the tag.
        return bind(inflater.inflate(sohu.focus.home.R.layout.item_my_message, null, false), bindingComponent);
    }
    @NonNull
    public static ItemMyMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMyMessageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's binding tag is accepted. Otherwise a
        // RuntimeException reports the tag it found.
        if (!"layout/item_my_message_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMyMessageBinding(bindingComponent, view);
    }
}
