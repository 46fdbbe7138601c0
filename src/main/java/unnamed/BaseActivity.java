/*
 * Registers a receiver in onCreate and unregisters it in onDestroy. Any broadcast with the
 * "ACTION_CLOSE" action finishes the activity, so one broadcast closes every live screen that
 * extends this class.
 */
package unnamed;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

/**
 * A screen that closes when the exit screen sends the "ACTION_CLOSE" broadcast.
 */
public class BaseActivity extends Activity {
    private final BroadcastReceiver closeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerReceiver(closeReceiver, new IntentFilter("ACTION_CLOSE"));
    }

    @Override
    protected void onDestroy() {
        // This must stay paired with the registration in onCreate, and it runs before
        // super.onDestroy while the receiver is still registered.
        unregisterReceiver(closeReceiver);
        super.onDestroy();
    }
}
