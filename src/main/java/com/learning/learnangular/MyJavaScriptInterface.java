package com.learning.learnangular;

import android.webkit.JavascriptInterface;
import android.widget.TextView;

/**
 * Bridge object for a WebView's JavaScript. Content pushed from the page replaces the text of the
 * given TextView.
 */
public class MyJavaScriptInterface {

    private TextView contentView;

    public MyJavaScriptInterface(TextView aContentView) {
        contentView = aContentView;
    }




    // Must be used on any method called FROM JavaScript.
    // Method will execute in a separate thread.
    @JavascriptInterface
    public void processContent(final String aContent) {

        // Run on UI thread.
        contentView.post(new Runnable() {
            @Override
            public void run() {

                // Update UI with content from Web Page.
                contentView.setText(aContent);


            }
        });

    }

}
