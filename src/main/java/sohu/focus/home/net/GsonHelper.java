package sohu.focus.home.net;

import com.google.gson.Gson;

/**
 * The app's one Gson, shared by the cached JSON of the lists and the Retrofit converter.
 */
public class GsonHelper {

    private static final Gson GSON = new Gson();

    public static Gson getInstance() {
        return GSON;
    }
}
