/*
 * Creates timestamped JPEG files in the app's external Pictures directory or the public
 * DCIM/Camera directory, writes image data to files from an OpenCV Mat, a byte array, another file
 * or a stream, and deletes files, checks where a file lives and checks free space. The create
 * methods return null when external storage is not mounted or no file could be made, so callers
 * must check the result before handing its path to a writeToFile overload. Every IOException is
 * caught and its message passed to LogUtils.e instead of being rethrown, so the write methods
 * return normally even when writing fails.
 */
package com.eldavik.receiptcapture.sdk.internal.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import com.eldavik.receiptcapture.sdk.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.opencv.core.Mat;
import org.opencv.imgcodecs.Imgcodecs;
import org.opencv.imgproc.Imgproc;

public final class FileUtils {

    private static final String TAG = "FileUtils";

    /**
     * Minimum free space that is500MbAvailable requires, counted in units of 1048576 bytes.
     */
    private static final int AVAILABLE_SPACE_THRESHOLD = 500;

    /**
     * Private so this holder of static helpers is never instantiated.
     */
    private FileUtils() {

    }

    /**
     * Returns a new empty file in the app-specific external Pictures directory, named prefix plus
     * timestamp plus the unique digits createTempFile inserts, ending in .jpg. It returns null
     * when storage is not mounted or creation fails.
     */
    public static File createPrivatePictureFile(
        final Context context,
        final String filePrefix
    ) {
        if (!isExternalStorageWritable()) {
            return null;
        }

        File file = null;
        final String timeFormatPattern = "yyyyMMdd_HHmmss";
        // Locale.US keeps the timestamp digits ASCII whatever the device language, so file names
        // sort by capture time.
        @SuppressLint("SimpleDateFormat")
        final String timeStamp = new SimpleDateFormat(
            timeFormatPattern,
            Locale.US
        ).format(new Date());
        final String imageFileName = filePrefix + timeStamp;
        final File storageDir = context
            .getApplicationContext()
            .getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        try {
            // If getExternalFilesDir returned null, createTempFile uses the system temp directory
            // instead of failing.
            file = File.createTempFile(imageFileName, ".jpg",
                storageDir);
        } catch (final IOException ioe) {
            LogUtils.e(TAG, ioe.getMessage());
        }
        return file;
    }

    /**
     * Same naming as createPrivatePictureFile, but the file goes in the shared DCIM/Camera folder,
     * which is created first if missing.
     */
    public static File createPublicPictureFile(
        final String filePrefix
    ) {
        if (!isExternalStorageWritable()) {
            return null;
        }

        File file = null;
        final String timeFormatPattern = "yyyyMMdd_HHmmss";
        @SuppressLint("SimpleDateFormat")
        final String timeStamp = new SimpleDateFormat(
            timeFormatPattern,
            Locale.US
        ).format(new Date());
        final String imageFileName = filePrefix + timeStamp;
        final String folderName = "Camera";
        final File storageDir = new File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
            folderName
        );
        if (!storageDir.exists()) {
            // mkdirs also creates missing parents; a false result here means the folder still does
            // not exist, so no file can be placed in it.
            if (!storageDir.mkdirs()) {
                final String directoryWasntCreated = "Directory for app wasn't created";
                LogUtils.e(TAG, directoryWasntCreated);
                return null;
            }
        }
        try {
            file = File.createTempFile(imageFileName,  /* prefix */
                ".jpg", /* suffix */
                storageDir /* directory */);
        } catch (final IOException ioe) {
            LogUtils.e(TAG, ioe.getMessage());
        }
        return file;
    }

    /**
     * Encodes the Mat to the image format implied by the path's extension.
     */
    public static void writeToFile(
        final String filePath,
        final Mat mat
    ) {
        // Swaps the first and third channels in place, so the caller's Mat is changed. imwrite
        // reads data as BGR, so an RGB Mat such as ImageUtils.convertToMat returns is saved with
        // correct colours.
        Imgproc.cvtColor(mat, mat, Imgproc.COLOR_BGR2RGB);

        Imgcodecs.imwrite(filePath, mat);
    }

    public static void writeToFile(
        final String filePath,
        final byte[] data
    ) {
        // FileOutputStream creates the file or truncates an existing one, then the whole array is
        // written in one call.
        final File file = new File(filePath);
        try (FileOutputStream fos = new FileOutputStream(file)) {
            fos.write(data);
        } catch (final IOException ioe) {
            LogUtils.e(TAG, ioe.getMessage());
        }
    }

    /**
     * Copies inputFile byte for byte into outputFile, replacing any earlier content.
     */
    public static void writeToFile(
        final File inputFile,
        final File outputFile
    ) {
        final int chunkSize = 1024;
        final byte[] data = new byte[chunkSize];
        int length;
        OutputStream out = null;
        InputStream in = null;
        try {
            in = new FileInputStream(inputFile);
            out = new FileOutputStream(outputFile);
            // read returns -1 at end of file, which ends the loop; each pass writes only the bytes
            // actually read, e.g. 300 for a final partial chunk.
            while ((length = in.read(data)) > 0) {
                out.write(data, 0, length);
            }
            in.close();
            out.flush();
            out.close();
        } catch (final IOException ioe) {
            LogUtils.e(TAG, ioe.getMessage());
        } finally {
            // Closes whichever streams were opened when an exception cut the try block short.
            if (in != null) {
                try {
                    in.close();
                } catch (final IOException ioe) {
                    LogUtils.e(TAG, ioe.getMessage());
                }
            }
            if (out != null) {
                try {
                    out.flush();
                    out.close();
                } catch (IOException ioe) {
                    LogUtils.e(TAG, ioe.getMessage());
                }
            }
        }
    }

    /**
     * With sourceWasCompressed false, the stream's bytes are copied unchanged. With true, they are
     * decoded to a Bitmap and re-encoded as JPEG at quality 100. The input stream is left open for
     * the caller.
     */
    public static void writeToFile(
        final InputStream inputStream,
        final File outputFile,
        final boolean sourceWasCompressed
    ) {
        final int chunkSize = 1024;
        final byte[] data = new byte[chunkSize];
        int length;
        try (final OutputStream out = new FileOutputStream(outputFile)) {
            if (!sourceWasCompressed) {
                while ((length = inputStream.read(data)) > 0) {
                    out.write(data, 0, length);
                }
            } else {
                Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                // When decoding fails, the output file has already been created by
                // FileOutputStream and stays empty.
                if (bitmap != null) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                } else {
                    LogUtils.e(TAG, "Input stream could not be decoded as an image");
                }
            }
        } catch (final IOException ioe) {
            LogUtils.e(TAG, ioe.getMessage());
        }
    }

    /**
     * The context is used only to build the failure message from a string resource.
     */
    public static void deleteFile(
        final Context context,
        final File file
    ) {
        final boolean fileWasDeleted = file.delete();
        if (!fileWasDeleted) {
            LogUtils.e(
                TAG,
                context.getString(R.string.rc_sdk_file_wasnt_deleted, file.getAbsolutePath())
            );
        }
    }

    public static boolean isFileAppPrivatePicture(
        Context context,
        File file
    ) {
        final File filesDirPicture = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // Compares path strings, so only files directly inside the app's external Pictures
        // directory match, not files in subfolders of it.
        return filesDirPicture != null && file.getParent().equals(filesDirPicture.getAbsolutePath());
    }

    /**
     * Measures free space on the volume holding the app's external Pictures directory and reports
     * false when that directory is unavailable.
     */
    public static boolean is500MbAvailable(final Context context) {
        final File storagePath = context
            .getApplicationContext()
            .getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (storagePath != null) {
            final long availableSpace = storagePath.getFreeSpace();
            // Converts bytes to units of 1048576; e.g. 524288000 bytes gives exactly 500.0, which
            // passes the check.
            final double sdAvailSize = availableSpace / 1048576.0;
            return sdAvailSize >= AVAILABLE_SPACE_THRESHOLD;
        } else {
            return false;
        }
    }

    /* Checks if external storage is available for read and write */
    private static boolean isExternalStorageWritable() {
        // MEDIA_MOUNTED means mounted read-write; a read-only mount reports a different state and
        // yields false.
        final String state = Environment.getExternalStorageState();
        return Environment.MEDIA_MOUNTED.equals(state);
    }
}
