package lib.image.compress;

import android.content.Context;

import java.util.List;

import top.zibin.luban.Luban;

/**
 * Image compressor over Luban: with(context) gives a Builder that takes the sources, the size
 * threshold in KB below which a file is kept as it is, the listeners, and start().
 */
public final class Compressor {

    private Compressor() {
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static final class Builder {
        private final Luban.Builder luban;

        Builder(Context context) {
            luban = Luban.with(context);
        }

        public <T> Builder load(List<T> sources) {
            luban.load(sources);
            return this;
        }

        public Builder setThreshold(int sizeKb) {
            luban.ignoreBy(sizeKb);
            return this;
        }

        public Builder setRenameListener(OnRenameListener listener) {
            luban.setRenameListener(listener);
            return this;
        }

        public Builder setCompressListener(CompressCallback callback) {
            luban.setCompressListener(callback);
            return this;
        }

        public void start() {
            luban.launch();
        }
    }
}
