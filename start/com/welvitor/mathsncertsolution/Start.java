// The start: serves the sample playlists with the YouTube Data API stand-in, points the app at
// it, starts MainActivity under Robolectric, prints the texts the screen shows and saves the
// screen as target/screen.png. Run with: mvn -q test-compile exec:exec@start
package com.welvitor.mathsncertsolution;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import youtubeserver.YouTubeDataServer;

/**
 * Native graphics mode makes draw() paint real pixels into the bitmap; without it the saved PNG
 * would not show the screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    public static void main(String[] args) {
        // The exit status is 0 only when the test passed, and 1 otherwise.
        System.exit(JUnitCore.runClasses(Start.class).wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        // Port 0 lets the system pick a free port, which is read back from the server address on
        // the next line.
        HttpServer server = YouTubeDataServer.start(0, "stubs/youtube-data.json");
        System.setProperty("youtube.rootUrl", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        Screens.idle();
        View screen = activity.getWindow().getDecorView();
        for (String text : Screens.texts(activity)) {
            if (!text.isEmpty()) {
                System.out.println(text);
            }
        }
        // createBitmap throws when the decor view has a zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved the screen as target/screen.png");
        server.stop(0);
    }
}
