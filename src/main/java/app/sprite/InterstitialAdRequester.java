/*
 * Handles interstitial callbacks for the activity: a clears the stored ad and starts loading
 * another, b only clears it, and c sets skipAd.
 */
package app.sprite;

import com.lannorel.pandarun.PlayActivity;

public final class InterstitialAdRequester extends c.b.b.a.a.k {
	public final PlayActivity activity;

	public InterstitialAdRequester(PlayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a() {
		activity.interstitialAd = null;

		// Load the next interstitial.
		c.b.b.a.a.e adRequest = new c.b.b.a.a.e(new c.b.b.a.a.e.a_2());
		// The result comes back through InterstitialAdCallback, so interstitialAd stays null until
		// that callback's b stores the new ad.
		c.b.b.a.a.x.a_2.a(activity, activity.m_AdUnitId, adRequest, new InterstitialAdCallback(activity));
	}

	@Override
	public void b(c.b.b.a.a.a_2 loadError) {
		activity.interstitialAd = null;
	}

	@Override
	public void c() {
		activity.skipAd = true;
	}
}
