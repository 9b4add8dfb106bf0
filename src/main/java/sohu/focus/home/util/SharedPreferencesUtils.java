package sohu.focus.home.util;

/**
 * The same store as SpUtil, under the name some screens use.
 */
public class SharedPreferencesUtils extends SpUtil {
}
