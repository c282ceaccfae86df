// Stand-in for androidx.core's FontProvider.ContentQueryWrapper (not in the served core 1.5.0).
package provider;

import android.database.Cursor;
import android.net.Uri;

public interface QueryWrapper {
    Cursor queryProvider(Uri uri, String[] projection, String[] selectionArgs);

    void close();
}
