/*
 * The launcher query lists this app's entry activities. Each one is created, started and made
 * visible. Its decor view is then drawn into an ARGB bitmap the size of the window and saved, and
 * the file path is printed. Activities are handled one at a time in the order the package manager
 * returns them.
 */
package com.learning.learnangular;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start: does the launcher's part. Starts each launcher activity of the app under Robolectric
 * and writes a PNG of its screen into target/. Run it with mvn test -Dtest=ShowScreens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShowScreens {

    @Test
    public void start() throws Exception {
        // setPackage limits the query to this app, so launcher activities of other installed
        // packages are never built.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        for (ResolveInfo info : RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launcher, 0)) {
            // asSubclass throws ClassCastException if a resolved name is not an Activity, which
            // fails the test.
            Class<? extends Activity> type =
                    Class.forName(info.activityInfo.name).asSubclass(Activity.class);
            View screen = Robolectric.buildActivity(type).setup().visible().get()
                    .getWindow().getDecorView();
            // The decor view has a size only after visible(). A width or height of 0 would make
            // createBitmap throw.
            Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(),
                    Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(bitmap));
            // The path is relative to the working directory. If target is missing,
            // FileOutputStream throws FileNotFoundException.
            File png = new File("target", type.getSimpleName() + ".png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                // PNG is lossless, so the quality value of 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screen of " + type.getSimpleName() + ": " + png.getAbsolutePath());
        }
    }
}
