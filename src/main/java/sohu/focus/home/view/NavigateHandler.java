/*
 * Declares navigateTo(int) and five position constants numbered 0 to 4.
 */
package sohu.focus.home.view;

public interface NavigateHandler {
    int NAV_INDEX = 0;
    int NAV_LEARN_DECOR = 1;
    int NAV_STORE = 2;
    int NAV_COMPANY = 3;
    int NAV_ME = 4;

    void navigateTo(int pos);
}
