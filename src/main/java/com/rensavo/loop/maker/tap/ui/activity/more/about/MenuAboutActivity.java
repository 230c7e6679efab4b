package com.rensavo.loop.maker.tap.ui.activity.more.about;

import com.rensavo.loop.maker.tap.R;
import com.rensavo.loop.maker.tap.ui.common.BaseActivity;

import app.about.AboutLongClickListener;
import app.about.ContextClickListener;
import app.about.DispatchClickListener;
import app.about.MixedClickListener;
import app.callback.ActivityClickRouter;

/**
 * About: the app name, the privacy policy, the CCPA privacy page and the community link.
 */
public class MenuAboutActivity extends BaseActivity {
    public static final int DEFAULT_FLAG = 0;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_menu_about;
    }

    @Override
    public final void initViews() {
        findViewById(R.id.about_back).setOnClickListener(new MixedClickListener(this, 0));
        findViewById(R.id.about_app_name).setOnLongClickListener(new AboutLongClickListener(this));
        findViewById(R.id.about_privacy).setOnClickListener(new DispatchClickListener(this, 0));
        findViewById(R.id.about_ccpa).setOnClickListener(new ContextClickListener(this, 0));
        findViewById(R.id.about_community).setOnClickListener(new ActivityClickRouter(this, 1));
    }

    @Override
    public final void initData() {
    }
}
