/*
 * Stores strings as UTF-8 files in an ACache folder under the app's cache directory. Each key maps
 * to one file named by NetStringUtil.getMD5 of the key. get hands out one shared instance per
 * folder, so put and getAsString lock the same object and never interleave within the process.
 */
package sohu.focus.home.util;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import sohu.focus.home.net.NetStringUtil;

/**
 * 文件缓存：列表页的上一次数据（JSON字符串），在服务器应答前先显示。
 * One file per key in the app's cache folder, so it outlives the process.
 */
public class ACache {

    /**
     * Keyed by the folder's absolute path, so each folder gets exactly one instance.
     */
    private static final Map<String, ACache> sInstances = new HashMap<>();

    private final File mCacheDir;

    private ACache(File cacheDir) {
        mCacheDir = cacheDir;
        mCacheDir.mkdirs();
    }

    public static synchronized ACache get(Context context) {
        File dir = new File(context.getCacheDir(), "ACache");
        ACache cache = sInstances.get(dir.getAbsolutePath());
        if (cache == null) {
            cache = new ACache(dir);
            sInstances.put(dir.getAbsolutePath(), cache);
        }
        return cache;
    }

    private File file(String key) {
        return new File(mCacheDir, NetStringUtil.getMD5(key));
    }

    /**
     * Each write replaces the whole file. An IOException is logged, not thrown.
     */
    public synchronized void put(String key, String value) {
        try (OutputStream out = new FileOutputStream(file(key))) {
            out.write(value.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            LogUtils.e("ACache", "put " + key + ": " + e);
        }
    }

    /**
     * The stored string, or null when nothing is stored under the key.
     */
    public synchronized String getAsString(String key) {
        File file = file(key);
        if (!file.exists()) {
            return null;
        }
        // The buffer is sized from the file's length. The loop reads until the buffer is full or
        // the stream ends, and only the bytes actually read are decoded, so a shorter file still
        // gives its own text.
        byte[] data = new byte[(int) file.length()];
        try (InputStream in = new FileInputStream(file)) {
            int read = 0;
            while (read < data.length) {
                int n = in.read(data, read, data.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            return new String(data, 0, read, StandardCharsets.UTF_8);
        } catch (IOException e) {
            LogUtils.e("ACache", "get " + key + ": " + e);
            return null;
        }
    }
}
