/*
 * Base for screens that inflate the layout a subclass names through getLayoutId, bind its
 * annotated views, install the view with id toolbar as the action bar, and make the status bar
 * translucent in dark mode.
 */
package com.k.neleme;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

 public abstract class BaseActivity extends AppCompatActivity {
  private Unbinder unbinder;
   protected Context context = this;
    public Toolbar toolbar;
   @Override
     protected void onCreate(Bundle savedInstanceState) {
       super.onCreate(savedInstanceState);
       // The layout must be set first, because binding and the toolbar lookup both search the
       // inflated views.
       setContentView(getLayoutId());
       unbinder = ButterKnife.bind(this);
       toolbar = findViewById(R.id.toolbar);
       setSupportActionBar(toolbar);
       QMUIStatusBarHelper.translucent(this);
       QMUIStatusBarHelper.setStatusBarDarkMode(this);
     }
    @Override
     protected void onDestroy() {
       super.onDestroy();
       unbinder = null;
     }
    protected abstract int getLayoutId();
 }
