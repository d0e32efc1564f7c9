package com.elvivel.yukicomicapp;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.elvivel.yukicomicapp.Activity.Main01Activity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: launches the app's launcher screen under Robolectric against the stand-in backend, waits for the
 * home page's goods, prints the texts on the screen and writes target/start.png.
 * Run it with: mvn -B test -Dtest=StartApp
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTestSupport {
    @Test
    public void start() throws Exception {
        Main01Activity home = start(Main01Activity.class, null);
        RecyclerView goods = home.findViewById(R.id.xr_cycview);
        waitUntil(() -> goods.getAdapter() != null && goods.getAdapter().getItemCount() > 4);
        // The clock moves too: pictures arrive by a delayed post (Volley's ImageLoader batches them), the screen by frames.
        for (int i = 0; i < 50; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        View screen = home.getWindow().getDecorView();
        System.out.println("On screen: " + texts(screen));
        Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(shot));
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/start.png");
    }
}
