/*
 * Callback that signals a finished parent scroll and passes an earlier check flag.
 */
package sohu.focus.home.inter;

/**
 *
 * 父类滚动回调接口
 */

public interface StoreParentScrollInterface {
    void onParentCompleteScroll(int oldCheckFlag);
}
