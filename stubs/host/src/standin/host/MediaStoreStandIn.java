/*
 * Stand-in for the device's media store (Robolectric has no provider for the "media" authority):
 * a ContentProvider that keeps each inserted file under the device's external storage at its
 * RELATIVE_PATH and DISPLAY_NAME (for example Download/x.pdf), answers queries for its name, path
 * and MIME type, and opens the file for writing and reading. Installed by the host side (tests
 * and the start command), never by the app.
 */
package standin.host;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class MediaStoreStandIn extends ContentProvider {
    private final Map<Long, ContentValues> rows = new ConcurrentHashMap<>();
    private long ids = 0;

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public synchronized Uri insert(Uri uri, ContentValues values) {
        ContentValues row = new ContentValues(values);
        if (row.getAsString(MediaStore.MediaColumns.RELATIVE_PATH) == null)
            row.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS + "/");
        long id = ++ids;
        rows.put(id, row);
        return ContentUris.withAppendedId(uri, id);
    }

    /** The file of a row: under external storage, at its relative path and display name. */
    private File file(Uri uri) throws FileNotFoundException {
        ContentValues row = rows.get(ContentUris.parseId(uri));
        if (row == null) throw new FileNotFoundException(uri.toString());
        File dir = new File(Environment.getExternalStorageDirectory(), row.getAsString(MediaStore.MediaColumns.RELATIVE_PATH));
        if (!dir.isDirectory() && !dir.mkdirs()) throw new FileNotFoundException(dir.toString());
        return new File(dir, row.getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        File f = file(uri);
        try {
            if (!f.exists() && !f.createNewFile()) throw new FileNotFoundException(f.toString());
        } catch (IOException e) {
            throw new FileNotFoundException(e.toString());
        }
        return ParcelFileDescriptor.open(f, ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String[] columns = {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DISPLAY_NAME,
                MediaStore.MediaColumns.RELATIVE_PATH, MediaStore.MediaColumns.MIME_TYPE};
        MatrixCursor c = new MatrixCursor(columns);
        ContentValues row = rows.get(ContentUris.parseId(uri));
        if (row != null)
            c.addRow(new Object[]{ContentUris.parseId(uri), row.get(columns[1]), row.get(columns[2]), row.get(columns[3])});
        return c;
    }

    @Override
    public String getType(Uri uri) {
        ContentValues row = rows.get(ContentUris.parseId(uri));
        return row == null ? null : row.getAsString(MediaStore.MediaColumns.MIME_TYPE);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        ContentValues row = rows.get(ContentUris.parseId(uri));
        if (row == null) return 0;
        row.putAll(values);
        return 1;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return rows.remove(ContentUris.parseId(uri)) == null ? 0 : 1;
    }
}
