/*
 * Stand-in for the hjq base library's BaseActivity (com.hjq.base), members the app calls only: the screen is
 * built from getLayoutId() and bound with ButterKnife, then initView() and initData() run; activities can be
 * started with a callback that receives their result.
 */
package com.hjq.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseActivity extends AppCompatActivity {

    /** Callbacks waiting for a result, by request code */
    private final SparseArray<ActivityCallback> mActivityCallbacks = new SparseArray<>();
    /** Request codes for callbacks, from 0x8000 up, within the 16 bits an activity may use */
    private int mNextRequestCode = 0x8000;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private Unbinder mUnbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initLayout();
        initView();
        initData();
    }

    /**
     * Sets the content view and binds the views, before initView runs.
     */
    protected void initLayout() {
        setContentView(getLayoutId());
        mUnbinder = ButterKnife.bind(this);
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    public Activity getActivity() {
        return this;
    }

    public boolean postDelayed(Runnable r, long delayMillis) {
        return mHandler.postDelayed(r, delayMillis);
    }

    public void startActivity(Class<? extends Activity> clazz) {
        startActivity(new Intent(this, clazz));
    }

    public void startActivityForResult(Class<? extends Activity> clazz, ActivityCallback callback) {
        startActivityForResult(new Intent(this, clazz), callback);
    }

    public void startActivityForResult(Intent intent, ActivityCallback callback) {
        int requestCode = mNextRequestCode;
        mNextRequestCode = mNextRequestCode == 0xFFFF ? 0x8000 : mNextRequestCode + 1;
        mActivityCallbacks.put(requestCode, callback);
        startActivityForResult(intent, requestCode);
    }

    /**
     * A callback's result goes to its callback; super still runs, so subclasses see every request code and a
     * fragment the results of its own requests.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        ActivityCallback callback = mActivityCallbacks.get(requestCode);
        if (callback != null) {
            mActivityCallbacks.remove(requestCode);
            callback.onActivityResult(resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mHandler.removeCallbacksAndMessages(null);
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
    }

    public interface ActivityCallback {
        void onActivityResult(int resultCode, @Nullable Intent data);
    }
}
