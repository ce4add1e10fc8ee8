// Stand-in for Luban image compression (top.zibin.luban.Luban), written from the app's calls only. It compresses
// for real with Android's Bitmap API on a worker thread: an image over ignoreBy KB that the filter accepts is
// scaled down by powers of two to at most 1280 px on its longer side and written as a JPEG into the target
// directory; any other file is handed back as it is. The listener is called on the main thread.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class Luban {

    private static final int MAX_SIDE = 1280;
    private static final int JPEG_QUALITY = 60;

    private final Context mContext;
    private final List<String> mPaths = new ArrayList<>();
    private int mIgnoreByKb = 100;
    private String mTargetDir;
    private CompressionPredicate mPredicate;
    private OnCompressListener mListener;

    private Luban(Context context) {
        mContext = context;
    }

    public static Luban with(Context context) {
        return new Luban(context);
    }

    public Luban load(String path) {
        mPaths.add(path);
        return this;
    }

    public Luban ignoreBy(int kb) {
        mIgnoreByKb = kb;
        return this;
    }

    public Luban setTargetDir(String targetDir) {
        mTargetDir = targetDir;
        return this;
    }

    public Luban filter(CompressionPredicate predicate) {
        mPredicate = predicate;
        return this;
    }

    public Luban setCompressListener(OnCompressListener listener) {
        mListener = listener;
        return this;
    }

    /** Calls onStart, then onSuccess or onError once for each loaded path. */
    public void launch() {
        final Handler main = new Handler(Looper.getMainLooper());
        for (final String path : mPaths) {
            mListener.onStart();
            // the predicate runs here, on the caller's thread, like the listener
            final boolean compress = mPredicate == null || mPredicate.apply(path);
            new Thread(new Runnable() {
                @Override
                public void run() {
                    Runnable answer;
                    try {
                        final File file = compress(path, compress);
                        answer = new Runnable() {
                            @Override
                            public void run() {
                                mListener.onSuccess(file);
                            }
                        };
                    } catch (final IOException e) {
                        answer = new Runnable() {
                            @Override
                            public void run() {
                                mListener.onError(e);
                            }
                        };
                    }
                    main.post(answer);
                }
            }).start();
        }
    }

    private File compress(String path, boolean compress) throws IOException {
        File source = new File(path);
        if (!compress || source.length() <= mIgnoreByKb * 1024L) {
            return source;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            throw new IOException("not an image: " + path);
        }
        File dir = new File(mTargetDir != null ? mTargetDir : mContext.getCacheDir().getAbsolutePath());
        File target = new File(dir, System.currentTimeMillis() + "_" + source.getName().replaceAll("\\.[^.]*$", "") + ".jpg");
        OutputStream out = new FileOutputStream(target);
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out);
        } finally {
            out.close();
            bitmap.recycle();
        }
        return target;
    }
}
