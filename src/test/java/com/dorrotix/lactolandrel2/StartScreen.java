/*
 * Opens one screen in Robolectric at a fixed 360x640 dp xhdpi size, with native graphics so that
 * drawing yields real pixels. It renders the window's decor view into a bitmap, saves it as a PNG
 * and lists the visible non-empty texts.
 */
package com.dorrotix.lactolandrel2;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (see README): starts MainActivity, or the activity named by -Dscreen, writes
 * a picture of its screen to target/screen-NAME.png and prints the texts it shows. Its name keeps
 * it out of the normal test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartScreen {

    @Test
    public void start() throws Exception {
        // With no -Dscreen property the name is "MainActivity", and the class is looked up in this
        // package, so -Dscreen takes a bare class name.
        String name = System.getProperty("screen", "MainActivity");
        Class<? extends Activity> screen =
                Class.forName(getClass().getPackage().getName() + "." + name).asSubclass(Activity.class);
        // setup() drives the activity through create, start and resume, so the decor view is laid
        // out and has a nonzero size before it is drawn.
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target", "screen-" + name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: " + file.getAbsolutePath());
        // MainActivityTest.texts collects the TextViews under root into the given list.
        for (TextView text : MainActivityTest.texts(root, new ArrayList<>())) {
            // Views that are hidden, or whose parent is hidden, and empty labels are skipped, so
            // only text a user could read is printed.
            if (text.isShown() && text.getText().length() > 0) {
                System.out.println("  " + text.getText());
            }
        }
    }
}
