// Stand-in for Guava's BaseEncoding (not served): BASE64.encode, on the framework's Base64.
package encoding;

import android.util.Base64;

public final class TextEncoding {
    public static final TextEncoding BASE64 = new TextEncoding();

    public String encode(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }
}
