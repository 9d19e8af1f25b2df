package com.pelvevik.leloan;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.pelvevik.leloan.activity.HomeActivity;
import com.pelvevik.leloan.activity.StartupActivity;
import com.pelvevik.leloan.testing.Backend;
import com.pelvevik.leloan.testing.Screen;
import com.pelvevik.leloan.testing.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * Not a test: the README's run command. Starts the stand-in backend, launches StartupActivity as
 * the launcher would, prints the texts that the home screen shows and saves it as target/home.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RunApp {

    @Test
    public void run() throws IOException {
        // Started before the activity so its first requests have an answer.
        Backend.start();
        StartupActivity startup = Robolectric.buildActivity(StartupActivity.class).setup().get();
        // The intent StartupActivity started is used unchanged, so HomeActivity gets whatever
        // extras the startup screen put in it.
        Intent next = shadowOf(startup).getNextStartedActivity();
        final HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        // More than ten texts on screen is taken as the sign that the home data has loaded.
        Backend.await(() -> Screen.texts(home).size() > 10);
        // lets the splash go and the remaining answers arrive
        Ui.idle(30);
        View root = home.getWindow().getDecorView();
        for (String text : Screen.texts(root)) {
            System.out.println(text);
        }
        // The bitmap has the decor view's laid-out size. The qualifiers give a 360x640dp screen at
        // xhdpi, density 2.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        // Actual pixels are drawn only because of the class's native graphics mode.
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the target directory must already
        // exist or opening the stream throws.
        File file = new File("target/home.png");
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + file.getAbsolutePath());
    }
}
