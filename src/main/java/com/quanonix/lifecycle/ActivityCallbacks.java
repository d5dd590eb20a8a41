/*
 * Declares the lifecycle hooks an activity can forward: start, resume, pause, stop, destroy,
 * result delivery and state saving.
 */
package com.quanonix.lifecycle;

import android.content.Intent;
import android.os.Bundle;

public interface ActivityCallbacks {

    void onDestroy();
    void onStop();
    void onResume();
    void onPause();

    void onStart();
    void onActivityResult(int requestCode, int resultCode, Intent data);
    Bundle saveState(Bundle outState);
}
