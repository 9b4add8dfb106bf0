/*
 * Checks that the JSON cache reads null for an unset key and keeps only the latest value per key.
 * It also checks that a second instance, got from the application context, reads what the first
 * stored.
 */
package sohu.focus.home.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The JSON the lists draw before the server answers. */
@RunWith(RobolectricTestRunner.class)
public class ACacheTest {

    @Test
    public void keepsTheLastJsonPerKey() {
        ACache cache = ACache.get(RuntimeEnvironment.getApplication());
        assertNull(cache.getAsString("cache_key_index_json"));

        cache.put("cache_key_index_json", "{\"title\":\"首页\"}");
        cache.put("cache_key_store_tab_json1", "{\"page\":1}");
        // The second put on the same key replaces the first, so the read below expects page 2.
        cache.put("cache_key_store_tab_json1", "{\"page\":2}");

        ACache again = ACache.get(RuntimeEnvironment.getApplication().getApplicationContext());
        assertEquals("{\"title\":\"首页\"}", again.getAsString("cache_key_index_json"));
        assertEquals("{\"page\":2}", again.getAsString("cache_key_store_tab_json1"));
        // A key never written reads as null, not as an empty string.
        assertNull(again.getAsString("cache_key_store_tab_json2"));
    }
}
