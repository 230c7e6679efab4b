/*
 * Base activity whose final onCreate registers the activity with PadState, calls super.onCreate,
 * runs the onPostSuperCreate hook, and then sets up the screen once per instance. Subclasses
 * supply getLayoutId, initViews and initData instead of overriding onCreate. Setup runs in a fixed
 * order: layout, then handler, then views, then data.
 */
package com.rensavo.loop.maker.tap.ui.common;

import app.activity.handler.BaseActivityHandler;

import state.PadState;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

/**
 * 全局Activity基类:
 * - 子类无需重写 onCreate
 */
public abstract class BaseActivity extends AppCompatActivity {

    //region <- fields
    public BaseActivityHandler handler;
    // 是否需要对界面进行初始化
    public boolean pendingInit = true;
    //endregion ->

    // --------------------------------------------------
    //region <- Android lifecycles

    @Override
    public final void attachBaseContext(final Context newBase) {
        super.attachBaseContext(newBase);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onCreate(@Nullable final Bundle savedInstanceState) {
        // Registration comes before super.onCreate, so PadState holds the activity before any
        // framework restore runs.
        PadState.register(this);
        super.onCreate(savedInstanceState);
        onPostSuperCreate();
        // pendingInit is cleared after the first pass, so setup runs once; a subclass can clear it
        // in onPostSuperCreate to skip setup entirely. initViews runs before initData, so initData
        // can use the views it finds.
        if (this.pendingInit) {
            // set layout id
            if (getLayoutId() != 0) {
                // A layout id of 0 means no content view is set here.
                setContentView(getLayoutId());
            }
            // init handler
            if (handler == null) {
                // A handler already assigned, for example in onPostSuperCreate, is kept.
                handler = new BaseActivityHandler(this, getMainLooper());
            }
            // init views
            initViews();
            // init data
            initData();
            this.pendingInit = false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 在 super.onCreate 之后、界面初始化之前调用
     */
    public void onPostSuperCreate() {
    }
    //endregion ->

    // --------------------------------------------------
    //region <- Init items

    /**
     * 子类必须重写: 设置布局文件id (setContentView)
     */
    public abstract int getLayoutId();

    /**
     * 子类必须重写: 数据初始化
     */
    public abstract void initData();

    /**
     * 子类必须重写: 界面初始化
     */
    public abstract void initViews();
    //endregion ->
}
