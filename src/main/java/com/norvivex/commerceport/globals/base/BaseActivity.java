/*
 * Abstract base for the app's activities. onCreate first checks the global app status: when it
 * reads STATUS_RECYCLE, the activity starts MainActivity and closes itself. Otherwise it inflates
 * the subclass layout, binds views with ButterKnife, initialises UserUtils, sets up a translucent
 * status bar with light mode, and then calls initViews. Subclasses supply getLayoutId and
 * initViews. getResources is overridden so every resource lookup uses a default configuration.
 */
package com.norvivex.commerceport.globals.base;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.norvivex.commerceport.base.MainActivity;
import com.norvivex.commerceport.globals.utils.AppSettings;
import com.norvivex.commerceport.globals.utils.AppStatus;
import com.norvivex.commerceport.globals.utils.UserUtils;

public abstract class BaseActivity extends AppCompatActivity {

    private Unbinder unbinder;

    public void launchActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void launchActivityNewTask(Class<?> cls) {
        Intent intent = new Intent(this, cls);
        // NEW_TASK together with CLEAR_TASK clears the task the activity lands in before starting
        // it. The launched screen becomes the root, so Back cannot return to earlier screens.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        Configuration configuration = new Configuration();
        // setToDefaults resets the font scale to 1.0, so text sizes ignore the user's system font
        // setting. This runs on every call and updates the shared Resources object each time.
        configuration.setToDefaults();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // In the recycle state the layout is never set and initViews never runs, so subclass code
        // after super.onCreate runs without bound views.
        if(AppSettings.getInstance().getValue() == AppStatus.STATUS_RECYCLE){
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            finish();
        }else {
            // getLayoutId must return a valid layout before ButterKnife.bind, because bind looks
            // up the @BindView fields in the inflated content.
            setContentView(getLayoutId());
            unbinder = ButterKnife.bind(this);

            UserUtils.init(this);
            //设置页面样式
            com.qmuiteam.qmui.util.QMUIStatusBarHelper.translucent(this);
            com.qmuiteam.qmui.util.QMUIStatusBarHelper.setStatusBarLightMode(this);
            initViews();
        }
    }


    protected abstract int getLayoutId();

    protected abstract void initViews();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder = null;
    }

    public void showToast(String msg) {
        com.blankj.utilcode.util.ToastUtils.showShort(msg);
    }

}
