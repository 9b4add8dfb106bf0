package sohu.focus.home.util;

import android.graphics.Bitmap;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

/**
 * 文件与图片转换工具
 */
public class FileUtil {

    /**
     * The bitmap as PNG in one line of Base64, ready to follow "data:image/png;base64,".
     */
    public static String bitmaptoBase64Str(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }
}
