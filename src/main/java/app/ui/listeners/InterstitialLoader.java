package app.ui.listeners;

import com.dradario.video_status_wp.activity.ViewActivity;
import com.dradario.video_status_wp.video_view.UniversalMediaController;

import java.util.Objects;

import app.helpers.RemoteConfig;

/**
 * Callback attached to a loaded interstitial; only a() does any work, the other overrides are
 * empty.
 */
public class InterstitialLoader extends c.e.b.a.a.l {
   public final InterstitialLoadListener listener;

   @Override
   public void c() {
   }

   @Override
   public void b(c.e.b.a.a.a_2 error) {
   }

   public InterstitialLoader(InterstitialLoadListener listener) {
      this.listener = listener;
   }

   @Override
   public void d() {
   }

   // Loads the next interstitial once the current one is done
   @Override
   public void a() {
      ViewActivity activity = this.listener.activity;
      String adUnitId = RemoteConfig.getString(activity, "second_f_interstitial");
      UniversalMediaController mediaController = ViewActivity.mediaController;
      Objects.requireNonNull(activity);
      // The new request starts again at "second_f_interstitial", so the fallback chain in
      // InterstitialLoadListener applies once more.
      c.e.b.a.a.f_2.a_2 builder = new c.e.b.a.a.f_2.a_2();
      c.e.b.a.a.z.a_2.a(activity, adUnitId, new c.e.b.a.a.f_2(builder), new InterstitialLoadListener(activity, adUnitId));
   }
}
