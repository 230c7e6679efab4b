package org.apache.commons.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the screens that build themselves in onActivityCreate. onCreate is final: it runs
 * beforeSuperOnCreate, then super.onCreate, then onActivityCreate. Back goes through backPressed.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /** Subclasses skip their own lifecycle work while this is set. */
    public boolean mForPoxy;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        beforeSuperOnCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
        onActivityCreate(savedInstanceState);
    }

    /** Runs before super.onCreate, e.g. to set the theme. */
    public void beforeSuperOnCreate(Bundle savedInstanceState) {
    }

    /** Sets the content view and binds the screen. */
    public void onActivityCreate(Bundle savedInstanceState) {
    }

    @Override
    public final void onBackPressed() {
        backPressed();
    }

    public void backPressed() {
        super.onBackPressed();
    }
}
