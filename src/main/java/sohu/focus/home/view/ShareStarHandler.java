/*
 * Declares doShare, doStar taking a ToolBar.MenuItemView, getEncryId and isStarCancelled.
 */
package sohu.focus.home.view;

public interface ShareStarHandler {
    String getEncryId();
    boolean isStarCancelled();

    void doStar(ToolBar.MenuItemView view);
    void doShare();
}
