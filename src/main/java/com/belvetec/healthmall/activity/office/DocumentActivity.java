/*
 * Shows a paged list of documents, lets the user download one from its row, and uploads a file
 * picked through the system chooser. initData reads docType from the intent, sets the title and
 * starts loadData for page 1, whose reply builds the DocumentAdapter; later pages arrive through
 * onLoadMoreRequested and are appended to the same list. After a failed page, index is set from
 * Paging.failed. A finished upload resets index and list and reloads page 1, as a pull to refresh
 * does.
 */
package com.belvetec.healthmall.activity.office;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.hjq.base.BaseDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.belvetec.healthmall.R;
import com.belvetec.healthmall.activity.office.adapter.DocumentAdapter;
import com.belvetec.healthmall.activity.office.bean.Document;
import com.belvetec.healthmall.callback.OnResultCallBack;
import com.belvetec.healthmall.common.MyActivity;
import com.belvetec.healthmall.ui.dialog.MessageDialog;
import com.belvetec.healthmall.util.MyOkHttpUtils;
import com.belvetec.healthmall.util.Paging;
import com.belvetec.healthmall.util.SharedPreUtils;
import com.belvetec.healthmall.util.Util;
import com.belvetec.healthmall.util.WebUrlUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * Document list paged through listWord, plus upload of a picked file that is then registered with
 * addWord. docType 0 means my documents, sent as type "1"; any other value means public documents,
 * sent as type "2".
 */
public final class DocumentActivity extends MyActivity implements BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.follow_refresh)
    SmartRefreshLayout followRefresh;
    @BindView(R.id.follow_rv)
    RecyclerView followRv;
    private LinearLayoutManager layoutManager;

    /**
     * Page number sent as current, starting at 1; reset by refresh and upload, raised by load
     * more, and set from Paging.failed after a failure.
     */
    private int index = 1;
    /**
     * Rows per page, sent as size.
     */
    private int pageSize = 15;
    private RefreshLayout mRefreshLayout;
    /**
     * Rows shown by the adapter. Refresh and upload assign a new empty list, and the old adapter
     * keeps the previous one until the page-1 reply builds a new adapter over the new list.
     */
    private List<Document.BodyBean.RecordsBean> list;
    private DocumentAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.office;
    }

    @Override
    protected void initView() {
        setLeftTitle("返回");
        setTitle("公共文档");
        setRightIcon(R.mipmap.shangchuan);
    }

    /**
     * 0 for my documents, any other value for public ones; set from the intent in initData.
     */
    int docType = 0;

    @Override
    @SuppressLint("WrongConstant")
    protected void initData() {
        // A missing type extra gives 0, so the screen opens as my documents.
        docType = getIntent().getIntExtra("type", 0);
        if (docType == 0) {
            setTitle("我的文档");
        } else {
            setTitle("公共文档");
        }

        layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);

        layoutManager.findFirstVisibleItemPosition();
        followRv.setLayoutManager(layoutManager);
        followRefresh.setRefreshFooter(new BallPulseFooter(getActivity()).setSpinnerStyle(SpinnerStyle.Scale));
        followRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mRefreshLayout = refreshLayout;
                System.out.println("___________下拉");
                // Back to page 1 with a new list; type "0" makes the reply clear that list before
                // appending.
                index = 1;
                list = new ArrayList<>();
                loadData("0");
            }
        });
        // Pull-up loading stays off here; pages after the first come through the adapter's
        // load-more listener.
        followRefresh.setEnableLoadMore(false);
        list = new ArrayList<>();
        loadData("0");
    }

    @Override
    public void onRightClick(View v) {
        super.onRightClick(v);
        // Opens the system picker for any MIME type, limited to items that can be opened as a
        // stream; the result comes back to onActivityResult with request code 0.
        Intent pickFile = new Intent(Intent.ACTION_GET_CONTENT);
        pickFile.addCategory(Intent.CATEGORY_OPENABLE);
        pickFile.setType("*/*");
        startActivityForResult(pickFile, 0);
    }

    /**
     * Local path of the last picked file.
     */
    String path;

    @SuppressLint("MissingSuperCall")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled picks are ignored. The request code is not checked.
        if (resultCode == RESULT_OK) {
            Uri uri = data.getData();
            // A file URI already carries the path, so it is uploaded directly and the resolving
            // helpers below are skipped.
            if (ContentResolver.SCHEME_FILE.equalsIgnoreCase(uri.getScheme())) {
                {
                    path = uri.getPath();
                    uploadFile(path);
                }

                return;

            }
            // Other URIs are turned into a path by a Util helper chosen by SDK level: getPath
            // above KITKAT, getRealPathFromURI otherwise.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
                path = Util.getPath(this, uri);
                uploadFile(path);
            } else {//4.4及以下系统调用方法
                path = Util.getRealPathFromURI(this, uri);
                uploadFile(path);
            }
        }
    }

    /**
     * Type "0" loads page 1 and replaces the rows; type "1" loads the next page and appends it.
     * The same type is handed to Paging.failed when a page fails.
     */
    private void loadData(final String type) {
        // Example: docType 0 and index 2 send current=2, size=15, type=1.
        MyOkHttpUtils.postRequest(WebUrlUtils.listWord).addParams("current", index + "").addParams("size", pageSize + "").addParams("type", docType == 0 ? "1" : "2").build()
                .execute(new OnResultCallBack(this, followRefresh) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        // A network error takes the same Paging.failed step as an unsuccessful
                        // reply, and its result becomes index.
                        index = Paging.failed(type, index, mAdapter);
                    }

                    @Override
                    public void onSuccess(boolean isSuccess, String response) {
                        System.out.println("listWord_____onResponse:" + response + "__" + isSuccess);
                        if (isSuccess) {
                            // Only a page-1 load clears; notifying right away keeps the current
                            // adapter from holding positions past the emptied list.
                            if ("0".equals(type)) {
                                list.clear();
                                if (mAdapter != null) {
                                    mAdapter.notifyDataSetChanged();
                                }
                            }
                            Document object = new Gson().fromJson(response, Document.class);
                            for (int i = 0; i < object.getBody().getRecords().size(); i++) {
                                list.add(object.getBody().getRecords().get(i));
                            }

                            try {
                                // Ends the pull-to-refresh animation; a failure here is logged so
                                // the adapter step below still runs.
                                followRefresh.finishRefresh(true);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // The adapter is built only for page 1. Later pages append to the list
                            // it already holds and notify it.
                            if (index == 1) {
                                mAdapter = new DocumentAdapter(R.layout.item_office_document, list);
                                mAdapter.setOnLoadMoreListener(DocumentActivity.this, followRv);
                                // The adapter asks for the next page about three rows before the
                                // end.
                                mAdapter.setPreLoadNumber(3);
                                mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                    @Override
                                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                        switch (view.getId()) {
                                            case R.id.item_download: {
                                                Util.setAnimation(view);
                                                // Read now and held in final locals so the dialog
                                                // and download callbacks can use them after the
                                                // click.
                                                final String addr = list.get(position).getAddr();
                                                String[] arr = addr.split("\\.");
                                                String suffix;
                                                try {
                                                    suffix = arr[arr.length - 1];
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                    suffix = "";
                                                }
                                                System.out.println("_____arr:" + arr[arr.length - 1]);
                                                final String name = list.get(position).getTitleName();
                                                final String finalSuffix = suffix;
                                                // The download starts only on confirm; onCancel does
                                                // nothing further.
                                                new MessageDialog.Builder(DocumentActivity.this).setTitle("下载").setMessage("是否下载该文件")
                                                        // 确定按钮文本
                                                        .setConfirm(getString(R.string.common_confirm))
                                                        .setCancel(getString(R.string.common_cancel))
                                                        .setListener(new MessageDialog.OnListener() {

                                                            @Override
                                                            public void onConfirm(BaseDialog dialog) {
                                                                final ProgressDialog progressDialog = new ProgressDialog(DocumentActivity.this);
                                                                // Horizontal bar with max 100, to match the
                                                                // percentage set in inProgress.
                                                                progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                                                                progressDialog.setTitle("下载提示");
                                                                progressDialog.setMessage("当前下载进度:");
                                                                progressDialog.setCancelable(true);
                                                                progressDialog.show();
                                                                progressDialog.setMax(100);
                                                                OkHttpUtils.get()
                                                                        .url(addr)
                                                                        .build()
                                                                        .execute(new FileCallBack(Environment.getExternalStorageDirectory() + "/xhemoFile", new File(name).getName()) {
                                                                            @Override
                                                                            public void onError(Call call, Exception e, int id) {
                                                                                // Either outcome dismisses the progress dialog; an
                                                                                // error shows a failure toast, success shows the
                                                                                // saved path.
                                                                                progressDialog.dismiss();
                                                                                Log.d("xiazailujing", "error" + e.getMessage());
                                                                                Util.showToastShort(DocumentActivity.this, "下载失败");
                                                                            }

                                                                            @Override
                                                                            public void onResponse(File file, int id) {
                                                                                progressDialog.dismiss();
                                                                                Log.d("xiazailujing", file.getAbsolutePath());
                                                                                Util.showToastShort(DocumentActivity.this, "成功下载到目录:" + file.getAbsolutePath());
                                                                            }

                                                                            @Override
                                                                            public void inProgress(float progress, long total, int id) {
                                                                                super.inProgress(progress, total, id);
                                                                                // progress runs from 0 to 1, so 0.42 sets the bar to
                                                                                // 42.
                                                                                progressDialog.setProgress((int) (progress * 100));
                                                                                Log.d("jingdutiao", progress + ":" + total + ":" + id);
                                                                            }
                                                                        });
                                                            }

                                                            @Override
                                                            public void onCancel(BaseDialog dialog) {

                                                            }
                                                        }).show();
                                                break;
                                            }
                                        }
                                    }
                                });

                                try {
                                    followRv.setAdapter(mAdapter);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                mAdapter.notifyDataSetChanged();
                            }

                            // A page with records lets the adapter ask for another; an empty page
                            // ends paging, so a request that returns 0 records stops further
                            // loads.
                            if (object.getBody().getRecords().size() > 0)
                                mAdapter.loadMoreComplete();
                            else
                                mAdapter.loadMoreEnd();
                        } else {
                            // A failed next page is asked for again, not skipped.
                            index = Paging.failed(type, index, mAdapter);
                        }
                    }
                });
    }

    /**
     * Two steps. First the file is uploaded as "file_data" and filePath is read from the reply.
     * Then it is registered with addWord, using that path as addr, the local file name as
     * titleName and the type from docType.
     */
    private void uploadFile(String localPath) {
        System.out.println("_____url:" + new File(localPath).getName());
        // Sent as a multipart part named file_data, carrying the local file name.
        MyOkHttpUtils.postRequest(WebUrlUtils.uploadFile)
                .addFile("file_data", new File(localPath).getName(), new File(localPath)).build()
                .execute(new OnResultCallBack(DocumentActivity.this) {
                    @Override
                    public void onSuccess(boolean isSuccess, String response) {
                        try {
                            JSONObject object = new JSONObject(response);
                            // A reply without filePath throws here and is caught, and addWord is
                            // then not called.
                            String filePath = object.getString("filePath");
                            System.out.println("_____url:" + filePath);
                            // userName comes from the stored user info.
                            MyOkHttpUtils.postRequest(WebUrlUtils.addWord).addParams("userName", SharedPreUtils.getStringUserInfo("userName")).addParams("addr", filePath).addParams("type", docType == 0 ? "1" : "2").addParams("titleName", new File(localPath).getName()).build()
                                    .execute(new OnResultCallBack(DocumentActivity.this, "") {
                                        @Override
                                        public void onSuccess(boolean isSuccess, String response) {
                                            System.out.println("addWord_____onResponse:" + response);
                                            try {
                                                JSONObject object = new JSONObject(response);
                                                Util.showToastShort(DocumentActivity.this, object.get("msg") + "");
                                                // On code 0 the list is rebuilt from page 1 so the
                                                // new document appears; the toast shows the server's
                                                // msg either way.
                                                if ("0".equals(object.get("code") + "")) {
                                                    index = 1;
                                                    list = new ArrayList<>();
                                                    loadData("0");
                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Raises index first, so loadData asks for the next page with type "1" and appends it.
     */
    @Override
    public void onLoadMoreRequested() {
        index++;
        loadData("1");
    }

    /**
     * Downloads url into fuymusiccache in external storage, named by the last segment of url, with
     * progress in a horizontal dialog that closes on success or error.
     */
    private void download(String url) {
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setTitle("下载提示");
        progressDialog.setMessage("当前下载进度:");
        progressDialog.setCancelable(true);
        progressDialog.show();
        progressDialog.setMax(100);
        OkHttpUtils.get()
                .url(url)
                .build()
                .execute(new FileCallBack(Environment.getExternalStorageDirectory().getAbsolutePath() + "/fuymusiccache", new File(url).getName()) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        progressDialog.dismiss();
                        Log.d("xiazailujing", "error" + Environment.getExternalStorageDirectory().getAbsolutePath() + "/fuymusiccache");
                    }

                    @Override
                    public void onResponse(File file, int id) {
                        progressDialog.dismiss();
                        Log.d("xiazailujing", Environment.getExternalStorageDirectory().getAbsolutePath() + "/fuymusiccache");
                        Log.d("xiazailujing", file.getAbsolutePath());

                    }

                    @Override
                    public void inProgress(float progress, long total, int id) {
                        super.inProgress(progress, total, id);
                        // Scales the 0 to 1 fraction to the dialog's 0 to 100 range.
                        progressDialog.setProgress((int) (progress * 100));
                        Log.d("jingdutiao", progress + ":" + total + ":" + id);
                    }
                });
    }
}
