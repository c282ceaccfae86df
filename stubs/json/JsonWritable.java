// Stand-in for the Google Mobile Ads SDK's JSON writer callback (not served).
package json;

import android.util.JsonWriter;

import java.io.IOException;

public interface JsonWritable {
    void writeJson(JsonWriter jsonWriter) throws IOException;
}
