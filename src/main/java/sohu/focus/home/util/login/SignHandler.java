package sohu.focus.home.util.login;

import java.util.HashMap;

import sohu.focus.home.model.FocusSignedInfoModel;

/**
 * The sign-in screen as its pages and the third-party sign-ins see it.
 */
public interface SignHandler {

    /**
     * Signs in with the parameters a third-party sign-in returned.
     */
    void doOpenSignIn(HashMap<String, String> params);

    void onSignedIn(FocusSignedInfoModel focusSignedInfoModel);

    void onSignedUp();
}
