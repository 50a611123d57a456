/*
 * Checks that the Materials screen titles its toolbar "Materials" and that each of its four cards
 * starts an ACTION_VIEW intent for its own PDF link.
 */
package com.learning.learnangular;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.appcompat.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MaterialsTest {

    @Test
    public void eachCardOpensItsPdf() {
        Materials activity = Robolectric.buildActivity(Materials.class).setup().visible().get();
        assertEquals("Materials", ((Toolbar) activity.findViewById(R.id.tbMaterials)).getTitle());

        // The card and link arrays run in parallel, so card i must open links[i] and the order
        // matters.
        int[] cards = {R.id.cardview1, R.id.cardview2, R.id.cardview3, R.id.cardview4};
        String[] links = {
                "https://www.newline.co/fullstack-react/assets/media/sGEMe/MNzue/30-days-of-react-ebook-fullstackio.pdf",
                "http://file.allitebooks.com/20180419/React%20Quickly.pdf",
                "http://file.allitebooks.com/20170930/Learning%20React.pdf",
                "http://file.allitebooks.com/20151216/Learning%20React%20Native.pdf"};
        for (int i = 0; i < cards.length; i++) {
            activity.findViewById(cards[i]).performClick();
            // getNextStartedActivity removes the intent it returns, so each pass checks only the
            // intent from its own click.
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, started.getAction());
            assertEquals(links[i], started.getDataString());
        }
    }
}
