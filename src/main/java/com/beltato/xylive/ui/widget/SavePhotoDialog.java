/*
 * Bottom sheet for a photo with cancel, report-or-delete and save actions, kept in one static
 * slot. Three static entry points each dismiss the current sheet, build a new full-width one and
 * set the fields that drive the actions. The album variant sets imgInfo with the isMyZone and
 * isShuoShuoImg flags, the URL variant sets imgUrl with type 1, and the view-only variant sets
 * imgUrl and hides the report button. Clicks become Event.SaveOrReportEvent posts on the default
 * EventBus, whose first argument picks the action: 1 for save, 2 when the button reads report, 3
 * when it reads delete. Save requests external storage write permission first.
 */
package com.beltato.xylive.ui.widget;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalrezo.util.ToastUtil;
import com.beltato.xylive.application.BaseApplication;
import com.beltato.xylive.bean.UserSpaceLiveImg;
import com.beltato.xylive.constants.FilePathCfg;
import com.beltato.xylive.event.Event;
import com.brabenex.khb.R;
import com.evvario.permission.PermissionCallback;
import com.evvario.permission.PermissionsUtil;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

public class SavePhotoDialog extends Dialog implements View.OnClickListener {
	RelativeLayout contentView;
	TextView tvCancel, tvReport, tvSave;
	private static SavePhotoDialog mDialog;

	UserSpaceLiveImg imgInfo;
	boolean isMyZone;
	boolean isShuoShuoImg;
	Activity mActivity;
	private String imgUrl;
	private int type = 0;

	public SavePhotoDialog(Context context, int theme) {
		super(context, theme);
		// The cast requires an Activity context; mActivity is later passed to the permission
		// request.
		mActivity = (Activity) context;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		Window window = getWindow();
		window.getDecorView().setPadding(0, 0, 0, 0);
		window.setGravity(Gravity.BOTTOM);
		// Cancelable; showDialog also enables cancel on touch outside.
		this.setCancelable(true);

		this.setContentView(R.layout.dialog_save_photo);

		// content_view shares the cancel handling in onClick, so tapping the layout's background
		// closes the sheet.
		contentView = (RelativeLayout) findViewById(R.id.content_view);

		tvCancel = (TextView) findViewById(R.id.tv_cancel);
		tvReport = (TextView) findViewById(R.id.report_tv);
		tvSave = (TextView) findViewById(R.id.save_tv);
		initListener();
	}

	public void initListener() {
		tvCancel.setOnClickListener(this);
		tvReport.setOnClickListener(this);
		tvSave.setOnClickListener(this);
		contentView.setOnClickListener(this);

	}

	public static SavePhotoDialog showDialog(Activity context, boolean isMyZone, UserSpaceLiveImg imgInfo,
			boolean isShuoShuoImg) {

		// The dismiss and null pair leaves mDialog null, so a fresh dialog is always created and
		// isShowing below is false.
		if (mDialog != null) {
			dismissDialog();
			mDialog = null;
		}
		if (mDialog == null) {
			mDialog = new SavePhotoDialog(context, R.style.fullscreen_dialog);
		}

		mDialog.isMyZone = isMyZone;
		mDialog.isShuoShuoImg = isShuoShuoImg;
		mDialog.imgInfo = imgInfo;

		if (!mDialog.isShowing()) {
			mDialog.setCanceledOnTouchOutside(true);
			// show runs onCreate, which finds tvReport, so the text and visibility changes below
			// must come after it. The window width is then set to the display width.
			mDialog.show();

			Display display = context.getWindowManager().getDefaultDisplay();
			WindowManager.LayoutParams lp = mDialog.getWindow().getAttributes();
			lp.width = display.getWidth();
			mDialog.getWindow().setAttributes(lp);

			// Report button by case: isMyZone without isShuoShuoImg shows delete, isMyZone with
			// isShuoShuoImg hides it, and isMyZone false shows report. onClick repeats the same
			// test to choose the event code.
			if (isMyZone && !isShuoShuoImg) {
				mDialog.tvReport.setText(R.string.text_delete);
			} else if (isMyZone && isShuoShuoImg) {
				mDialog.tvReport.setVisibility(View.GONE);
			} else {
				mDialog.tvReport.setText(R.string.report);
			}
		}
		return mDialog;
	}

	public static SavePhotoDialog showDialog(Activity context, String imgUrl) {

		if (mDialog != null) {
			dismissDialog();
			mDialog = null;
		}
		if (mDialog == null) {
			mDialog = new SavePhotoDialog(context, R.style.fullscreen_dialog);
		}
		mDialog.imgUrl = imgUrl;
		// type 1 makes onClick and saveAction use imgUrl instead of imgInfo, and the report button
		// posts delete code 3.
		mDialog.type = 1;
		if (!mDialog.isShowing()) {
			mDialog.setCanceledOnTouchOutside(true);
			mDialog.show();
			Display display = context.getWindowManager().getDefaultDisplay();
			WindowManager.LayoutParams lp = mDialog.getWindow().getAttributes();
			lp.width = display.getWidth();
			mDialog.getWindow().setAttributes(lp);
			mDialog.tvReport.setText(R.string.text_delete);
		}
		return mDialog;
	}

	// 仅查看，不能举报
	public static SavePhotoDialog showOnlyWatchDialog(Activity context, String imgUrl) {
		if (mDialog != null) {
			dismissDialog();
			mDialog = null;
		}
		if (mDialog == null) {
			mDialog = new SavePhotoDialog(context, R.style.fullscreen_dialog);
		}
		// type stays 0 and imgInfo stays null here, so save takes the imgUrl branch of saveAction.
		// The report button is hidden, so onClick's imgInfo branches are never reached.
		mDialog.imgUrl = imgUrl;
		if (!mDialog.isShowing()) {
			mDialog.setCanceledOnTouchOutside(true);
			mDialog.show();
			Display display = context.getWindowManager().getDefaultDisplay();
			WindowManager.LayoutParams lp = mDialog.getWindow().getAttributes();
			lp.width = display.getWidth();
			mDialog.getWindow().setAttributes(lp);
			mDialog.tvReport.setVisibility(View.GONE);
		}
		return mDialog;
	}

	/**
	 * There is no null check here; a null mDialog throws inside the try, and the exception is only
	 * printed.
	 */
	public static void dismissDialog() {
		try {
			mDialog.dismiss();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.content_view:
		case R.id.tv_cancel:
			this.dismiss();
			// Cancel and background taps also clear the static slot.
			mDialog = null;
			break;
		case R.id.report_tv:
			if (type == 1) {
				// Event arguments are the action code, the image ID (0 when only a URL is known)
				// and the URL (empty when the ID is used).
				EventBus.getDefault().post(new Event.SaveOrReportEvent(3, 0, imgUrl));
			} else {
				if (isMyZone && !isShuoShuoImg) {
					EventBus.getDefault().post(new Event.SaveOrReportEvent(3, imgInfo.ID, ""));
				} else {
					EventBus.getDefault().post(new Event.SaveOrReportEvent(2, imgInfo.ID, ""));
				}
			}
			this.dismiss();
			break;
		case R.id.save_tv:
			// Save runs only after the permission is granted. On denial a fixed toast is shown and
			// the sheet stays open.
			PermissionsUtil.requestPermissions(mActivity, new PermissionCallback() {
				@Override
				public void requestPermissionsSuccess() {
					saveAction();
					dismiss();
				}

				@Override
				public void denyPermission(String[] shouldShowPermission) {
					ToastUtil.showToast(BaseApplication.getInstance(),"请开启读写SD卡权限，以便应用保存图片");
				}

				@Override
				public void denyNotRemindPermission(String[] notRemindPermission) {
					ToastUtil.showToast(BaseApplication.getInstance(),"请到我的设置-权限设置中开启【读写SD卡】权限");
				}
			},Manifest.permission.WRITE_EXTERNAL_STORAGE);

		default:
			break;
		}
	}

	private void saveAction() {
		// Creates the zone photo directory if it does not exist before the save event is posted.
		File file = new File(FilePathCfg.ZONE_PHOTO_DIR);
		if (!file.exists()) {
			file.mkdirs();
		}
		if (type == 1) {
			EventBus.getDefault().post(new Event.SaveOrReportEvent(1, 0, imgUrl));
		} else {

			if (imgInfo != null) {
				if (imgInfo != null) {
					// With a non-empty BigUrl the event carries that URL for saving. Otherwise
					// only a toast naming imgInfo.localPath is shown, and no event is posted.
					if (imgInfo.BigUrl != null && !TextUtils.isEmpty(imgInfo.BigUrl)) {
						EventBus.getDefault().post(new Event.SaveOrReportEvent(1, imgInfo.ID, imgInfo.BigUrl));
					} else {
						ToastUtil.showToast(getContext(), "保存至" + imgInfo.localPath);

					}

				}
			} else {
				EventBus.getDefault().post(new Event.SaveOrReportEvent(1, 0, imgUrl));
			}
		}
	}
}
