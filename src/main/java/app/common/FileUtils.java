/*
 * Reads and writes whole text files as UTF-8. Any IOException is logged through Logger and
 * swallowed rather than thrown. readFile buffers the stream in memory and returns null for a
 * missing path or a failed read. writeFile truncates the file and rewrites it. Both close their
 * stream through closeQuietly in a finally block, so a failure while closing never replaces the
 * result.
 */
package app.common;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Whole-file text reads and writes in UTF-8.
 */
public class FileUtils {

    /**
     * Returns the file's content, or null when the file does not exist or cannot be read.
     */
    public static String readFile(String path) {
        File file = new File(path);
        // A directory or a missing path returns null here without logging, while a failed read
        // logs first and then also returns null.
        if (!file.isFile()) {
            return null;
        }
        InputStream in = null;
        try {
            in = new FileInputStream(file);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int len;
            // read returns -1 only at end of stream, and each chunk of up to 8192 bytes is copied.
            // A 20000-byte file takes three reads (8192, 8192 and 3616 bytes) before the -1.
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            Logger.errorWithThrowable("read file error: " + path, e);
            return null;
        } finally {
            closeQuietly(in);
        }
    }

    /**
     * Creates missing parent directories and replaces any existing content. A null content writes
     * an empty file.
     */
    public static void writeFile(String path, String content) {
        File file = new File(path);
        File parent = file.getParentFile();
        // The result of mkdirs is not checked; if the directories are still missing, the
        // FileOutputStream below throws and the error is logged.
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        OutputStream out = null;
        try {
            // false means truncate, so a shorter new content never leaves bytes of the old content
            // behind.
            out = new FileOutputStream(file, false);
            if (content != null) {
                out.write(content.getBytes(StandardCharsets.UTF_8));
            }
            out.flush();
        } catch (IOException e) {
            Logger.errorWithThrowable("write file error: " + path, e);
        } finally {
            closeQuietly(out);
        }
    }

    /**
     * Accepts null because the stream stays null when its constructor throws.
     */
    private static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}
