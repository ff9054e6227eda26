package lib.image.compress;

import top.zibin.luban.OnNewCompressListener;

/**
 * Compression progress of one source: onStart(), onSuccess(String source, File compressed),
 * onError(String source, Throwable e).
 */
public interface CompressCallback extends OnNewCompressListener {
}
