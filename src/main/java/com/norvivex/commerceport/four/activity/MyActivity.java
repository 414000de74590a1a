/*
 * Shows and edits the signed-in user's profile. initViews sets up the toolbar and calls initHttp,
 * which fetches the profile by the cached user id and fills the avatar and three text views. The
 * avatar row offers a camera or gallery source. The camera path asks for permission first, and
 * both paths return through onActivityResult into onActivityCallBack, which uploads the image.
 * fileUri and photos carry the chosen image from launch to result. After a successful upload, and
 * on every onRestart, the profile is fetched again. Logging out clears the cached user and opens
 * the login screen.
 */
package com.norvivex.commerceport.four.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.provider.MediaStore;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.norvivex.commerceport.R;
import com.norvivex.commerceport.base.LoginActivity;
import com.norvivex.commerceport.four.bean.GrzxBean;
import com.norvivex.commerceport.my.bean.XgtxBean;
import com.norvivex.commerceport.globals.base.BaseActivity;
import com.norvivex.commerceport.globals.base.MyApplication;
import com.norvivex.commerceport.globals.base.ToolbarWrapper;
import com.norvivex.commerceport.globals.http.JsonCallback;
import com.norvivex.commerceport.globals.http.NoDiaLogCallback;
import com.norvivex.commerceport.globals.utils.CacheUserUtils;
import com.norvivex.commerceport.globals.utils.MessageEvent;
import com.norvivex.commerceport.globals.utils.FileManager;
import com.norvivex.commerceport.globals.utils.QmuiDiaLog;
import com.norvivex.commerceport.globals.utils.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.PhotoPicker;

import org.greenrobot.eventbus.EventBus;

public class MyActivity extends BaseActivity {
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

    /**
     * Theme handed to QMUIDialog.create when the logout confirmation is built.
     */
    private int mCurrentDialogStyle = R.style.QMUI_Dialog;
    /**
     * RESULT_FIRST_USER is 1, so TYPE_CAMERA, TYPE_GALLERY and TYPE_REQUEST_PERMISSION are 1, 2
     * and 3 and never collide with each other.
     */
    public static final int TYPE_CAMERA = Activity.RESULT_FIRST_USER;
    public static final int TYPE_GALLERY = Activity.RESULT_FIRST_USER + 1;
    public static final int TYPE_REQUEST_PERMISSION = Activity.RESULT_FIRST_USER + 2;
    /**
     * Image being uploaded; assigned by onActivityCallBack just before the post request is built.
     */
    private File file;
    /**
     * Uri given to the camera app as its output target; it must survive until the camera result
     * arrives, because onActivityCallBack reads the photo back from it.
     */
    private Uri fileUri;
    /**
     * Paths returned by the photo picker; replaced on each gallery result and emptied once the
     * upload request is queued.
     */
    private List<String> photos = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my;
    }

    @Override
    protected void initViews() {
        new ToolbarWrapper(this)
                .setTitle("个人资料")
                .setShowBack(true)
                .setShowShare(false)
                .setHeight(true);
        // Runs after the toolbar exists; onRestart and the upload success tip repeat this call.
        initHttp();
    }

    private void initHttp() {
        OkGo.<GrzxBean>get("https://shop.example/public/index.php/userinfo/")
                .params("id", CacheUserUtils.user_id())
                .tag(this)
                .execute(new NoDiaLogCallback<GrzxBean>() {
                    @Override
                    public void onSuccess(Response<GrzxBean> response) {
                        // Only code 200 touches the views, and all values come from the first
                        // element of the userinfo list; any other code keeps the old values and
                        // shows a one-second failure tip.
                        if (response.body().getCode() == 200) {
                            Glide.with(MyActivity.this)
                                    .load(response.body().getData().getUserinfo().get(0).getAvatar())
                                    .into(quivXgtx);

                            tvXgnc.setText(response.body().getData().getUserinfo().get(0).getNickname());
                            tvXgsjh.setText(response.body().getData().getUserinfo().get(0).getMobile());
                            tvXgxm.setText(response.body().getData().getUserinfo().get(0).getUsername());
                        } else {
                            QmuiDiaLog.TYPE_FAIL("数据请求失败!", MyActivity.this, 1000);
                        }
                    }

                    @Override
                    public void onError(Response<GrzxBean> response) {
                        // A network error leaves every view as it was and shows an info tip for
                        // 1000 ms.
                        QmuiDiaLog.INFO("网络连接失败。。。", MyActivity.this, 1000);
                    }
                });
    }

    @OnClick({R.id.out_button, R.id.ll_xgtx, R.id.ll_xgxm, R.id.ll_xgnc, R.id.ll_xgsjh, R.id.ll_xggxqm})
    public void onViewClicked(View view) {
        // Dispatch by view id: logout confirmation, avatar source choice, or the nickname screen.
        switch (view.getId()) {
            case R.id.out_button:
                showConfirmMessageDialog();
                break;
            case R.id.ll_xgtx:
                showOptions();
                break;
            case R.id.ll_xgnc:
                launchActivity(XgyhmActivity.class);
                break;
            default:
                break;
        }
    }

    /*
    退出二次确认
 */
    private void showConfirmMessageDialog() {
        // The cancel action only dismisses; the exit action dismisses, clears the cached user,
        // posts MessageEvent(1) and then opens the login screen.
        new QMUIDialog.CheckBoxMessageDialogBuilder(this)
                .setTitle("退出后是否删除账号信息?")
                .setMessage("删除账号信息")
                .setChecked(true)
                .addAction("取消", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                })
                .addAction("退出", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                        // 删除账户信息
                        CacheUserUtils.deleteUserInfo();
                        // 发送状态改变信号
                        EventBus.getDefault().post(new MessageEvent(1));
                        // 跳到登录页面
                        launchActivity(LoginActivity.class);
                        // finish comes after launchActivity so this profile screen leaves the back
                        // stack once the login screen is started.
                        finish();
                    }
                })
                .create(mCurrentDialogStyle).show();

    }

    public void showOptions() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("选择");
        // Index 0 of R.array.options is the camera path; any other index opens the picker, limited
        // to one still image and without its own camera tile.
        builder.setItems(R.array.options, (dialog, which) -> {
            if (which == 0) {
                // 拍照
                if (ContextCompat.checkSelfPermission(MyActivity.this,
                        Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED) {
                    // With permission missing the camera is not started here;
                    // onRequestPermissionsResult calls toCamera only after the user grants it.
                    ActivityCompat.requestPermissions(MyActivity.this, new String[]{
                            Manifest.permission.CAMERA}, TYPE_REQUEST_PERMISSION);
                } else {
                    toCamera();
                }
            } else {
                // 相册
                PhotoPicker.builder()
                        .setPhotoCount(1)
                        .setShowCamera(false)
                        .setShowGif(false)
                        .setPreviewEnabled(true)
                        .start(MyActivity.this, TYPE_GALLERY);
            }
        });
        builder.show();
    }


    /**
     * The camera is started only when the camera permission was granted; a denial leaves the screen
     * as it was.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[]
            grantResults) {
        switch (requestCode) {
            case TYPE_REQUEST_PERMISSION:
                // An empty grantResults array, which an interrupted request can produce, is
                // treated the same as a denial.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    toCamera();
                }
                break;
            default:
                // Request codes other than TYPE_REQUEST_PERMISSION go to the base class unchanged.
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    public void toCamera() {
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE); // 启动照相应用
        // The target Uri is created and stored before launch, because the camera result intent is
        // never read for the image.
        fileUri = getOutputMediaFileUri(); // 创建保存图片的文件
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri); // 指定照相应用输出的文件uri
        startActivityForResult(cameraIntent, TYPE_CAMERA); // 启动
    }

    private static Uri getOutputMediaFileUri() {
        // Builds a file-scheme Uri for the image file that FileManager returns for the application
        // context.
        return Uri.fromFile(FileManager.getImgFile(MyApplication.instance.getApplicationContext()));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result other than RESULT_OK, for example a cancelled camera or picker, is ignored
        // for both request codes.
        if (resultCode == RESULT_OK) {
            if (requestCode == MyActivity.TYPE_CAMERA) {
                onActivityCallBack(TYPE_CAMERA);
            } else if (requestCode == TYPE_GALLERY) {
                if (data != null) {
                    // The picker returns the chosen paths under KEY_SELECTED_PHOTOS; a null intent
                    // or a null list shows the empty-data toast and nothing is uploaded.
                    photos = data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);
                    if (photos != null) {
                        onActivityCallBack(TYPE_GALLERY);
                    } else {
                        Toast.makeText(this, "获取数据为空", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(this, "获取数据为空", Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    /**
     * type chooses the source: camera reads the saved Uri, anything else uses the first picked
     * path, so photos must be non-empty.
     */
    private void onActivityCallBack(int type) {
        if (type == TYPE_CAMERA) {
            // Camera results convert the Uri saved by toCamera into a File. Gallery results wrap
            // the first picked path, so photos ["/a/b.jpg"] uploads /a/b.jpg.
            file = Utils.uriToFile(fileUri, this);
        } else {
            file = new File(photos.get(0));
        }
        // Sends the file as the avatar field together with the user id as a string. JsonCallback
        // receives this activity and the uploading text. Code 200 leads to SUCCESS with a 2000 ms
        // delay.
        OkGo.<XgtxBean>post("https://shop.example/public/index.php/updateavatar")
                .tag(this)
                .params("avatar", file)
                .params("id", String.valueOf(CacheUserUtils.user_id()))
                .execute(new JsonCallback<XgtxBean>(this, "上传中。。。") {
                    @Override
                    public void onSuccess(Response<XgtxBean> response) {
                        if (response.body().getCode() == 200) {
                            SUCCESS("修改成功",MyActivity.this,2000);
                        } else {
                            QmuiDiaLog.TYPE_FAIL("数据请求失败!", MyActivity.this, 1000);
                        }
                    }

                    @Override
                    public void onError(Response<XgtxBean> response) {
                        QmuiDiaLog.INFO("网络连接失败。。。", MyActivity.this, 1000);
                    }
                });
        // The list is emptied right after the request is queued rather than in a callback; this is
        // possible because the File was already built from its first entry.
        photos.clear();
    }

    /*
    显示成功提示框，延时关闭后刷新数据
    @param tipWord 文本内容，
    @param activity 上下文
    @param delayMillis 延时时间
     */
    private void SUCCESS(String tipWord, Activity activity, int delayMillis) {
        final QMUITipDialog tipDialog = new QMUITipDialog.Builder(activity)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS)
                .setTipWord(tipWord)
                .create();
        tipDialog.show();
        // The no-argument Handler binds to the calling thread's looper. With the 2000 ms passed
        // after an upload, the tip stays for two seconds, then the profile is reloaded and
        // MessageEvent(9) is posted.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                tipDialog.dismiss();
                initHttp();
                EventBus.getDefault().post(new MessageEvent(9));
            }
        }, delayMillis);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Refetches the profile whenever the user returns from another screen, such as the
        // nickname editor opened from onViewClicked.
        initHttp();
    }
}
