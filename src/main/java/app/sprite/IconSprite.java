package app.sprite;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/** One HUD icon: its bitmap and where it is drawn. */
public final class IconSprite {
    public Bitmap bitmap;
    public int x;
    public int y;

    public IconSprite(Resources res, int id) {
        bitmap = BitmapFactory.decodeResource(res, id);
    }
}
