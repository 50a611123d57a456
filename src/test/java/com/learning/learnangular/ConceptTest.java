/*
 * Robolectric tests of the Concept screen. start() builds and shows a fresh activity before every
 * test and keeps its RecyclerView. The row and tap helpers lay the list out so row views exist,
 * then read a row's text or click it. The tests check the numbered titles, the link each row
 * opens, search filtering through the toolbar's SearchView, and that Up closes the screen.
 */
package com.learning.learnangular;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MenuItem;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConceptTest {

    private Concept activity;
    private RecyclerView list;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(Concept.class).setup().visible().get();
        list = activity.findViewById(R.id.rvConcept);
    }

    /**
     * Measures and lays out the list in a 480 by 4000 pixel area first, because
     * findViewHolderForAdapterPosition returns null for rows that are not laid out, and
     * dereferencing that would throw here.
     */
    private TextView row(int position, int view) {
        list.measure(0, 0);
        list.layout(0, 0, 480, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(view);
    }

    /**
     * Calls row only for its layout side effect, then clicks the whole row and returns the data
     * URI of the ACTION_VIEW intent that the click started.
     */
    private String tap(int position) {
        row(position, R.id.txtTitle);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        return started.getDataString();
    }

    @Test
    public void listsAllTitlesNumberedFromOne() {
        // Shown numbers are position plus one: adapter position 0 shows "1" and position 18 shows
        // "19".
        assertEquals(19, list.getAdapter().getItemCount());
        assertEquals("1", row(0, R.id.txtNum).getText().toString());
        assertEquals("Angular Material", row(0, R.id.txtTitle).getText().toString());
        assertEquals("19", row(18, R.id.txtNum).getText().toString());
        assertEquals("cdk-admin on GitHub", row(18, R.id.txtTitle).getText().toString());
    }

    @Test
    public void rowOpensItsTitlesLink() {
        assertEquals("https://angular.io/cli", tap(3));
    }

    @Test
    public void searchNarrowsRenumbersAndKeepsLinks() {
        Toolbar toolbar = activity.findViewById(R.id.tbConcept);
        MenuItem search = toolbar.getMenu().findItem(R.id.menu_search);
        // Clicking the menu item's view expands the search, so the SearchView taken from the item
        // is the one the activity listens to.
        activity.findViewById(R.id.menu_search).performClick();
        SearchView searchView = (SearchView) search.getActionView();

        // "cli" leaves two titles. The second shows "2", so numbering follows the filtered
        // position, yet its tap opens that title's own link rather than the fourth entry's link
        // from the full list.
        searchView.setQuery("cli", false);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("2", row(1, R.id.txtNum).getText().toString());
        assertEquals("Angular CLI on GitHub", row(1, R.id.txtTitle).getText().toString());
        assertEquals("https://github.com/angular/angular-cli", tap(1));

        searchView.setQuery("no such title", false);
        assertEquals(0, list.getAdapter().getItemCount());
        // An empty query brings all 19 rows back.
        searchView.setQuery("", false);
        assertEquals(19, list.getAdapter().getItemCount());
    }

    @Test
    public void upClosesTheScreen() {
        Toolbar toolbar = activity.findViewById(R.id.tbConcept);
        // The Up button is found by type among the toolbar's children rather than by id.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
        }
        assertTrue(activity.isFinishing());
    }
}
