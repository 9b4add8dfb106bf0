package sohu.focus.home.util.login;

/**
 * Weibo sign-in and share settings of the app.
 */
public class Constants {
    /**
     * The page Weibo returns to after authorizing; it must equal the one registered for the app.
     */
    public static final String REDIRECT_URL = "https://api.weibo.com/oauth2/default.html";
    public static final String SCOPE = "all";
}
