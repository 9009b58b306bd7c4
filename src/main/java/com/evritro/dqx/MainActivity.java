package com.evritro.dqx;

import android.os.Bundle;

import com.evritro.dqx.base.BaseActivity;
import com.evritro.dqx.qxz.me.MeFragment;

/**
 * The launcher: one container that shows the "me" screen, and the screens it opens over it.
 */
public class MainActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.lay_content, new MeFragment()).commit();
        }
    }
}
