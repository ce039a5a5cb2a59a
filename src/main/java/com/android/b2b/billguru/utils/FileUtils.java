/*
 * Resolves a picked or captured Uri to a file path. getPath tries, in order, the Uri's own path
 * for file Uris, then the media DATA column if that file exists, then a copy of the content into
 * the cache folder. Every helper swallows exceptions and returns null, so callers only need to
 * test for null. getMimeType is separate and works from the file extension alone.
 */
package com.android.b2b.billguru.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Turns a picked or captured content Uri into a readable file path, and names a file's MIME type.
 */
public final class FileUtils {

    private FileUtils() {
    }

    /**
     * The file system path of the Uri: a file Uri's own path, the media store's DATA column when
     * it has one, else a copy of the content in the app's cache folder. Null when none of these
     * can be had.
     */
    public static String getPath(Context context, Uri uri) {
        if (uri == null)
            return null;
        // File Uris already carry a real path, so no provider query is made.
        if (ContentResolver.SCHEME_FILE.equalsIgnoreCase(uri.getScheme()))
            return uri.getPath();
        if (ContentResolver.SCHEME_CONTENT.equalsIgnoreCase(uri.getScheme())) {
            String path = getDataColumn(context, uri);
            // A DATA value whose file does not exist on disk is not returned and falls through to
            // the copy.
            if (!TextUtils.isEmpty(path) && new File(path).exists())
                return path;
            return copyToCache(context, uri);
        }
        // Any other scheme, including a null scheme, returns the Uri's path as it is.
        return uri.getPath();
    }

    private static String getDataColumn(Context context, Uri uri) {
        // Any exception from the query is swallowed and gives null, which sends getPath on to the
        // copy step.
        try (Cursor cursor = context.getContentResolver().query(uri,
                new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                if (index >= 0)
                    return cursor.getString(index);
            }
        } catch (Exception ignored) {
        }
        return null;
    }

    private static String copyToCache(Context context, Uri uri) {
        String name = getFileName(context, uri);
        // The copy is named after the content's display name, so a second pick with the same name
        // overwrites the earlier copy.
        File out = new File(context.getCacheDir(), name);
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream os = new FileOutputStream(out)) {
            // A provider that gives no stream yields null.
            if (in == null)
                return null;
            byte[] buffer = new byte[8192];
            int read;
            // Copies in 8 KB chunks until read returns -1 at the end of the stream.
            while ((read = in.read(buffer)) != -1)
                os.write(buffer, 0, read);
            return out.getAbsolutePath();
        } catch (Exception e) {
            // Any read or write failure makes the whole copy report null.
            return null;
        }
    }

    private static String getFileName(Context context, Uri uri) {
        String name = null;
        try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (index >= 0)
                    name = cursor.getString(index);
            }
        } catch (Exception ignored) {
        }
        if (TextUtils.isEmpty(name)) {
            // Fallback when the provider gives no display name. For example, last segment "1234"
            // with type "image/jpeg" becomes "1234.jpg". A name that already has a dot keeps it as
            // it is.
            name = uri.getLastPathSegment();
            String type = context.getContentResolver().getType(uri);
            String ext = type == null ? null : MimeTypeMap.getSingleton().getExtensionFromMimeType(type);
            if (!TextUtils.isEmpty(ext) && (name == null || !name.contains(".")))
                name = (name == null ? "file" : name) + "." + ext;
        }
        // Keeps only the last path component, so a name containing slashes still lands directly in
        // the cache folder.
        return new File(name).getName();
    }

    /**
     * The MIME type named by the file's extension, e.g. "image/jpeg"; null when unknown.
     */
    public static String getMimeType(File file) {
        if (file == null)
            return null;
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        if (dot < 0)
            return null;
        // Lowercased before lookup. For example, "IMG.JPG" gives "jpg" and then "image/jpeg".
        String ext = name.substring(dot + 1).toLowerCase();
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
    }
}
