package com.beltato.xylive;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The phone's gallery app: it answers the system's "pick an image" request (ACTION_GET_CONTENT image/*). The user
 * picks a photo in it, and the system hands the answer back to the screen that asked.
 */
public class Gallery extends Activity {

    /** Takes a photo (a small PNG in DCIM) and makes it the one photo of the phone's media store. */
    public static File photo(String name) throws Exception {
        File photo = new File(Environment.getExternalStorageDirectory(), "DCIM/" + name);
        photo.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // An 8×8 PNG is enough to give a real file with a path and a length for the media
            // store row.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Set before the provider is registered. Robolectric constructs the provider itself, so
        // the file reaches it only through this static field.
        Photos.photo = photo;
        Robolectric.setupContentProvider(Photos.class, MediaStore.AUTHORITY);
        return photo;
    }

    /** The phone's media store: the one photo in its gallery. */
    public static class Photos extends ContentProvider {
        static File photo;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor gallery = new MatrixCursor(projection);
            // Every query gets this one row, whatever the uri or selection. MatrixCursor.addRow
            // throws unless the projection has exactly four columns.
            gallery.addRow(new Object[]{1, photo.getPath(), photo.length(), photo.getName()});
            return gallery;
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
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** Puts the gallery app on the phone. */
    public static void install() throws Exception {
        ComponentName gallery = new ComponentName(RuntimeEnvironment.getApplication(), Gallery.class);
        IntentFilter filter = new IntentFilter(Intent.ACTION_GET_CONTENT);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addCategory(Intent.CATEGORY_OPENABLE);
        filter.addDataType("image/*");
        // The activity must be known to the package manager before a filter can be attached to it.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(gallery);
        // With this filter, a GET_CONTENT request with the default and openable categories and an
        // image type resolves to Gallery.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(gallery, filter);
    }

    /** The user picks this photo in the gallery on top; the gallery closes and the asking screen gets it. */
    public static void pick(Phone phone, File photo) throws Exception {
        Activity gallery = phone.top();
        if (!(gallery instanceof Gallery)) {
            throw new AssertionError("no gallery on\n" + phone.screen());
        }
        Intent answer = new Intent().setData(Uri.fromFile(photo));
        // The result is set before finish because it is delivered only if it was set beforehand.
        gallery.setResult(RESULT_OK, answer);
        gallery.finish();
        phone.settle();
        Activity asker = phone.top();
        // the request as the app sent it named no app: starting the gallery wrote its name into it
        Intent asked = shadowOf(asker).getNextStartedActivityForResult().intent.setComponent(null);
        // Robolectric does not pass results between activities by itself; receiveResult hands the
        // answer to the asking screen.
        shadowOf(asker).receiveResult(asked, RESULT_OK, answer);
        phone.settle();
    }
}
