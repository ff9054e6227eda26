package lib.image.compress;

/**
 * Names each compressed file: rename(String sourcePath) returns the new file name.
 */
public interface OnRenameListener extends top.zibin.luban.OnRenameListener {
}
