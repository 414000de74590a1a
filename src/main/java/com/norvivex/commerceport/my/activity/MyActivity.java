/*
 * Profile screen. initViews sets up the title bar, builds the picture-selector and crop styles,
 * and requests the user info; onRestart requests the info again. Every bound row click arrives at
 * onViewClicked, which either opens another screen or shows one of the QMUI dialogs for logout,
 * account cancellation or camera permission. Changing the avatar goes from
 * checkPermissionsAndPickImage to showAvatarChooser and then chooseImage, which needs the styles
 * built by configPictureStyle. uploadAvatar posts a file with the token, and showLoadingDialog
 * shows a success tip and later hands that tip to ReloadProfileRunnable. Network requests carry
 * the activity as their OkGo tag.
 */
package com.norvivex.commerceport.my.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.norvivex.commerceport.R;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.style.PictureCropParameterStyle;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.norvivex.commerceport.globals.base.BaseActivity;
import com.norvivex.commerceport.globals.base.BaseWebActivity;
import com.norvivex.commerceport.globals.base.TitleBarHelper;
import com.norvivex.commerceport.globals.utils.GlideImageEngine;
import com.norvivex.commerceport.globals.utils.UserUtils;

import java.io.File;

/**
 * 个人资料
 */
public class MyActivity extends BaseActivity {
   /**
    * QMUI dialog style passed to create() by the logout, cancellation and permission dialogs; the
    * avatar chooser uses a plain AlertDialog and the tip dialog is created without it.
    */
   private int dialogTheme = R.style.QMUI_Dialog;

   /**
    * The view fields below are filled by the MyActivity_ViewBinding constructor and set back to
    * null by its unbind, so they are usable only between those two calls.
    */
   @BindView(R.id.out_button)
   Button outButton;
   @BindView(R.id.ll_xgtx)
   LinearLayout llXgtx;
   @BindView(R.id.tv_xgxm)
   TextView tvXgxm;
   @BindView(R.id.ll_xgxm)
   LinearLayout llXgxm;
   @BindView(R.id.tv_xgnc)
   TextView tvXgnc;
   @BindView(R.id.ll_xgnc)
   LinearLayout llXgnc;
   @BindView(R.id.tv_xgsjh)
   TextView tvXgsjh;
   @BindView(R.id.ll_xgsjh)
   LinearLayout llXgsjh;
   @BindView(R.id.tv_xggxqm)
   TextView tvXggxqm;
   @BindView(R.id.ll_xggxqm)
   LinearLayout llXggxqm;
   @BindView(R.id.quiv_xgtx)
   QMUIRadiusImageView quivXgtx;
   @BindView(R.id.tv_my_xy)
   TextView tvMyXy;
   /**
    * 联系手机号
    */
   String phone;
   /**
    * Holds the ll_zxyh row despite the tv prefix; clicking it opens the cancellation dialog.
    */
   @BindView(R.id.ll_zxyh)
   LinearLayout tvZxyh;
   private PictureParameterStyle pictureStyle;    // 图片选择 - 样式
   private PictureCropParameterStyle cropStyle;     // 图片裁剪 - 样式
   long timestamp = 0;
   /**
    * Remaining milliseconds of the cancellation countdown: RemainingTimeCounter writes it on each
    * tick, CancelAccountConfirmListener reads it.
    */
   long remainingTime;

   /**
    * One timer per activity instance, created with the activity itself so the counter can write
    * remainingTime; showCancelAccountDialog starts it each time that dialog opens.
    */
   private CountDownTimer jsjs = new RemainingTimeCounter(this, 10000, 1000);

   /**
    * 配置图片选择样式
    */
   private void configPictureStyle() {
      // Must run before chooseImage, because both selector branches pass pictureStyle and
      // cropStyle and these fields stay null until this method assigns them. BAR_COLOR is shared
      // by the status bar, title bar, navigation bar and crop bar so the picker and cropper look
      // alike. The crop style's last argument reuses pictureStyle.isChangeStatusBarFontColor, so
      // the status bar font of the crop screen follows the same setting.
      final int BAR_COLOR = Color.parseColor("#393a3e");
      final int TITLE_TEXT_COLOR = ContextCompat.getColor(this, R.color.picture_color_white);
      // 全局样式
      pictureStyle = new PictureParameterStyle();
      pictureStyle.isChangeStatusBarFontColor = false;            // 是否改变状态栏字体颜色(黑白切换)
      pictureStyle.isOpenCompletedNumStyle = false;               // 已完成按钮是否显示编号
      pictureStyle.isOpenCheckNumStyle = true;                    // 图片右下角圆圈是否显示序号
      pictureStyle.pictureStatusBarColor = BAR_COLOR;             // 状态栏的颜色
      pictureStyle.pictureTitleBarBackgroundColor = BAR_COLOR;    // 标题栏背景色
      pictureStyle.pictureContainerBackgroundColor = ContextCompat.getColor(this, R.color.picture_bg);  // 图片列表背景色
      pictureStyle.pictureTitleUpResId = R.drawable.picture_icon_arrow_up;                  // 相册列表标题栏右侧上拉箭头
      pictureStyle.pictureTitleDownResId = R.drawable.picture_icon_arrow_down;              // 相册列表标题栏右侧下拉箭头
      pictureStyle.pictureFolderCheckedDotStyle = R.drawable.picture_orange_oval;           // 相册文件夹列表选中圆点
      pictureStyle.pictureLeftBackIcon = R.drawable.picture_icon_close;                     // 返回箭头
      pictureStyle.pictureTitleTextColor = TITLE_TEXT_COLOR;      // 标题字体颜色
      pictureStyle.pictureCancelTextColor = ContextCompat.getColor(this, R.color.picture_color_53575e);          // 取消按钮字体颜色
      pictureStyle.pictureRightDefaultTextColor = ContextCompat.getColor(this, R.color.picture_color_53575e);    // 标题栏右侧默认状态下字体颜色
      pictureStyle.pictureRightSelectedTextColor = ContextCompat.getColor(this, R.color.picture_color_white);   // 标题栏右侧选中状态下字体颜色
      pictureStyle.pictureUnCompleteBackgroundStyle = R.drawable.picture_send_button_default_bg;
      pictureStyle.pictureCompleteBackgroundStyle = R.drawable.picture_send_button_bg;
      pictureStyle.pictureCheckedStyle = R.drawable.picture_wechat_num_selector;
      pictureStyle.pictureWeChatTitleBackgroundStyle = R.drawable.picture_album_bg;
      pictureStyle.pictureWeChatChooseStyle = R.drawable.picture_wechat_select_cb;
      pictureStyle.pictureWeChatLeftBackStyle = R.drawable.picture_icon_back;
      pictureStyle.pictureBottomBgColor = ContextCompat.getColor(this, R.color.picture_color_grey);
      pictureStyle.pictureCheckNumBgStyle = R.drawable.picture_num_oval;
      pictureStyle.picturePreviewTextColor = ContextCompat.getColor(this, R.color.picture_color_white);
      pictureStyle.pictureUnPreviewTextColor = ContextCompat.getColor(this, R.color.picture_color_9b);
      pictureStyle.pictureCompleteTextColor = ContextCompat.getColor(this, R.color.picture_color_white);
      pictureStyle.pictureUnCompleteTextColor = ContextCompat.getColor(this, R.color.picture_color_53575e);
      pictureStyle.picturePreviewBottomBgColor = ContextCompat.getColor(this, R.color.picture_color_half_grey);
      pictureStyle.pictureExternalPreviewDeleteStyle = R.drawable.picture_icon_delete;
      pictureStyle.pictureOriginalControlStyle = R.drawable.picture_original_wechat_checkbox;
      pictureStyle.pictureOriginalFontColor = ContextCompat.getColor(this, R.color.white);
      pictureStyle.pictureExternalPreviewGonePreviewDelete = true;
      pictureStyle.pictureNavBarColor = BAR_COLOR;

      // 裁剪 样式
      cropStyle = new PictureCropParameterStyle(
              ContextCompat.getColor(this, R.color.crop_bar),
              ContextCompat.getColor(this, R.color.crop_bar),
              BAR_COLOR,
              ContextCompat.getColor(this, R.color.white),
              pictureStyle.isChangeStatusBarFontColor);
   }

   /**
    * 加载用户信息
    */
   final void loadUserInfo() {
      // Sends a GET request with the token as a query parameter; the request is tagged with this
      // activity so it can be found by tag.
      com.lzy.okgo.request.base.Request request = com.lzy.okgo.OkGo.get("https://api.example/userinfo/");
      request.params("token", UserUtils.getToken() + "");
      request.tag(this);
      // MyInfoCallback receives the activity twice, once as the screen to update and once as the
      // Context; the response arrives asynchronously, after this method has returned.
      request.execute(new MyInfoCallback(this, this));
   }


   /**
    * 展示删除对话框
    */
   private void showDeleteAccountDialog() {
      com.qmuiteam.qmui.widget.dialog.QMUIDialog.CheckBoxMessageDialogBuilder builder = new com.qmuiteam.qmui.widget.dialog.QMUIDialog.CheckBoxMessageDialogBuilder(this);
      // The delete checkbox starts ticked. Cancel is added as the first action and the exit
      // confirmation as the second; each action gets its own listener holding this activity.
      builder.setTitle("退出后是否删除账号信息?")
              .setMessage("删除账号信息")
              .setChecked(true)
              .addAction("取消", new LogoutCancelListener(this))
              .addAction("退出", new LogoutConfirmListener(this))
              .create(dialogTheme)
              .show();
   }

   /**
    * 注销账户
    */
   private void showCancelAccountDialog() {
      // The countdown starts before the dialog is built, so remainingTime is already counting down
      // while the user reads the terms.
      jsjs.start();
      com.qmuiteam.qmui.widget.dialog.QMUIDialog.CheckBoxMessageDialogBuilder builder = new com.qmuiteam.qmui.widget.dialog.QMUIDialog.CheckBoxMessageDialogBuilder(this);
      builder.setTitle("注销账户有15天审核期，确认后15天后自动销户。账户注销后，将放弃以下资产和权益\n" +
                      "1.原有的身份、账户信息、账户权益将被清除且无法恢复\n" +
                      "2.解绑已绑定的银行卡\n" +
                      "3.交易记录将被清空且无法找回请确保所有交易已完成且无纠纷账户删除后历史交易可能产生的资金退回权益等将视作自动放弃\n" +
                      "4.红包、购买酒券等将被清除且无法恢复");
      // Unlike the logout dialog, the checkbox starts unticked. The confirm listener receives the
      // builder as well as the activity, while the cancel action only gets DismissDialogListener.
      builder.setChecked(false)
              .setMessage("是否确认进行账户注销。")
              .addAction("确定", new CancelAccountConfirmListener(this, builder))
              .addAction("取消",new DismissDialogListener(this))
              .create(dialogTheme)
              .show();
   }

   /**
    * 检查权限和图片
    */
   final void checkPermissionsAndPickImage() {
      // Camera, both storage permissions and the microphone are checked as one set.
      String[] perms = {Manifest.permission.CAMERA,
              Manifest.permission.WRITE_EXTERNAL_STORAGE,
              Manifest.permission.READ_EXTERNAL_STORAGE,
              Manifest.permission.RECORD_AUDIO
      };

      // When the set is not reported as granted, an explanation dialog comes first, and its
      // confirm action is handed to PhotoPermissionListener; otherwise the chooser opens at once.
      if (!permission.PermissionRequest.isGranted(this, perms)) {
         com.qmuiteam.qmui.widget.dialog.QMUIDialog.MessageDialogBuilder builder = new com.qmuiteam.qmui.widget.dialog.QMUIDialog.MessageDialogBuilder(this);
         builder.setTitle("拍照需要您的权限?")
                 .setMessage("更换头像需要您的储存权限、摄像头权限、麦克风权限，用于拍照选择照片！")
                 .addAction("取消", new PermissionCancelListener(this))
                 .addAction("确定", new PhotoPermissionListener(this))
                 .create(dialogTheme)
                 .show();
      } else {
         showAvatarChooser();
      }
   }

   /**
    * 提示 - 更换头像
    */
   public void showAvatarChooser() {
      // The options come from R.array.options, and the tapped index goes to
      // MyActivityDialogClickListener; chooseImage treats 0 as the camera and any other value as
      // the gallery.
      AlertDialog.Builder builder = new AlertDialog.Builder(this);
      builder.setTitle("选择");
      builder.setItems(R.array.options, new MyActivityDialogClickListener(this));
      builder.show();
   }

   /**
    * 初始化 界面
    */
   @Override
   protected void initViews() {
      // The title bar is set up first, then the picture styles, and the user info request is sent
      // last.
      TitleBarHelper helper = new TitleBarHelper(this);
      helper.setTitle("个人资料");
      helper.showBackButton(true);
      helper.showRightButton(false);
      configPictureStyle();   // 配置样式
      loadUserInfo();         // 加载用户信息
   }

   /**
    * 再次显示时
    */
   @Override
   protected void onRestart() {
      super.onRestart();
      // Loads the info again whenever the screen comes back from a stopped state, so values
      // changed on other screens are shown.
      loadUserInfo();
   }

   @OnClick({R.id.ll_xgtx, R.id.ll_xgxm, R.id.ll_xgnc, R.id.ll_xgsjh, R.id.ll_xggxqm, R.id.out_button, R.id.tv_my_xy, R.id.ll_zxyh})
   public void onViewClicked(View view) {
      Intent intent;
      // The ll_xgxm and ll_xgsjh rows are bound and clickable but take no action here.
      switch (view.getId()) {
         case R.id.ll_xgtx:
            checkPermissionsAndPickImage();
            break;
         case R.id.ll_xgxm:

            break;
         case R.id.ll_xgnc:
            launchActivity(XgyhmActivity.class);
            break;
         case R.id.ll_xggxqm:
            // Passes the current phone field, which is null until something assigns it.
            intent = new Intent(this, XgMmActivity.class);
            intent.putExtra("phone",phone);
            startActivity(intent);
            break;
         case R.id.ll_xgsjh:
            break;
         case R.id.out_button:
            showDeleteAccountDialog();
            break;
         // 隐私协议
         case R.id.tv_my_xy:
            // Opens the privacy agreement in BaseWebActivity, which is given the page address and
            // the title as the "url" and "name" extras.
            intent = new Intent();
            intent.putExtra("url", "https://api.example/h5/#/rule");
            intent.putExtra("name", "隐私协议");
            intent.setClass(this, BaseWebActivity.class);
            startActivity(intent);
            break;
         case R.id.ll_zxyh:
            showCancelAccountDialog();
            break;
      }
   }


   /**
    * 上传头像
    */
   void uploadAvatar(String path) {
      // Sends a multipart POST with the file at path as "avatar" plus the token; XgtxCallback gets
      // the activity and the progress text to show while uploading.
      com.lzy.okgo.OkGo.<com.norvivex.commerceport.my.bean.XgtxBean>post("https://api.example/updateavatar").tag(this)
              .params("avatar", new File(path))
              .params("token", UserUtils.getToken())
              .execute(new XgtxCallback(this, MyActivity.this, "上传中。。。"));
   }

   /**
    * 显示提示对话框，延时后执行后续操作
    */
   final void showLoadingDialog(String text, Activity mActivity, int time) {
      // mActivity is used only as the tip dialog's Context, while the delayed runnable receives
      // this activity together with the dialog.
      com.qmuiteam.qmui.widget.dialog.QMUITipDialog.Builder builder = new com.qmuiteam.qmui.widget.dialog.QMUITipDialog.Builder(mActivity);
      builder.setIconType(com.qmuiteam.qmui.widget.dialog.QMUITipDialog.Builder.ICON_TYPE_SUCCESS)
              .setTipWord(text);
      final com.qmuiteam.qmui.widget.dialog.QMUITipDialog dialog = builder.create();
      dialog.show();
      // new Handler() binds to the calling thread's Looper, so this must be called on a thread
      // that has one, normally the main thread; time is the delay in milliseconds, for example
      // 1500 runs the runnable 1.5 s later.
      new Handler().postDelayed(
              new ReloadProfileRunnable(this, dialog), time);
   }

   /**
    * 状态码  0 相机  1 相册
    */
   final void chooseImage(int headState) {
      // 0 opens the camera and any other value opens the gallery. Both branches allow a single
      // image with crop and compression and use a circular crop overlay with no frame or grid. The
      // camera branch also sets a 160 by 160 crop size and quality 60. The gallery branch shows 4
      // columns, stays in portrait and returns right after a single pick. The results go to
      // CameraResultListener or GalleryResultListener.
      if (headState == 0) {
         PictureSelector.create(MyActivity.this)
                 .openCamera(PictureMimeType.ofImage())
                 .theme(R.style.picture_WeChat_style)
                 .loadImageEngine(GlideImageEngine.getInstance())
                 .setPictureStyle(this.pictureStyle)
                 .setPictureCropStyle(this.cropStyle)
                 .setPictureWindowAnimationStyle(new PictureWindowAnimationStyle())
                 .isUseCustomCamera(true)
                 .minSelectNum(1)
                 .selectionMode(PictureConfig.SINGLE)
                 .isAndroidQTransform(true)
                 .previewImage(true)
                 .isCamera(true)
                 .enableCrop(true)
                 .compress(true)
                 .compressQuality(60)
                 .cropImageWideHigh(160, 160)
                 .hideBottomControls(false)
                 .freeStyleCropEnabled(true)
                 .circleDimmedLayer(true)
                 .showCropFrame(false)
                 .showCropGrid(false)
                 .cutOutQuality(90)
                 .minimumCompressSize(100)
                 .forResult(new CameraResultListener(MyActivity.this));
      } else {
         PictureSelector.create(MyActivity.this)
                 .openGallery(PictureMimeType.ofImage())
                 .loadImageEngine(GlideImageEngine.getInstance())
                 .theme(R.style.picture_WeChat_style)
                 .isWeChatStyle(true)
                 .isUseCustomCamera(true)
                 .setPictureStyle(this.pictureStyle)
                 .setPictureCropStyle(this.cropStyle)
                 .setPictureWindowAnimationStyle(new PictureWindowAnimationStyle())
                 .isWithVideoImage(true)
                 .isAndroidQTransform(true)
                 .minSelectNum(1)
                 .maxVideoSelectNum(1)
                 .imageSpanCount(4)
                 .isReturnEmpty(false)
                 .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                 .isOriginalImageControl(false)
                 .selectionMode(PictureConfig.SINGLE)
                 .isSingleDirectReturn(true)
                 .previewImage(true)
                 .isCamera(true)
                 .isZoomAnim(true)
                 .enableCrop(true)
                 .compress(true)
                 .synOrAsy(true)
                 .hideBottomControls(false)
                 .freeStyleCropEnabled(true)
                 .circleDimmedLayer(true)
                 .showCropFrame(false)
                 .showCropGrid(false)
                 .cutOutQuality(90)
                 .minimumCompressSize(100)
                 .forResult(new GalleryResultListener(MyActivity.this));
      }
   }


   /**
    * 初始化 布局ID
    */
   @Override
   protected int getLayoutId() {
      // Layout that MyActivity_ViewBinding searches for every bound id.
      return R.layout.activity_my;
   }
}
