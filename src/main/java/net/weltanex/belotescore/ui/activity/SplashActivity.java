/*
 * On start, opens GameManagementActivity and finishes itself once any transition ends, so pressing
 * Back does not return here.
 */
package net.weltanex.belotescore.ui.activity;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import net.weltanex.belotescore.ui.activity.gamemanagement.GameManagementActivity;

public final class SplashActivity extends AppCompatActivity {

    @Override
    protected void onStart()
    {
        super.onStart();
        startActivity(new Intent(this, GameManagementActivity.class));
        supportFinishAfterTransition();
    }
}
