/*
 * Shows the detail page for one script: initData fills the cover, title, player count and
 * duration, tags and price from the ScreenBaseInfo passed in the launching intent, then asks
 * PlayInfoPresenter for details. setInfo repaints the same header fields and adds the intro text
 * and role list. initView must run before the other methods, because they all use the views and
 * adapters it looks up. Taps go to the presenter or open other screens, and the view contract
 * methods open the team dialogs. Inside the team-creation dialog, a picked image is uploaded
 * through HwyModel, and the returned URL waits in upUrl until createAppointment sends it; loading
 * state and previews travel as EventBus events.
 */
package com.beltato.xylive.function.live.operation.official_voice_room.play.info;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrezo.util.StringUtil;
import com.zalrezo.util.ToastUtil;
import com.gyf.barlibrary.BarHide;
import com.gyf.barlibrary.ImmersionBar;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.beltato.download.util.Log;
import com.beltato.xylive.application.BaseApplication;
import com.beltato.xylive.bean.respone.play.PlayInfoContentResultInfo;
import com.beltato.xylive.bean.respone.play.base.ScreenBaseInfo;
import com.beltato.xylive.function.live.operation.official_voice_room.play.view.adapter.PlayInfoRoleRvAdapter;
import com.beltato.xylive.function.starcircle.play.model.ScriptTeamModel;
import com.beltato.xylive.mxt.MxtLoginManager;
import com.beltato.xylive.mxt.function.dialog.HasOneTeamDialog;
import com.beltato.xylive.mxt.function.dialog.NoFindTeamDialog;
import com.beltato.xylive.mxt.function.dialog.inf.HasOneTeamDialogListener;
import com.beltato.xylive.mxt.function.dialog.inf.NoFindTeamDialogListener;
import com.beltato.xylive.mxt.function.event.Event;
import com.beltato.xylive.mxt.function.login.dialog.PhotoTypeDialog;
import com.beltato.xylive.mxt.function.login.dialog.inf.PhotoTypeDialogListener;
import com.beltato.xylive.mxt.function.model.CommonConstant;
import com.beltato.xylive.mxt.function.store.CreateTeamDialog;
import com.beltato.xylive.mxt.function.store.inf.CreateTeamDialogListener;
import com.beltato.xylive.mxt.hwy.HwyModel;
import com.beltato.xylive.mxt.util.CommonPhotoUtil;
import com.beltato.xylive.mxt.util.MxtPickViewUtil;
import com.beltato.xylive.tools.utils.IntentUtil;
import com.beltato.xylive.tools.utils.Util;
import com.beltato.xylive.ui.widget.WaitDialog;
import com.beltato.xylive.widget.local.LopActivity;
import com.brabenex.khb.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import org.greenrobot.eventbus.EventBus;

public class PlayInfoActivity extends LopActivity implements View.OnClickListener, PlayInfoContract.View {

    private RecyclerView roleRv;
    private PlayInfoRoleRvAdapter roleRvAdapter;
    private RecyclerView rvVideo;
    private PlayInfoBottomRvAdapter videoRvAdapter;
    private LinearLayout bgRoot;
    private ImageView backIv, logoIv;
    private TextView titleTv, tvTime, tvType1, tvType2, tvType3, introTv, tvPublisher, tvPrice;
    private ImageView introOpenIv;
    private FrameLayout flCreateTeam, flQuickJoin;
    private View llBottom;
    private PlayInfoPresenter presenter;
    /**
     * True while the intro text is expanded; onClick flips it and sets the line limit and the
     * arrow rotation to match.
     */
    private boolean isOpen = false;

    /**
     * Set once from the intent in initData and never replaced by setInfo, so showCreateDlg and
     * showTeamDialog show the values the page was opened with.
     */
    private ScreenBaseInfo baseInfo;

    private CommonPhotoUtil commonPhotoUtil;
    private MxtPickViewUtil pickViewUtil;
    private HwyModel hwyModel;

    /**
     * headUrl holds the local path of the last picked image and is posted for preview when its
     * upload succeeds. upUrl holds the URL returned by that upload and stays empty until an upload
     * succeeds.
     */
    private String headUrl = "", upUrl = "";
    private boolean hasBottom = true;//底部可点击部分是否存在.


    @Override
    public void initView() {
        // 透明状态栏
        ImmersionBar.with(this)
                .statusBarAlpha(0.0f)
                .statusBarDarkFont(true)
                .init();
        setContentView(R.layout.play_info_layout);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        bgRoot = findViewById(R.id.ll_play_info_root);
        backIv = findViewById(R.id.play_info_back_iv);
        logoIv = findViewById(R.id.play_info_logo_iv);
        titleTv = findViewById(R.id.play_info_title_tv);
        tvTime = findViewById(R.id.tv_play_info_time);
        tvType1 = findViewById(R.id.tv_play_info_type1);
        tvType2 = findViewById(R.id.tv_play_info_type2);
        tvType3 = findViewById(R.id.tv_play_info_type3);
        tvPublisher = findViewById(R.id.tv_play_info_publisher);
        tvPrice = findViewById(R.id.tv_play_info_price);
        flCreateTeam = findViewById(R.id.fl_play_info_create_team);
        flQuickJoin = findViewById(R.id.fl_play_info_quick_join);
        introTv = findViewById(R.id.play_info_intro_tv);
        introOpenIv = findViewById(R.id.play_info_intro_tv_open_iv);
        roleRv = findViewById(R.id.play_info_role_rv);
        rvVideo = findViewById(R.id.rv_play_info_video);
        llBottom = findViewById(R.id.ll_bottom);
        roleRvAdapter = new PlayInfoRoleRvAdapter();
        roleRv.setAdapter(roleRvAdapter);
        videoRvAdapter = new PlayInfoBottomRvAdapter();
        rvVideo.setAdapter(videoRvAdapter);
        // 底部视频区域先隐藏
        llBottom.setVisibility(View.GONE);
    }

    @Override
    public void initTranName() {
        // Transition names exist only from API 21. These two strings must match the names on the
        // source screen's views for the shared-element animation to pair them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ViewCompat.setTransitionName(logoIv, "playlistlogo");
            ViewCompat.setTransitionName(titleTv, "playlisttitle");
        }
    }

    /**
     * Returns n ints from the range, each different from the others, or null when n is larger than
     * the range or max is below min. Math.random() stays under 1, so num runs from min to max.
     */
    public int[] randomCommon(int min, int max, int n) {
        if (n > (max - min + 1) || max < min) {
            return null;
        }
        int[] result = new int[n];
        int count = 0;
        // Rejection sampling: a draw that repeats an earlier value is discarded and drawn again.
        // The loop therefore ends only after n distinct values are found, and draws get more
        // likely to repeat as n nears the range size.
        while (count < n) {
            // Example: min 3, max 7 gives a span of 5; Math.random() * 5 truncates to 0..4, and
            // adding 3 gives 3..7.
            int num = (int) (Math.random() * (max - min + 1)) + min;
            boolean flag = true;
            // The scan covers only the slots filled so far.
            for (int j = 0; j < count; j++) {
                if (num == result[j]) {
                    flag = false;
                    break;
                }
            }
            if (flag) {
                result[count] = num;
                count++;
            }
        }
        return result;
    }

    /**
     * Indexes 0 to 5 each pick one tag background; any other index leaves the view's background as
     * it was.
     */
    private void setTipsColor(int index, TextView tv) {
        switch (index) {
            case 0:
                tv.setBackgroundResource(R.drawable.bg_c18_script_tip0);
                break;
            case 1:
                tv.setBackgroundResource(R.drawable.bg_c18_script_tip1);
                break;
            case 2:
                tv.setBackgroundResource(R.drawable.bg_c18_script_tip2);
                break;
            case 3:
                tv.setBackgroundResource(R.drawable.bg_c18_script_tip3);
                break;
            case 4:
                tv.setBackgroundResource(R.drawable.bg_c18_script_tip4);
                break;
            case 5:
                tv.setBackgroundResource(R.drawable.bg_c18_script_tip5);
                break;

        }
    }

    private void handleFlex(List<String> bean) {
        // All three tags are hidden first so a second call, as from setInfo after initData, clears
        // tags left from the earlier data.
        tvType1.setVisibility(View.GONE);
        tvType2.setVisibility(View.GONE);
        tvType3.setVisibility(View.GONE);
        if (Util.isCollectionEmpty(bean)) {
            return;
        }
        // Only the first three entries are shown. With tips [A, B, C, D], A, B and C appear and D
        // is dropped.
        if (bean.size() > 0) {
            tvType1.setVisibility(View.VISIBLE);
            tvType1.setText(bean.get(0));
        }
        if (bean.size() > 1) {
            tvType2.setVisibility(View.VISIBLE);
            tvType2.setText(bean.get(1));
        }
        if (bean.size() > 2) {
            tvType3.setVisibility(View.VISIBLE);
            tvType3.setText(bean.get(2));
        }
    }

    @Override
    public void initListener() {
        backIv.setOnClickListener(this);
        tvPublisher.setOnClickListener(this);
        introOpenIv.setOnClickListener(this);
        flCreateTeam.setOnClickListener(this);
        flQuickJoin.setOnClickListener(this);
        // Only the position goes to the presenter, which resolves it against its own role data.
        roleRvAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                presenter.roleItemClick(position);
            }
        });
        videoRvAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Every item opens the same fixed video address; the clicked position is not used.
                IntentUtil.toPlayVideoInfo(com.beltato.xylive.function.live.operation.official_voice_room.play.info.PlayInfoActivity.this, "http://res.media.example/MicroVideo/sample_video.MP4");
            }
        });
    }

    @Override
    public void initData() {
        commonPhotoUtil = new CommonPhotoUtil();
        pickViewUtil = new MxtPickViewUtil();
        hwyModel = new HwyModel();
        // The callback is bound before any upload can start from the team dialog, so every upload
        // result reaches headUploadCallback.
        hwyModel.bindCallback(headUploadCallback);

        if (getIntent().getExtras() != null) {

            Bundle bundle = getIntent().getExtras();
            // Reads the ScreenBaseInfo that the launching screen stored under the key "itemBean".
            baseInfo = bundle.getParcelable("itemBean");

            // Corner radius 20 with margin 0, so the cover is drawn edge to edge with rounded
            // corners.
            RoundedCornersTransformation roundedCornersTransformation = new RoundedCornersTransformation(20, 0);
            try {
                Glide.with(this)
                        .load(baseInfo.Picture)
                        .apply(RequestOptions.bitmapTransform(roundedCornersTransformation))
                        .placeholder(R.drawable.default_shu_big_icon)
                        .into(logoIv);
            } catch (Exception e) {
                e.printStackTrace();
            }
            logoIv.setScaleType(ImageView.ScaleType.FIT_XY);
            titleTv.setText(baseInfo.Name);

            // The count and duration are joined by "|". For example, Players 4 and Duration "2h"
            // give "4人|2h", while 0 players and a blank duration leave just "|".
            String s =
                    "<font color='rgba(0,0,0,0.5)'>人数时长：</font>"
                            + "<font color='#000000'>"
                            + (baseInfo.Players > 0 ? baseInfo.Players + "人" : "") + "|"
                            + (!StringUtil.isBlank(baseInfo.Duration) ? baseInfo.Duration : "")
                            + "</font>";
            tvTime.setText(Html.fromHtml(s));

            // Tag order is themes, then difficulty, then classifications. Because handleFlex shows
            // three at most, two themes plus a difficulty already leave no room for any
            // classification.
            List<String> tips = new ArrayList<>();
            if (baseInfo.Theme != null && baseInfo.Theme.size() > 0) {
                tips.addAll(baseInfo.Theme);
            }
            if (!StringUtil.isBlank(baseInfo.Difficulty)) {
                tips.add(baseInfo.Difficulty);
            }

            if (baseInfo.Classify != null && baseInfo.Classify.size() > 0) {
                tips.addAll(baseInfo.Classify);
            }
            handleFlex(tips);

            // The publisher line uses fixed label text rather than a field of baseInfo; tapping it
            // opens the studio screen through onClick.
            tvPublisher.setText(Html.fromHtml(
                    "<font color='rgba(0,0,0,0.5)'>发行商\t：</font>"
                            + "<font color='#000000'>"
                            + "工作室名称"
                            + "</font>"
            ));
            // A price of zero or below shows the free label. A positive price shows per-person
            // coins, and adds a cashback figure only when both ActInfo and UserDiscount are
            // present.
            if (baseInfo.SuggestPrice > 0) {
                String str = "<font color='rgba(0,0,0,0.5)'>剧本价格：</font>"
                        + "<font color='#000000'>"
                        + (baseInfo.SuggestPrice + "萌币/人")
                        + "</font>";
                if (baseInfo.ActInfo != null) {
                    if (baseInfo.ActInfo.UserDiscount != null) {
                        // Math.ceil returns a double, so the figure prints with a decimal. For
                        // example, SuggestPrice 100 and DiscountPrice 80 give ceil(20) = 20.0,
                        // shown as "返20.0萌币".
                        str = "<font color='rgba(0,0,0,0.5)'>剧本价格：</font>"
                                + "<font color='#000000'>"
                                + (baseInfo.SuggestPrice + "萌币/人")
                                + "</font>" + "<font color='#ff6f00'>  返" + String.valueOf(Math.ceil(baseInfo.SuggestPrice - baseInfo.ActInfo.UserDiscount.DiscountPrice)) + "萌币" + "</font>";
                    }
                }
                tvPrice.setText(Html.fromHtml(str));
            } else {
                tvPrice.setText(Html.fromHtml(
                        "<font color='rgba(0,0,0,0.5)'>剧本价格：</font>"
                                + "<font color='#000000'>"
                                + "免费"
                                + "</font>"
                ));
            }
            // The presenter exists only on this branch. The click and role handlers set in
            // initListener call it, so they rely on the intent having carried extras.
            presenter = new PlayInfoPresenter(this);
            presenter.getInfo(baseInfo);
            // Ten items "0" to "9". PlayInfoBottomRvAdapter never reads the string, so only the
            // count decides how many identical rows appear.
            List<String> list = new ArrayList<>();
            for (int i = 0; i < 10; i++) {
                list.add(i + "");
            }
            videoRvAdapter.setNewData(list);
            // The global flag sets the quick-join button first. The hasBottom check below must
            // come after it, or the flag could show the button again on a page opened without a
            // bottom bar.
            if(CommonConstant.isHasQuickJoin){
                flQuickJoin.setVisibility(View.VISIBLE);
            }else {
                flQuickJoin.setVisibility(View.GONE);
            }
            //获取hasBottom,如果不传默认显示.
            hasBottom = bundle.getBoolean("hasBottom", true);
            if (!hasBottom) {
                flCreateTeam.setVisibility(View.GONE);
                flQuickJoin.setVisibility(View.GONE);
            }
        } else {
            // Without extras there is nothing to show, so the page reports a data error and
            // closes; the presenter is never created.
            ToastUtil.showMidToast(this, "数据错误");
            finish();
        }


    }

    /**
     * Inflating with a null parent means the item root's layout parameters are not applied until a
     * container adds the view.
     */
    private View getTIpView(String str) {
        View view = LayoutInflater.from(this).inflate(R.layout.play_list_item_tip_item,
                null);
        TextView tv = view.findViewById(R.id.play_list_item_tip_item_tv);
        tv.setText(str);
        return view;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the ImmersionBar setup started in initView. It also closes any team-creation dialog
        // opened from showCreateDlg, including one reached through showTeamDialog.
        ImmersionBar.with(this).destroy();
        CreateTeamDialog.dismissDialog();
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.play_info_back_iv:
                closeActivity();
                break;
            case R.id.tv_play_info_publisher:
                IntentUtil.toPlayStudioActivity(this);
                break;
            case R.id.play_info_intro_tv_open_iv:
                // Collapsed shows five lines with the arrow at 0 degrees; expanded turns the arrow
                // to 180 degrees.
                if (isOpen) {
                    isOpen = false;
                    introTv.setMaxLines(5);
                    introOpenIv.animate().rotation(0).start();
                } else {
                    isOpen = true;
                    // 100000 lines works as no limit for any realistic intro text.
                    introTv.setMaxLines(100000);
                    introOpenIv.animate().rotation(180).start();
                }
                break;
            case R.id.fl_play_info_create_team:
                presenter.createRoomQuickRoom();
                break;
            case R.id.fl_play_info_quick_join:
                presenter.getQuickRoom();
                break;
            default:
                break;

        }
    }


    @Override
    public void showLoadingDialog(boolean isShow) {
        if (isShow){
            WaitDialog.showDialog(this);
        }else{
            WaitDialog.dismissDialog();
        }
    }

    @Override
    public void setGameingCount(int count) {

    }

    @Override
    public void setInfo(PlayInfoContentResultInfo bean) {
        // The bean and its ScreenBaseInfo are checked for null; other null fields on the result
        // are not guarded against.
        if (bean == null || bean.ScreenBaseInfo == null) {
            return;
        }
        // The fetched info is used only for display here; baseInfo keeps the intent's copy. Unlike
        // initData, this also fills the intro text and the role list.
        ScreenBaseInfo info = bean.ScreenBaseInfo;

        RoundedCornersTransformation roundedCornersTransformation = new RoundedCornersTransformation(20, 0);
        try {
            Glide.with(this)
                    .load(info.Picture)
                    .apply(RequestOptions.bitmapTransform(roundedCornersTransformation))
                    .placeholder(R.drawable.default_shu_big_icon)
                    .into(logoIv);
        } catch (Exception e) {
            e.printStackTrace();
        }
        logoIv.setScaleType(ImageView.ScaleType.FIT_XY);
        titleTv.setText(info.Name);

        String s =
                "<font color='rgba(0,0,0,0.5)'>人数时长：</font>"
                        + "<font color='#000000'>"
                        + (info.Players > 0 ? info.Players + "人" : "") + "|"
                        + (!StringUtil.isBlank(info.Duration) ? info.Duration : "")
                        + "</font>";
        tvTime.setText(Html.fromHtml(s));

        List<String> tips = new ArrayList<>();
        if (info.Theme != null && info.Theme.size() > 0) {
            tips.addAll(info.Theme);
        }
        if (!StringUtil.isBlank(info.Difficulty)) {
            tips.add(String.valueOf(info.Difficulty));
        }

        if (info.Classify != null && info.Classify.size() > 0) {
            tips.addAll(info.Classify);
        }
        handleFlex(tips);
        tvPublisher.setText(Html.fromHtml(
                "<font color='rgba(0,0,0,0.5)'>发行商\t：</font>"
                        + "<font color='#000000'>"
                        + "工作室名称"
                        + "</font>"
        ));
        introTv.setText(Html.fromHtml(info.SPDesc));
        // A null role list keeps whatever roles the adapter already holds instead of clearing
        // them.
        if (bean.ScreenRoleInfos != null) {
            roleRvAdapter.setNewData(bean.ScreenRoleInfos);
        }
        // Resets the same ten placeholder rows that initData set.
        List<String> list = new ArrayList<>();
        for (int i = 0; i < 10
                ; i++) {
            list.add(i + "");
        }
        videoRvAdapter.setNewData(list);
    }

    /**
     * Receives the outcome of the image uploads started in setQcode; only the URL success and
     * failure callbacks act.
     */
    private HwyModel.UploadObjectCallback headUploadCallback = new HwyModel.UploadObjectCallback() {
        @Override
        public void onTaskStart() {
        }

        @Override
        public void onTaskProgress(double v) {

        }

        @Override
        public void onTaskSuccess() {

        }

        @Override
        public void onTaskSuccess(String url) {
            // The event carries the local path, not the remote URL, and an empty second field,
            // which marks it as an image update rather than a time update.
            EventBus.getDefault().post(new Event.UpdateAppointment(headUrl, ""));
            EventBus.getDefault().post(new Event.loadingEvent(false));
            // Stored for createAppointment, which sends this URL with the appointment.
            upUrl = url;
        }

        @Override
        public void onTaskFailure(String message) {
            // Only the loading indicator is cleared; upUrl keeps its previous value, which is
            // empty if no upload has succeeded.
            EventBus.getDefault().post(new Event.loadingEvent(false));

        }

        @Override
        public void onTaskCancel() {

        }

        @Override
        public void onTaskFinish() {

        }
    };

    /**
     * 生成带文件后缀的 objectKey.
     *
     * @param url  所选择的文件路径
     * @param name 所设置的文件名称
     * @return objectKey
     */
    private String createObjectKey(String url, String name) {
        // One timestamp feeds both the date folder and the file name prefix, so the two always
        // agree.
        long time = System.currentTimeMillis();
        String suffix = Util.getFileExtension(url);
        String date = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(time);
        // Keys take the form userdata/<userID>/<yyyy-MM-dd>/<millis>_<name>.<ext>, with ext from
        // Util.getFileExtension on the picked path and name "pic" from both callers.
        String objectKey = "userdata" + File.separator + MxtLoginManager.getInstance().getUserID() + File.separator + date + File.separator + time + "_" + name + "." + suffix;
        return objectKey;
    }

    private MxtPickViewUtil.AppointmentTimeSelectListener appointmentTimeSelectListener = new MxtPickViewUtil.AppointmentTimeSelectListener() {

        // The picked time goes out with an empty first field, the reverse of the upload event, so
        // a listener can tell the two updates apart.
        @Override
        public void result(String str) {
            Log.e("result", str);
            EventBus.getDefault().post(new Event.UpdateAppointment("", str));

        }
    };

    @Override
    public void creatAppointmentSuccess(long id) {
        // If ScriptTeamModel reports a team already joined, the user sees "您已有组队" instead of the
        // appointment page; the dialog is closed in both cases.
        if (ScriptTeamModel.get().isJoined()) {
            ToastUtil.showMidToast(BaseApplication.getInstance(), "您已有组队");
        } else {
            IntentUtil.toAppointmentInfoActivity(this, id);
        }
        CreateTeamDialog.dismissDialog();
    }

    @Override
    public void toTeamInfo(long RoomID) {
        IntentUtil.toScriptActivity(this, RoomID);
    }

    @Override
    public void toTeamRoom(long RoomID) {
        IntentUtil.toScriptActivity(getContext(), RoomID);

    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showNoFindDialog() {
        NoFindTeamDialog.showDialog(this, new NoFindTeamDialogListener() {

            @Override
            public void toPlayStore() {

            }
        });

    }

    @Override
    public void showCreateDlg() {
        // The dialog gets the intent's baseInfo; its callbacks below route team size, start time,
        // image choice and final creation back here.
        CreateTeamDialog.showDialog(this, baseInfo, new CreateTeamDialogListener() {

            @Override
            public void createTeam(String NumMax) {
                // Integer.parseInt throws NumberFormatException if the dialog passes a non-numeric
                // or empty size.
                presenter.createRoom(Integer.parseInt(NumMax));
            }

            @Override
            public void setStartTime() {
                // Hides the navigation bar before the time picker opens over the screen.
                ImmersionBar.with(com.beltato.xylive.function.live.operation.official_voice_room.play.info.PlayInfoActivity.this)
                        .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
                        .init();
                // The pattern gives the display format, year month day then hour and minute, that
                // the picker uses for its result string.
                pickViewUtil.showAppointmentTimePicker(PlayInfoActivity.this, "yyyy年MM月dd日 HH:mm", appointmentTimeSelectListener);
            }

            @Override
            public void setQcode() {
                PhotoTypeDialog.showDialog(PlayInfoActivity.this, new PhotoTypeDialogListener() {
                    @Override
                    public void choosePhoto() {
                        commonPhotoUtil.toCamera(PlayInfoActivity.this, new CommonPhotoUtil.CommonPhotoCallBack() {
                            @Override
                            public void onResult(ArrayList<Photo> resultPhotos) {
                                // Only the first returned photo is used; an empty or null result
                                // does nothing and starts no loading state.
                                if (resultPhotos != null && resultPhotos.size() > 0) {
                                    EventBus.getDefault().post(new Event.loadingEvent(true));
                                    String url = resultPhotos.get(0).path;
                                    Log.e("url", url);
                                    headUrl = url;
                                    String objectKey = createObjectKey(url, "pic");
                                    // The loading state shown here is cleared by
                                    // headUploadCallback on success or failure.
                                    hwyModel.uploadAction("res-example-com", objectKey, new File(url));

                                }

                            }
                        });
                    }

                    @Override
                    public void choosePicture() {
                        // Same flow as choosePhoto, but the image comes from the gallery instead
                        // of the camera.
                        commonPhotoUtil.toPicture(PlayInfoActivity.this, new CommonPhotoUtil.CommonPhotoCallBack() {
                            @Override
                            public void onResult(ArrayList<Photo> resultPhotos) {
                                if (resultPhotos != null && resultPhotos.size() > 0) {
                                    EventBus.getDefault().post(new Event.loadingEvent(true));
                                    String url = resultPhotos.get(0).path;
                                    Log.e("url", url);
                                    headUrl = url;

                                    String objectKey = createObjectKey(url, "pic");
                                    hwyModel.uploadAction("res-example-com", objectKey, new File(url));

                                }

                            }
                        });
                    }
                });

            }

            @Override
            public void createAppointment(String startTime, String title, String desc) {
                // Sends the uploaded URL rather than the local path; if no upload has finished,
                // upUrl is still empty, and the title argument is not forwarded.
                presenter.toCreateAppointment(startTime, upUrl, desc);
            }
        });
    }

    @Override
    public void showTeamDialog(long RoomID) {
        // Picture and name come from the intent's baseInfo, not from the details loaded in
        // setInfo.
        HasOneTeamDialog.showDialog(this, baseInfo.Picture, baseInfo.Name, new HasOneTeamDialogListener() {
            @Override
            public void toRoom() {
                toTeamRoom(RoomID);
            }

            @Override
            public void toCreate() {
                // Choosing to create anyway reopens the same creation dialog used elsewhere on
                // this page.
                showCreateDlg();
            }
        });
    }
}
