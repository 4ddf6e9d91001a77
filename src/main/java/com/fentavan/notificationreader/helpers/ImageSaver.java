package com.fentavan.notificationreader.helpers;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Saves and loads a PNG in a directory of the app's private storage.
 */
public class ImageSaver {
    private static final String TAG = ImageSaver.class.getSimpleName();
    private final Context context;
    private String directoryName;
    private String fileName;

    public ImageSaver(Context context) {
        this.context = context;
    }

    /**
     * The picture of a sender or group: images/ plus the title in lower case, with underscores for
     * spaces, and ".png". The service saves it there, and the lists load it from there.
     */
    public static ImageSaver forSender(Context context, String title) {
        return new ImageSaver(context)
                .setFileName(title.replace(" ", "_").toLowerCase() + ".png")
                .setDirectoryName("images");
    }

    public ImageSaver setFileName(String fileName) {
        this.fileName = fileName;
        return this;
    }

    public ImageSaver setDirectoryName(String directoryName) {
        this.directoryName = directoryName;
        return this;
    }

    public void save(Bitmap bitmap) {
        try (FileOutputStream out = new FileOutputStream(createFile())) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            Log.e(TAG, "save: " + e.getLocalizedMessage());
        }
    }

    public Bitmap load() {
        File file = createFile();
        if (!file.exists())
            return null;
        return BitmapFactory.decodeFile(file.getAbsolutePath());
    }

    private File createFile() {
        File directory = context.getDir(directoryName, Context.MODE_PRIVATE);
        return new File(directory, fileName);
    }
}
