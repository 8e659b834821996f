/*
 * Shows a full-screen, bottom-anchored dialog with a three-column grid of local media and a title
 * bar. AlbumsSelectPresenter holds the selection logic, and this class hands it views through
 * IAlbumsSelectContract. A caller gets the dialog from showDialog and then calls bindData, which
 * passes the media type, the limit and any earlier picks to the presenter and sets the right-hand
 * button label. Grid taps go to presenter.onAdapterClick, and the center title opens the folder
 * popup. The right button dismisses the dialog and passes the presenter's chosen list to the
 * callback, and a static field tracks the instance opened through showDialog.
 */
package com.beltato.xylive.widget.album;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrezo.util.ScreenUtil;
import com.zalrezo.widget.base.dialog.BaseDialog;
import com.zalrezo.widget.recyclerview.adapter.CYJHRecyclerAdapter;
import com.beltato.xylive.bean.media.MediaBean;
import com.beltato.xylive.widget.album.adapter.SelectAlbumAdapter;
import com.beltato.xylive.widget.album.inf.IAlbumsSelectContract;
import com.beltato.xylive.widget.album.inf.ISelectPhotoCallback;
import com.beltato.xylive.widget.base.recyclerview.RecyclerViewItemDecoration;
import com.brabenex.khb.R;

import java.util.List;

public class AlbumsSelectDialog extends BaseDialog implements IAlbumsSelectContract {
    private ISelectPhotoCallback iSelectPhotoCallback;
    protected RecyclerView recyclerView;
    protected SelectAlbumAdapter adapter;
    protected AlbumsSelectPresenter presenter;
    private Context mContext;
    private TextView rightTv;
    /**
     * An empty label hides the right button in setRightTextNum, so a caller that passes no button
     * text gets no confirm button.
     */
    private String rightTitleBtnText = "";

    public AlbumsSelectDialog(Context context) {
        super(context, R.style.MyDialog);
        mContext = context;
    }

    /**
     * presenter stays null until initData has run, so this must be called on a dialog that is
     * already set up, such as the one showDialog returns. Passing a null chooseList shows a count
     * of 0.
     */
    public void bindData(MediaBean.Type type, int totalCanChooseNum, String btnText, List<MediaBean> chooseList, ISelectPhotoCallback iSelectPhotoCallback) {
        presenter.bindData(type, totalCanChooseNum, chooseList);
        this.iSelectPhotoCallback = iSelectPhotoCallback;
        rightTitleBtnText = btnText;
        setRightTextNum(chooseList == null ? 0 : chooseList.size(), totalCanChooseNum);
    }

    @Override
    public void initDataBeforView() {
        Window dialogWindow = this.getWindow();
        // Clearing the decor padding, together with the screen-sized width and height below, lets
        // the window fill the screen edge to edge instead of keeping the default dialog inset.
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.width = ScreenUtil.getCurrentScreenWidth1(getContext()); //设置宽度
        p.height = ScreenUtil.getCurrentScreenHeight1(getContext());  //设置高度
        dialogWindow.setAttributes(p);
    }

    @Override
    public void initView() {
        setContentView(R.layout.local_albums_select_dialog);
        rightTv = findViewById(R.id.titleRightText);
        recyclerView = findViewById(R.id.albumsSelectListView);
        adapter = new SelectAlbumAdapter(getContext());
        // Three columns. The adapter stays empty until the presenter's album scan calls
        // notifyDataSetChanged with a list.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerView.addItemDecoration(new RecyclerViewItemDecoration(2, getContext().getResources().getColor(com.rich.oauth.R.color.white),
                ScreenUtil.dip2px(getContext(), 4), ScreenUtil.dip2px(getContext(), 4), ScreenUtil.dip2px(getContext(), 4)));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        // The presenter is built here, not in the constructor, so getCurContext, getCenterTitle
        // and the adapter it later calls must already exist by the time it uses them.
        presenter = new AlbumsSelectPresenter(this);
    }


    @Override
    public void initListener() {
        adapter.setOnItemClick(new CYJHRecyclerAdapter.IOnItemCilick() {
            @Override
            public void onItemClick(View v, int position) {
                presenter.onAdapterClick(position);
            }
        });
        findViewById(R.id.titleLeftText).setOnClickListener(v -> dismiss());
        findViewById(R.id.titleCenterText).setOnClickListener(v -> presenter.showPopupWindow());
        // The dialog is dismissed before the callback runs. The list handed over is the
        // presenter's own chooseList, not a copy.
        findViewById(R.id.titleRightText).setOnClickListener(v -> {
            dismiss();
            if (iSelectPhotoCallback != null)
                iSelectPhotoCallback.callback(presenter.getChooseList());
        });
    }

    @Override
    public ISelectPhotoCallback getCallback() {
        return iSelectPhotoCallback;
    }

    @Override
    public CYJHRecyclerAdapter getRecyclerViewAdapter() {
        return adapter;
    }

    @Override
    public View getTitleViewGroup() {
        return findViewById(R.id.normalToolbarLayout);
    }

    @Override
    public TextView getCenterTitle() {
        return findViewById(R.id.titleCenterText);
    }

    @Override
    public void setRightTextNum(int chooseSortNum, int totalCanChooseNum) {
        // Example: the label "Send" with 2 chosen out of 9 shows "Send (2/9)". An empty or null
        // label hides the view but keeps its space, because INVISIBLE is used rather than GONE.
        if (TextUtils.isEmpty(rightTitleBtnText)) rightTv.setVisibility(View.INVISIBLE);
        else {
            rightTv.setVisibility(View.VISIBLE);
            rightTv.setText(rightTitleBtnText + String.format(" (%1$d/%2$d)", chooseSortNum, totalCanChooseNum));
        }
    }

    @Override
    public Context getCurContext() {
        return mContext;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Clears the static reference so that the next showDialog builds a new dialog.
        dialog = null;
    }

    private static AlbumsSelectDialog dialog = null;

    public static AlbumsSelectDialog showDialog(Context context) {
        // Any open instance is dismissed first, and its dismiss nulls the field, so each call
        // builds and shows a new dialog.
        if (dialog != null) dismissCurDialog();
        if (dialog == null) {
            dialog = new AlbumsSelectDialog(context);
            dialog.show();
        }
        return dialog;
    }

    public static void dismissCurDialog() {
        if (dialog != null) dialog.dismiss();
        dialog = null;
    }
}
