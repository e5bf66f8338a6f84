/*
 * Accepts the home screen in its constructor but neither stores it nor does anything with it.
 */
package app.util;

import com.dradario.video_status_wp.activity.HomeActivity;

/**
 * Built by HomeActivity on creation. Nothing in the app needs it to do any work.
 */
public class AppInitTask {

    public AppInitTask(HomeActivity activity) {
    }
}
