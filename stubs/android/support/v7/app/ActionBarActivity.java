// Stand-in for appcompat-v7's ActionBarActivity, which no registry serves: the game's activities
// need nothing of it but a FragmentActivity (support-v4).
package android.support.v7.app;

import android.support.v4.app.FragmentActivity;

/**
 * Lacks appcompat's getSupportActionBar.
 */
public class ActionBarActivity extends FragmentActivity {
}
