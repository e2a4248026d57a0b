/*
 * A content provider whose query answers one row with a single value, the uri's path, while its
 * write methods change nothing.
 */
package com.talvovex.kidcreator;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

/** A gallery as the chooser's result comes from: each uri's path names an image file; a uri without one has none. */
public class ImageProvider extends ContentProvider {
	static final String AUTHORITY = "gallery";

	static Uri uriFor(String file) {
		return Uri.parse("content://" + AUTHORITY + file);
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		// The projection must name exactly one column, because MatrixCursor.addRow throws when the
		// row length differs from the column count.
		MatrixCursor cursor = new MatrixCursor(projection);
		// An empty path yields a null cell, which models a gallery entry with no file behind it.
		cursor.addRow(new Object[] { uri.getPath().isEmpty() ? null : uri.getPath() });
		return cursor;
	}

	@Override
	public boolean onCreate() {
		return true;
	}

	@Override
	public String getType(Uri uri) {
		return "image/png";
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		return null;
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		return 0;
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		return 0;
	}
}
