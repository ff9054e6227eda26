/*
 * Stand-in for RichEditor (com.github.yuruiyin:RichEditor), which the registry does not serve:
 * tells a file's kind (static image, gif or video) from its name, or from its first bytes when the
 * name has no known extension.
 */
package com.yuruiyin.richeditor.utils;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;

public class FileUtil {

    public static final String STATIC_IMAGE = "static_image";
    public static final String GIF = "gif";
    public static final String VIDEO = "video";

    /**
     * Returns null for a null path, or a file that is none of the three kinds.
     */
    public static String getFileType(String path) {
        if (path == null) {
            return null;
        }
        int dot = path.lastIndexOf('.');
        String ext = dot < 0 ? "" : path.substring(dot + 1).toLowerCase(Locale.ROOT);
        switch (ext) {
            case "gif":
                return GIF;
            case "jpg":
            case "jpeg":
            case "png":
            case "webp":
            case "bmp":
            case "heic":
                return STATIC_IMAGE;
            case "mp4":
            case "3gp":
            case "mov":
            case "mkv":
            case "avi":
            case "webm":
                return VIDEO;
            default:
                return sniff(path);
        }
    }

    private static String sniff(String path) {
        byte[] head = new byte[12];
        int n;
        try (InputStream in = new FileInputStream(path)) {
            n = in.read(head);
        } catch (IOException e) {
            return null;
        }
        if (n < 4) {
            return null;
        }
        String ascii = new String(head, 0, n, java.nio.charset.StandardCharsets.ISO_8859_1);
        if (ascii.startsWith("GIF8")) {
            return GIF;
        }
        if ((head[0] & 0xFF) == 0xFF && (head[1] & 0xFF) == 0xD8
                || ascii.startsWith("\u0089PNG") || ascii.startsWith("BM")
                || ascii.startsWith("RIFF") && ascii.length() >= 12 && ascii.substring(8, 12).equals("WEBP")) {
            return STATIC_IMAGE;
        }
        if (ascii.length() >= 8 && ascii.substring(4, 8).equals("ftyp")) {
            return VIDEO;
        }
        return null;
    }
}
