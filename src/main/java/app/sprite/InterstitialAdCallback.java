/*
 * Keeps the activity's interstitialAd field in step with the load outcome: a clears it, and b
 * stores the object it is passed.
 */
package app.sprite;

import com.lannorel.pandarun.PlayActivity;

public final class InterstitialAdCallback extends c.b.b.a.a.x.b_2 {
	public final PlayActivity activity;

	public InterstitialAdCallback(PlayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a(c.b.b.a.a.l adError) {
		activity.interstitialAd = null;
	}

	@Override
	public void b(c.b.b.a.a.x.a_2 interstitialAd) {
		activity.interstitialAd = interstitialAd;
	}
}
