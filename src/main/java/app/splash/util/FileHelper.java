/*
 * Gathers the app's file operations. Each folder getter maps to a named folder under the app's
 * external files directory, creates it on demand and returns it with a trailing separator so
 * callers can append a file name. unzip streams every zip entry to disk through copy, and readFile
 * reads a whole file as UTF-8 text. scanFile and logWarning hand work to the media scanner and the
 * Android log.
 */
package app.splash.util;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.UUID;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * The app's own file helpers, under the name the screens call them by: its folders (each path ends
 * with a separator), unzip, reading a text file, the video check and a log line.
 */
public class FileHelper {

    /** Temp folder: crop outputs, emptied by BaseActivity.clearTempFiles. */
    public static String getTempFolder(Context context) {
        return folder(context, "temp");
    }

    /** Unpacked effects, one folder per effect. */
    public static String getEffectsFolder(Context context) {
        return folder(context, "effects");
    }

    /** Effect zips while they download. */
    public static String getDownloadsFolder(Context context) {
        return folder(context, "downloads");
    }

    /** The user's saved videos (my creations). */
    public static String getCreationsFolder(Context context) {
        return folder(context, "creations");
    }

    /**
     * The result of mkdirs is ignored, so an existing folder is fine, and a failure only shows up
     * when a file is written there.
     */
    private static String folder(Context context, String name) {
        File dir = new File(context.getExternalFilesDir(null), name);
        dir.mkdirs();
        // For example, .../files/temp becomes .../files/temp/.
        return dir.getPath() + File.separator;
    }

    /** Whether the file is a video, by its name (the app saves its videos as .mp4). */
    public static boolean isVideoFile(String path) {
        // The check ignores case: "Clip.MP4" matches, "clip.mov" does not.
        return path.toLowerCase().endsWith(".mp4");
    }

    public static String readFile(String path) throws IOException {
        // The whole file is loaded into memory at once.
        return new String(Files.readAllBytes(new File(path).toPath()), "UTF-8");
    }

    /** Unzips zipPath into folder. */
    public static void unzip(String zipPath, String folder) throws IOException {
        try (ZipInputStream zip = new ZipInputStream(new FileInputStream(zipPath))) {
            // getNextEntry returns null after the last entry, which ends the loop.
            for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
                // The entry's path, subfolders included, is rebuilt under folder.
                File file = new File(folder, entry.getName());
                if (entry.isDirectory()) {
                    file.mkdirs();
                    continue;
                }
                // Parent folders are created here because a file entry can come before, or
                // without, its directory entry.
                file.getParentFile().mkdirs();
                // Each file's stream is closed after its entry, while the zip stream stays open
                // for the next entry.
                try (OutputStream out = new FileOutputStream(file)) {
                    copy(zip, out);
                }
            }
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        // read gives -1 at the end of the current entry, which stops the loop. Each pass moves up
        // to 8192 bytes.
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
    }

    /** A name part that no other call returns. */
    public static String uniqueName() {
        // A random UUID, so its 36-character text never depends on the input.
        return UUID.randomUUID().toString();
    }

    /** Makes a new file (a cropped photo) known to the media store. */
    public static void scanFile(Context context, File file) {
        // With no MIME types and no callback, the scanner works out the type itself and no one is
        // told when it finishes.
        MediaScannerConnection.scanFile(context, new String[]{file.getPath()}, null, null);
    }

    public static void logWarning(String message, Throwable throwable) {
        Log.w("FileHelper", message, throwable);
    }
}
