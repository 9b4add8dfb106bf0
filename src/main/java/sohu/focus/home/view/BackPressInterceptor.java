/*
 * Declares one callback, onBackPressedIntercept, that answers with a boolean.
 */
package sohu.focus.home.view;

public interface BackPressInterceptor {
    boolean onBackPressedIntercept();
}
