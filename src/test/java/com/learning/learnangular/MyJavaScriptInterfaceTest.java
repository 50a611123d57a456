/*
 * Checks that MyJavaScriptInterface.processContent, called on a worker thread, ends with the
 * wrapped TextView showing the given string.
 */
package com.learning.learnangular;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyJavaScriptInterfaceTest {

    @Test
    public void contentFromAnotherThreadFillsTheTextView() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().visible().get();
        TextView text = new TextView(activity);
        activity.setContentView(text);
        MyJavaScriptInterface bridge = new MyJavaScriptInterface(text);

        for (String content : new String[] {"first page", "second page"}) {
            // join makes the call finish before the main looper is drained, so its effect is
            // queued by the time of the check.
            Thread page = new Thread(() -> bridge.processContent(content));
            page.start();
            page.join();
            // Runs whatever is queued on the main looper. The second string confirms a later call
            // replaces the earlier text.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(content, text.getText().toString());
        }
    }
}
