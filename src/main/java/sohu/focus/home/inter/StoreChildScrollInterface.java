/*
 * Callback that reports a child's scroll top, a tag and an adapter position.
 */
package sohu.focus.home.inter;

/**
 *
 * 子页面滚动回调接口
 */

public interface StoreChildScrollInterface {
    void onChildScroll(int top,String tag,int adapterPosition);
}
