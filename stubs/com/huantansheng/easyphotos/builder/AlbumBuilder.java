// Stands in for EasyPhotos (com.huantansheng.easyphotos), a photo picker no registry serves:
// one pick or capture. start() adds a headless fragment to the activity that sends the system's
// ACTION_GET_CONTENT (images) or ACTION_IMAGE_CAPTURE intent and hands the result to the callback as
// Photos whose path is a readable file: a capture is written to a file shared through the FileProvider
// of the given authority; a picked image is copied from its content URI into the app's cache.
package com.huantansheng.easyphotos.builder;

import android.app.Activity;
import android.app.Fragment;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class AlbumBuilder {
    private static final String TAG = "com.huantansheng.easyphotos.picker";
    private final Activity activity;
    private final boolean camera;
    private String fileProviderAuthority;
    private int count = 1;

    public AlbumBuilder(Activity activity, boolean camera) {
        this.activity = activity;
        this.camera = camera;
    }

    public AlbumBuilder setFileProviderAuthority(String fileProviderAuthority) {
        this.fileProviderAuthority = fileProviderAuthority;
        return this;
    }

    /** The most photos one pick may return. */
    public AlbumBuilder setCount(int selectorMaxCount) {
        count = selectorMaxCount;
        return this;
    }

    public void start(SelectCallback callback) {
        PickFragment fragment = new PickFragment();
        fragment.builder = this;
        fragment.callback = callback;
        activity.getFragmentManager().beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
    }

    public static class PickFragment extends Fragment {
        private static final int REQUEST = 0x5e1;
        AlbumBuilder builder;
        SelectCallback callback;
        private File captureFile;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (builder == null) {
                // Re-created by the system without its builder: nothing to deliver to.
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            Intent intent;
            if (builder.camera) {
                File dir = new File(getActivity().getCacheDir(), "easyphotos");
                dir.mkdirs();
                captureFile = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
                Uri output = FileProvider.getUriForFile(getActivity(), builder.fileProviderAuthority, captureFile);
                intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, builder.count > 1);
            }
            startActivityForResult(intent, REQUEST);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            if (requestCode != REQUEST) {
                return;
            }
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            ArrayList<Photo> photos = new ArrayList<>();
            if (resultCode == Activity.RESULT_OK) {
                if (builder.camera) {
                    if (captureFile.length() > 0) {
                        photos.add(new Photo(captureFile.getAbsolutePath()));
                    }
                } else if (data != null) {
                    ArrayList<Uri> uris = new ArrayList<>();
                    ClipData clip = data.getClipData();
                    if (clip != null) {
                        // The system picker cannot cap how many images are chosen, so any past
                        // count are dropped in the order given; EasyPhotos instead stops the user
                        // at count inside its own album screen.
                        for (int i = 0; i < clip.getItemCount() && uris.size() < builder.count; i++) {
                            uris.add(clip.getItemAt(i).getUri());
                        }
                    } else if (data.getData() != null) {
                        uris.add(data.getData());
                    }
                    for (Uri uri : uris) {
                        String path = copyToCache(uri);
                        if (path != null) {
                            photos.add(new Photo(path));
                        }
                    }
                }
            }
            if (photos.isEmpty()) {
                callback.onCancel();
            } else {
                // isOriginal is always false here, unlike EasyPhotos, where it reports whether the
                // user chose to send original images in the album screen.
                callback.onResult(photos, false);
            }
        }

        private String copyToCache(Uri uri) {
            if ("file".equals(uri.getScheme())) {
                return uri.getPath();
            }
            File dir = new File(getActivity().getCacheDir(), "easyphotos");
            dir.mkdirs();
            File out = new File(dir, "PICK_" + System.currentTimeMillis() + "_" + Math.abs(uri.hashCode()) + ".jpg");
            try (InputStream in = getActivity().getContentResolver().openInputStream(uri);
                 OutputStream os = new FileOutputStream(out)) {
                if (in == null) {
                    return null;
                }
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    os.write(buffer, 0, n);
                }
                return out.getAbsolutePath();
            } catch (IOException e) {
                return null;
            }
        }
    }
}
