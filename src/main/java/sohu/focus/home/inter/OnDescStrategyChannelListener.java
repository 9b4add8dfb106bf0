/*
 * Callback with one method that reports a clicked item's position.
 */
package sohu.focus.home.inter;

/**
 * 攻略频道点击监听器
 *
 */

public interface OnDescStrategyChannelListener {
    void onItemClick(int mPosition);
}
