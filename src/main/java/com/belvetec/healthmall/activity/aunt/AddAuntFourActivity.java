/*
 * Runs the last step of a form that either saves a worker profile or updates an employer record,
 * depending on the static StringUtils.isEmployer flag. initView picks which sections are visible
 * and reads name, phone, sign and employerId from the intent. When sign is set, initInfo fetches
 * any existing record and fills in its text and images, while initData loads employer sources into
 * a single-choice grid. Tapping an image slot opens PhotoActivity, shows the chosen picture and
 * uploads it, and the returned server path goes into head, video or one of four slot maps. The
 * next button joins each map into a comma-separated list, posts either updateEmployer or saveAunt,
 * and finishes with RESULT_OK on success.
 */
package com.belvetec.healthmall.activity.aunt;

import android.content.Intent;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.hjq.base.BaseDialog;
import com.hjq.base.BaseRecyclerViewAdapter;
import com.hjq.widget.view.RegexEditText;
import com.lcw.library.imagepicker.ImagePicker;
import com.lcw.library.imagepicker.utils.ImageLoader;
import com.belvetec.healthmall.R;
import com.belvetec.healthmall.adapter.AddAuntThreeRightAdapter;
import com.belvetec.healthmall.bean.AddAuntRightBean;
import com.belvetec.healthmall.bean.AuntBean;
import com.belvetec.healthmall.bean.json.EmployerFromJson;
import com.belvetec.healthmall.callback.OnResultCallBack;
import com.belvetec.healthmall.common.MyActivity;
import com.belvetec.healthmall.common.MyApplication;
import com.belvetec.healthmall.ui.activity.PhotoActivity;
import com.belvetec.healthmall.ui.dialog.MenuDialog;
import com.belvetec.healthmall.util.DataUtils;
import com.belvetec.healthmall.util.MyOkHttpUtils;
import com.belvetec.healthmall.util.SharedPreUtils;
import com.belvetec.healthmall.util.StringUtils;
import com.belvetec.healthmall.util.WebUrlUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The layout holds both the worker section and the employer section. Only their visibility changes
 * with the mode; both sets of views stay bound and keep their click listeners.
 */
public class AddAuntFourActivity extends MyActivity {
    @BindView(R.id.add_aunt_four_next)
    AppCompatButton add_aunt_four_next;
    @BindView(R.id.add_aunt_four_head)
    AppCompatImageView add_aunt_four_head;
    @BindView(R.id.add_aunt_four_video)
    AppCompatImageView add_aunt_four_video;
    /**
     * The four work, four live and four card views are fixed slots. updateImage uses each view
     * both as the switch key (its id) and as the map key, so the view id decides which uploaded
     * list a picture joins.
     */
    @BindView(R.id.add_aunt_four_work1)
    AppCompatImageView add_aunt_four_work1;
    @BindView(R.id.add_aunt_four_work2)
    AppCompatImageView add_aunt_four_work2;
    @BindView(R.id.add_aunt_four_work3)
    AppCompatImageView add_aunt_four_work3;
    @BindView(R.id.add_aunt_four_work4)
    AppCompatImageView add_aunt_four_work4;
    @BindView(R.id.add_aunt_four_live1)
    AppCompatImageView add_aunt_four_live1;
    @BindView(R.id.add_aunt_four_live2)
    AppCompatImageView add_aunt_four_live2;
    @BindView(R.id.add_aunt_four_live3)
    AppCompatImageView add_aunt_four_live3;
    @BindView(R.id.add_aunt_four_live4)
    AppCompatImageView add_aunt_four_live4;
    @BindView(R.id.add_aunt_four_card1)
    AppCompatImageView add_aunt_four_card1;
    @BindView(R.id.add_aunt_four_card2)
    AppCompatImageView add_aunt_four_card2;
    @BindView(R.id.add_aunt_four_card3)
    AppCompatImageView add_aunt_four_card3;
    @BindView(R.id.add_aunt_four_card4)
    AppCompatImageView add_aunt_four_card4;

    /**
     * The comment box is shared by both modes and is always sent as the evaluation parameter.
     */
    @BindView(R.id.add_aunt_four_commect)
    RegexEditText add_aunt_four_commect;
    /**
     * In worker mode this text is sent as remark. In employer mode the section is hidden and
     * add_employer_detail supplies remark instead.
     */
    @BindView(R.id.add_aunt_four_jieshao)
    RegexEditText add_aunt_four_jieshao;
    @BindView(R.id.add_aunt_four_jieshao_ll)
    LinearLayout add_aunt_four_jieshao_ll;

    @BindView(R.id.add_aunt)
    LinearLayout add_aunt;
    @BindView(R.id.add_employer)
    LinearLayout add_employer;
    @BindView(R.id.add_employer_ll)
    LinearLayout add_employer_ll;
    @BindView(R.id.add_employer_1)
    AppCompatImageView add_employer_1;
    @BindView(R.id.add_employer_2)
    AppCompatImageView add_employer_2;
    @BindView(R.id.add_employer_3)
    AppCompatImageView add_employer_3;
    @BindView(R.id.add_employer_4)
    AppCompatImageView add_employer_4;
    @BindView(R.id.add_employer_detail)
    RegexEditText add_employer_detail;
    /**
     * Holds the follow-up status as its visible label. showSelect sets the label, and submit turns
     * it back into a code with DataUtils.getFollowStatusCode.
     */
    @BindView(R.id.add_employer_status_tv)
    TextView add_employer_status_tv;
    /**
     * Stays without an adapter until the employer-source request in initData returns a non-empty
     * list.
     */
    @BindView(R.id.add_employer_type_recycler)
    RecyclerView add_employer_type_recycler;


    /**
     * Both come from the intent. They are sent as name and phone to the existence check and to
     * saveAunt.
     */
    private String username;
    private String phone;
    /**
     * Set by updateImage when the video slot is used, or by uploadVideo. If neither has finished,
     * it is passed to saveAunt as is, which may be null.
     */
    private String video;
    /**
     * Server path of the uploaded head picture. A worker save is refused while it is empty, so the
     * head upload must have returned before next is tapped.
     */
    private String head;
    /**
     * Maps a slot view to its server path. LinkedHashMap keeps the order in which slots were first
     * filled, not the slot number. For example, uploading work3 and then work1 gives "p3,p1", and
     * re-uploading work3 replaces its path but keeps it first.
     */
    private LinkedHashMap<ImageView, String> workMap;//工作照
    private LinkedHashMap<ImageView, String> liveMap;//生活照
    private LinkedHashMap<ImageView, String> cardMap;//身份证照
    private LinkedHashMap<ImageView, String> employerMap;//雇主照
    /**
     * When the intent passes true, initInfo asks the server for an existing record and fills in
     * the form.
     */
    boolean sign;
    /**
     * Record id sent unchanged as the id of the updateEmployer request.
     */
    private String employerId;
    /**
     * Set only when an item in the source grid is tapped. Until then it is null and is sent that
     * way.
     */
    private String employerSourceId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_aunt_four;
    }

    /**
     * The mode switch runs first so the right sections are visible before any prefill. Extras are
     * read next, because initInfo needs username and phone.
     */
    @Override
    protected void initView() {
        if (StringUtils.isEmployer) {
            setTitle("雇主信息");
            add_aunt_four_jieshao_ll.setVisibility(View.GONE);
            add_aunt.setVisibility(View.GONE);
            add_employer.setVisibility(View.VISIBLE);
            add_employer_ll.setVisibility(View.VISIBLE);
        }

        Intent intent = getIntent();
        if (intent != null) {
            username = intent.getStringExtra("username");
            phone = intent.getStringExtra("phone");
            sign = intent.getBooleanExtra("sign", false);
            employerId = intent.getStringExtra("employerId");
            // initInfo only starts a request, and its callbacks touch only views. That is why it
            // can run before the maps below are created.
            if (sign) {
                initInfo();
            }
        }

        // Created empty on every start. Pictures that initInfo fills in are only displayed and
        // never put here, so a save sends only photos uploaded on this screen.
        workMap = new LinkedHashMap<>();
        liveMap = new LinkedHashMap<>();
        cardMap = new LinkedHashMap<>();
        employerMap = new LinkedHashMap<>();

        // initData's callback appends source entries to this list, so it must exist before that
        // response arrives.
        rightList = new ArrayList<>();

        // One shared listener serves every tappable view and dispatches on the view id.
        add_aunt_four_next.setOnClickListener(myOnClickListener);
        add_aunt_four_head.setOnClickListener(myOnClickListener);
        add_aunt_four_video.setOnClickListener(myOnClickListener);
        add_aunt_four_work1.setOnClickListener(myOnClickListener);
        add_aunt_four_work2.setOnClickListener(myOnClickListener);
        add_aunt_four_work3.setOnClickListener(myOnClickListener);
        add_aunt_four_work4.setOnClickListener(myOnClickListener);
        add_aunt_four_live1.setOnClickListener(myOnClickListener);
        add_aunt_four_live2.setOnClickListener(myOnClickListener);
        add_aunt_four_live3.setOnClickListener(myOnClickListener);
        add_aunt_four_live4.setOnClickListener(myOnClickListener);
        add_aunt_four_card1.setOnClickListener(myOnClickListener);
        add_aunt_four_card2.setOnClickListener(myOnClickListener);
        add_aunt_four_card3.setOnClickListener(myOnClickListener);
        add_aunt_four_card4.setOnClickListener(myOnClickListener);

        add_employer_1.setOnClickListener(myOnClickListener);
        add_employer_2.setOnClickListener(myOnClickListener);
        add_employer_3.setOnClickListener(myOnClickListener);
        add_employer_4.setOnClickListener(myOnClickListener);
        add_employer_status_tv.setOnClickListener(myOnClickListener);
    }

    /**
     * Requests the list of employer sources and builds the grid from it. This runs in both modes,
     * even though the grid sits in the employer section.
     */
    @Override
    protected void initData() {
        // 获取雇主来源
        MyOkHttpUtils.getRequest(WebUrlUtils.employerFrom).build().execute(new OnResultCallBack(this) {
            @Override
            public void onSuccess(boolean isSuccess, String result) {
                // Logs the raw body before the isSuccess check, so failed responses are logged
                // too.
                Log.e("success", result);
                if (isSuccess) {
                    EmployerFromJson employerFromJson = new Gson().fromJson(result, EmployerFromJson.class);
                    // An empty or missing list leaves the grid without an adapter. No source can
                    // then be chosen, and employerSourceId stays null.
                    if (employerFromJson != null && employerFromJson.getData() != null && employerFromJson.getData().size() > 0) {
                        for (EmployerFromJson.Data d : employerFromJson.getData()) {
                            // Every source starts unselected. Its id is stored on the entry, and a
                            // tap later reads it back as employerSourceId.
                            rightList.add(new AddAuntRightBean(false, d.getName(), d.getId(), d.getId()));
                        }
                        rightAdapter = new AddAuntThreeRightAdapter(AddAuntFourActivity.this, rightList);
                        // The constructor's span count is the list size, but setSpanCount(3)
                        // replaces it right away, so the grid always has three columns. For
                        // example, seven sources lay out as rows of 3, 3 and 1.
                        GridLayoutManager mgr = new GridLayoutManager(AddAuntFourActivity.this, rightList.size());
                        mgr.setSpanCount(3);
                        add_employer_type_recycler.setLayoutManager(mgr);
                        // Single choice: a tap records that entry's id, clears every flag, sets
                        // only the tapped one, and redraws the whole grid.
                        rightAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
                                employerSourceId = rightList.get(position).getId();
                                for (AddAuntRightBean bean : rightList) {
                                    bean.setFlag(false);
                                }
                                rightList.get(position).setFlag(true);
                                rightAdapter.notifyDataSetChanged();
                            }
                        });
                        add_employer_type_recycler.setAdapter(rightAdapter);
                    }
                }
            }
        });
    }

    /**
     * Employer mode checks with a GET to checkEmployer, and worker mode with a POST to checkAunt.
     * Both send name, phone and the stored userId. Any exception inside a callback is caught and
     * printed, leaving the form as it was.
     */
    private void initInfo() {
        // 验证信息是否已存在
        if (StringUtils.isEmployer) {
            MyOkHttpUtils.getRequest(WebUrlUtils.checkEmployer).addParams("name", username)
                    .addParams("phone", phone)
                    .addParams("userId", SharedPreUtils.getStringUserInfo("userId"))
                    .build().execute(new OnResultCallBack(AddAuntFourActivity.this) {
                @Override
                public void onSuccess(boolean isSuccess, String result) {
                    try {
                        // A body containing that data marker, or with no data key at all, returns
                        // before parsing, and nothing is filled in.
                        if (result.indexOf("data\":112") != -1 || result.indexOf("data\":") == -1) {
                            return;
                        }
                        AuntBean signBean = new Gson().fromJson(result, AuntBean.class);
                        // Only code 0 fills the form. Any other code leaves it blank without a
                        // message.
                        if (signBean.getCode() == 0) {
                            // A record owned by another userId stops the prefill with a toast.
                            // Only the current user's own record fills the fields.
                            if (signBean.getData() != null
                                    && !(SharedPreUtils.getStringUserInfo("userId").equals(signBean.getData().getUserId()))) {
                                toast("该信息已被注册！");
                                return;
                            }

                            // Employer mode fills remark into the detail box and evaluation into
                            // the shared comment box.
                            add_employer_detail.setText(signBean.getData().getRemark());
                            add_aunt_four_commect.setText(signBean.getData().getEvaluation());
                            // familyPhoto is a comma-separated list filled into the four employer
                            // slots in order. "a,b" fills slots 1 and 2, and any entries after the
                            // fourth are ignored.
                            String employers = signBean.getData().getFamilyPhoto();
                            if (!StringUtils.isEmpty(employers)) {
                                String[] employer = employers.split(",");
                                if (employer.length >= 1) {
                                    Glide.with(AddAuntFourActivity.this).load(employer[0]).apply(MyApplication.options).into(add_employer_1);
                                }
                                if (employer.length >= 2) {
                                    Glide.with(AddAuntFourActivity.this).load(employer[1]).apply(MyApplication.options).into(add_employer_2);
                                }
                                if (employer.length >= 3) {
                                    Glide.with(AddAuntFourActivity.this).load(employer[2]).apply(MyApplication.options).into(add_employer_3);
                                }
                                if (employer.length >= 4) {
                                    Glide.with(AddAuntFourActivity.this).load(employer[3]).apply(MyApplication.options).into(add_employer_4);
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } else {
            // Worker mode fills remark, evaluation, head and video, plus up to four pictures each
            // for certificates, work and life. Each list is split on commas the same way as the
            // employer photos.
            MyOkHttpUtils.postRequest(WebUrlUtils.checkAunt).addParams("name", username)
                    .addParams("phone", phone)
                    .addParams("userId", SharedPreUtils.getStringUserInfo("userId"))
                    .build().execute(new OnResultCallBack(AddAuntFourActivity.this) {
                @Override
                public void onSuccess(boolean isSuccess, String result) {
                    try {
                        if (result.indexOf("data\":112") != -1 || result.indexOf("data\":") == -1) {
                            return;
                        }
                        AuntBean signBean = new Gson().fromJson(result, AuntBean.class);
                        if (signBean.getCode() == 0) {
                            if (signBean.getData() != null
                                    && !(SharedPreUtils.getStringUserInfo("userId").equals(signBean.getData().getUserId()))) {
                                toast("该信息已被注册！");
                                return;
                            }

                            add_aunt_four_jieshao.setText(signBean.getData().getRemark());
                            add_aunt_four_commect.setText(signBean.getData().getEvaluation());
                            // The head and video views are loaded only when their paths are
                            // non-empty, so an empty field keeps the layout's default image.
                            if (!StringUtils.isEmpty(signBean.getData().getHomeImg())) {
                                Glide.with(AddAuntFourActivity.this).load(signBean.getData().getHomeImg()).apply(MyApplication.options).into(add_aunt_four_head);
                            }
                            if (!StringUtils.isEmpty(signBean.getData().getVideo())) {
                                Glide.with(AddAuntFourActivity.this).load(signBean.getData().getVideo()).apply(MyApplication.options).into(add_aunt_four_video);
                            }
                            // For example, certificateImg "c1,c2,c3" fills card1 to card3 and
                            // leaves card4 untouched.
                            String cards = signBean.getData().getCertificateImg();
                            if (!StringUtils.isEmpty(cards)) {
                                String[] card = cards.split(",");
                                if (card.length >= 1) {
                                    Glide.with(AddAuntFourActivity.this).load(card[0]).apply(MyApplication.options).into(add_aunt_four_card1);
                                }
                                if (card.length >= 2) {
                                    Glide.with(AddAuntFourActivity.this).load(card[1]).apply(MyApplication.options).into(add_aunt_four_card2);
                                }
                                if (card.length >= 3) {
                                    Glide.with(AddAuntFourActivity.this).load(card[2]).apply(MyApplication.options).into(add_aunt_four_card3);
                                }
                                if (card.length >= 4) {
                                    Glide.with(AddAuntFourActivity.this).load(card[3]).apply(MyApplication.options).into(add_aunt_four_card4);
                                }
                            }
                            // Work pictures follow the same rule: up to four entries, assigned by
                            // position.
                            String works = signBean.getData().getWorkImg();
                            if (!StringUtils.isEmpty(works)) {
                                String[] work = works.split(",");
                                if (work.length >= 1) {
                                    Glide.with(AddAuntFourActivity.this).load(work[0]).apply(MyApplication.options).into(add_aunt_four_work1);
                                }
                                if (work.length >= 2) {
                                    Glide.with(AddAuntFourActivity.this).load(work[1]).apply(MyApplication.options).into(add_aunt_four_work2);
                                }
                                if (work.length >= 3) {
                                    Glide.with(AddAuntFourActivity.this).load(work[2]).apply(MyApplication.options).into(add_aunt_four_work3);
                                }
                                if (work.length >= 4) {
                                    Glide.with(AddAuntFourActivity.this).load(work[3]).apply(MyApplication.options).into(add_aunt_four_work4);
                                }
                            }
                            // Life pictures fill the live slots by the same positional rule.
                            String lifes = signBean.getData().getLifeImg();
                            if (!StringUtils.isEmpty(lifes)) {
                                String[] life = lifes.split(",");
                                if (life.length >= 1) {
                                    Glide.with(AddAuntFourActivity.this).load(life[0]).apply(MyApplication.options).into(add_aunt_four_live1);
                                }
                                if (life.length >= 2) {
                                    Glide.with(AddAuntFourActivity.this).load(life[1]).apply(MyApplication.options).into(add_aunt_four_live2);
                                }
                                if (life.length >= 3) {
                                    Glide.with(AddAuntFourActivity.this).load(life[2]).apply(MyApplication.options).into(add_aunt_four_live3);
                                }
                                if (life.length >= 4) {
                                    Glide.with(AddAuntFourActivity.this).load(life[3]).apply(MyApplication.options).into(add_aunt_four_live4);
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Both are created outside initData: the list in initView and the adapter in initData's
     * callback. The grid click handler reads both.
     */
    AddAuntThreeRightAdapter rightAdapter;
    List<AddAuntRightBean> rightList;

    /**
     * Dispatches every click on the form by view id. Each image slot, including the video view,
     * goes through the same photo flow.
     */
    View.OnClickListener myOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                // Opens the status menu. The choice is kept only as the label text of this view.
                case R.id.add_employer_status_tv:
                    showSelect();
                    break;
                case R.id.add_aunt_four_head:
                    showBottomDialog(AddAuntFourActivity.this, add_aunt_four_head);
                    break;
                case R.id.add_aunt_four_card1:
                    showBottomDialog(AddAuntFourActivity.this, add_aunt_four_card1);
                    break;
                case R.id.add_aunt_four_card2:
                    showBottomDialog(AddAuntFourActivity.this, add_aunt_four_card2);
                    break;
                case R.id.add_aunt_four_card3:
                    showBottomDialog(AddAuntFourActivity.this, add_aunt_four_card3);
                    break;
                case R.id.add_aunt_four_card4:
                    showBottomDialog(AddAuntFourActivity.this, add_aunt_four_card4);
                    break;
                case R.id.add_aunt_four_live1:
                    showBottomDialog(AddAuntFourActivity.this, add_aunt_four_live1);
                    break;
                case R.id.add_aunt_four_live2:
                    showBottomDialog(AddAuntFourActivity.this, add_aunt_four_live2);
                    break;
                case R.id.add_aunt_four_live3:
                    showBottomDialog(AddAuntFourActivity.this, add_aunt_four_live3);
                    break;
                case R.id.add_aunt_four_live4:
                    showBottomDialog(AddAuntFourActivity.this, add_aunt_four_live4);
                    break;
                // The video slot also goes through PhotoActivity. updateImage then stores its
                // uploaded path in the video field.
                case R.id.add_aunt_four_video:
                    showBottomDialog(AddAuntFourActivity.this, add_aunt_four_video);
                    break;
                case R.id.add_aunt_four_work1:
                    showBottomDialog(AddAuntFourActivity.this, add_aunt_four_work1);
                    break;
                case R.id.add_aunt_four_work2:
                    showBottomDialog(AddAuntFourActivity.this, add_aunt_four_work2);
                    break;
                case R.id.add_aunt_four_work3:
                    showBottomDialog(AddAuntFourActivity.this, add_aunt_four_work3);
                    break;
                case R.id.add_aunt_four_work4:
                    showBottomDialog(AddAuntFourActivity.this, add_aunt_four_work4);
                    break;
                case R.id.add_employer_1:
                    showBottomDialog(AddAuntFourActivity.this, add_employer_1);
                    break;
                case R.id.add_employer_2:
                    showBottomDialog(AddAuntFourActivity.this, add_employer_2);
                    break;
                case R.id.add_employer_3:
                    showBottomDialog(AddAuntFourActivity.this, add_employer_3);
                    break;
                case R.id.add_employer_4:
                    showBottomDialog(AddAuntFourActivity.this, add_employer_4);
                    break;
                // Submits the form. Employer mode returns at the end of its branch, so the worker
                // checks and request after it never run.
                case R.id.add_aunt_four_next:
                    if (StringUtils.isEmployer) {
                        String employers = "";
                        // Joins the employer photo paths in first-upload order. Two slots give
                        // "p1,p2," before the trim below, and an empty map stays "".
                        for (ImageView iView : employerMap.keySet()) {
                            employers = employers + employerMap.get(iView) + ",";
                        }
                        if (employers.endsWith(",")) {
                            employers = employers.substring(0, employers.length() - 1);
                        }
                        // Employer mode requires no field here. The status is sent as the code
                        // that matches the displayed label, and familyPhoto holds only photos
                        // uploaded on this screen.
                        MyOkHttpUtils.postRequest(WebUrlUtils.updateEmployer)
                                .addParams("id", employerId)
                            .addParams("sourceId", employerSourceId)
                            .addParams("employerStatus", DataUtils.getFollowStatusCode(add_employer_status_tv.getText() + ""))
                            .addParams("remark", add_employer_detail.getText() + "")
                            .addParams("evaluation", add_aunt_four_commect.getText() + "")
                            .addParams("familyPhoto", employers)
                            .addParams("userId", SharedPreUtils.getStringUserInfo("userId"))
                            .build().execute(new OnResultCallBack(AddAuntFourActivity.this) {
                            @Override
                            public void onSuccess(boolean isSuccess, String result) {
                                // On success it shows a toast, returns RESULT_OK to the caller and
                                // closes the screen. On failure the screen stays open so the user
                                // can retry.
                                if (isSuccess) {
                                    toast("添加成功！");
                                    setResult(RESULT_OK);
                                    finish();
                                } else {
                                    toast("网络请求失败，请检查网络后重试！");
                                }
                            }
                        });
                        return;
                    }

                    // A head picture is the only requirement checked in worker mode. Work, life
                    // and card lists may be empty strings.
                    if (StringUtils.isEmpty(head)) {
                        toast("请上传头像！");
                        return;
                    }
                    // 工作照
                    String works = "";
                    // Joined in the order slots were first filled. Uploads whose response has not
                    // arrived yet are not in the map and are left out.
                    for (ImageView iView : workMap.keySet()) {
                        works = works + workMap.get(iView) + ",";
                    }
                    if (works.endsWith(",")) {
                        works = works.substring(0, works.length() - 1);
                    }
                    // 生活照
                    String lifes = "";
                    for (ImageView iView : liveMap.keySet()) {
                        lifes = lifes + liveMap.get(iView) + ",";
                    }
                    if (lifes.endsWith(",")) {
                        lifes = lifes.substring(0, lifes.length() - 1);
                    }
                    // 身份证照
                    String cards = "";
                    for (ImageView iView : cardMap.keySet()) {
                        cards = cards + cardMap.get(iView) + ",";
                    }
                    if (cards.endsWith(",")) {
                        cards = cards.substring(0, cards.length() - 1);
                    }
                    // Saves the worker with fixed isPerfect and type values, along with the joined
                    // picture lists and the head and video paths.
                    MyOkHttpUtils.postRequest(WebUrlUtils.saveAunt).addParams("name", username)
                            .addParams("phone", phone)
                            .addParams("isPerfect", "1")
                            .addParams("type", "1")
                            .addParams("remark", add_aunt_four_jieshao.getText() + "")
                            .addParams("evaluation", add_aunt_four_commect.getText() + "")
                            .addParams("certificateImg", cards)
                            .addParams("workImg", works)
                            .addParams("lifeImg", lifes)
                            .addParams("homeImg", head)
                            .addParams("video", video)
                            .addParams("userId", SharedPreUtils.getStringUserInfo("userId"))
                            .build().execute(new OnResultCallBack(AddAuntFourActivity.this) {
                        @Override
                        public void onSuccess(boolean isSuccess, String result) {
                            // Unlike the employer branch, a successful save closes the screen
                            // without a toast.
                            if (isSuccess) {
                                setResult(RESULT_OK);
                                finish();
                            }else{
                                toast("网络请求失败，请检查网络后重试！");
                            }
                        }
                    });
                    break;
            }
        }
    };

    /**
     * Shows the status labels from DataUtils in a centred menu. Cancelling leaves the current
     * label as it is.
     */
    private void showSelect() {
        List<String> status = DataUtils.getEmployerFollowStatus();
        new MenuDialog.Builder(this).setGravity(Gravity.CENTER).setList(status).setListener(new MenuDialog.OnListener<String>() {
            @Override
            public void onSelected(BaseDialog dialog, int position, String data) {
                add_employer_status_tv.setText(data);
            }

            @Override
            public void onCancel(BaseDialog dialog) {

            }
        }).show();
    }

    /**
     * Sets the picker to choose a single video only. The result comes back through
     * onActivityResult with REQUEST_SELECT_IMAGES_CODE.
     */
    private void selectVideo() {
        com.lcw.library.imagepicker.ImagePicker.getInstance()
                .setTitle("选择视频")//设置标题
                .showVideo(true)//设置是否可以选择视频
                .setSingleType(true)//设置图片视频不能同时选择
                .setMaxCount(1)//设置最大选择数目
                .setImageLoader(new ImageLoader() {
                    @Override
                    public void loadImage(ImageView imageView, String imagePath) {

                    }

                    @Override
                    public void loadPreImage(ImageView imageView, String imagePath) {

                    }

                    @Override
                    public void clearMemoryCache() {
                    }
                })
                .start(AddAuntFourActivity.this, MyApplication.REQUEST_SELECT_IMAGES_CODE);
    }

    /**
     * Only the first selected path is used. The picture is shown at once and then uploaded, so a
     * slot can display an image before its server path is stored.
     */
    private void showBottomDialog(MyActivity activity, ImageView imageView) {
        PhotoActivity.start(activity, new PhotoActivity.OnPhotoSelectListener() {
            @Override
            public void onSelect(List<String> data) {
                String image = data.get(0);
                com.hjq.image.ImageLoader.with(activity).load(image).into(imageView);
                updateImage(image, imageView);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Handles only the picker request code with RESULT_OK. The first returned item is uploaded as
     * the video.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == MyApplication.REQUEST_SELECT_IMAGES_CODE && resultCode == RESULT_OK) {
            ArrayList<String> videos = data.getStringArrayListExtra("selectItems");
            if (videos != null && videos.size() > 0) {
                uploadVideo(videos.get(0));
            }
        }
    }

    /**
     * Uploads the local file as file_data and reads filePath from the JSON reply. isSuccess is not
     * checked. A reply without filePath throws a JSONException, which is printed, and the slot's
     * stored path is left unchanged.
     */
    private void updateImage(String path, ImageView imageView) {
        MyOkHttpUtils.postRequest(WebUrlUtils.uploadFile).addFile("file_data", (new File(path)).getName(), new File(path)).build().execute(new OnResultCallBack(AddAuntFourActivity.this) {
            @Override
            public void onSuccess(boolean isSuccess, String result) {
                try {
                    JSONObject json = new JSONObject(result);
                    String filePath = json.getString("filePath");
                    // The view id decides where the path goes. head and video hold a single value,
                    // so each upload overwrites the last, and a map put on an existing slot
                    // replaces that slot's path.
                    switch (imageView.getId()) {
                        case R.id.add_employer_1:
                        case R.id.add_employer_2:
                        case R.id.add_employer_3:
                        case R.id.add_employer_4:
                            employerMap.put(imageView, filePath);
                            break;
                        case R.id.add_aunt_four_head:
                            head = filePath;
                            break;
                        case R.id.add_aunt_four_video:
                            video = filePath;
                            break;
                        case R.id.add_aunt_four_card1:
                        case R.id.add_aunt_four_card2:
                        case R.id.add_aunt_four_card3:
                        case R.id.add_aunt_four_card4:
                            cardMap.put(imageView, filePath);
                            break;
                        case R.id.add_aunt_four_live1:
                        case R.id.add_aunt_four_live2:
                        case R.id.add_aunt_four_live3:
                        case R.id.add_aunt_four_live4:
                            liveMap.put(imageView, filePath);
                            break;
                        case R.id.add_aunt_four_work1:
                        case R.id.add_aunt_four_work2:
                        case R.id.add_aunt_four_work3:
                        case R.id.add_aunt_four_work4:
                            workMap.put(imageView, filePath);
                            break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Sends the file to the same upload endpoint as pictures and keeps only the returned filePath
     * as video. A parse failure is printed and leaves the earlier value in place.
     */
    private void uploadVideo(String path) {
        MyOkHttpUtils.postRequest(WebUrlUtils.uploadFile).addFile("file_data", (new File(path)).getName(), new File(path)).build().execute(new OnResultCallBack(AddAuntFourActivity.this) {
            @Override
            public void onSuccess(boolean isSuccess, String result) {
                try {
                    JSONObject json = new JSONObject(result);
                    video = json.getString("filePath");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
