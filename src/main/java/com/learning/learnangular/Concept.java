/*
 * Shows a searchable list of titles read from the concept string array and opens a web page for
 * the tapped one. onCreate builds one BeanBasicTutorial per title, tags each with its array index,
 * and hands the list to the inner adapter. Typing in the search action view calls filter, which
 * builds a matching subset from the full list and swaps it into the adapter. On tap, the adapter
 * maps the bean's stored index, not its row, to a fixed address and starts an ACTION_VIEW intent
 * for it.
 */
package com.learning.learnangular;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Concept extends AppCompatActivity {

    /**
     * Full, unfiltered list built once in onCreate. filter always reads from it, so clearing the
     * query brings back every title. The adapter starts out holding this same list object and
     * later receives new lists rather than changes to this one.
     */
    private List<BeanBasicTutorial> tutorialList = new ArrayList<>();
    Toolbar tbConcept;
    DataStorage storage;
    int totalRead;
    /**
     * Kept as a field so filter can push filtered lists into the adapter created in onCreate.
     */
    private advanceAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_concept);

        RecyclerView rvConcept = findViewById(R.id.rvConcept);

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        rvConcept.setLayoutManager(mLayoutManager);
        rvConcept.setItemAnimator(new DefaultItemAnimator());
        rvConcept.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));

        tbConcept = findViewById(R.id.tbConcept);
        setSupportActionBar(tbConcept);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.backbtn);


        // The order of this resource array fixes each title's index, which the click switch in the
        // adapter uses to pick a link, so reordering titles changes which link each one opens.
        ArrayList<String> titles = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.concept)));

        totalRead = 0;

        for (int i=0 ; i<titles.size() ; i++) {
            // The third argument is the array index kept for the click handler; every bean gets
            // false as its second argument.
            BeanBasicTutorial bean = new BeanBasicTutorial(titles.get(i), false, i);

            tutorialList.add(bean);
        }

        // The adapter and this activity share tutorialList until the first filter call replaces
        // the adapter's reference.
        adapter = new advanceAdapter(tutorialList);
        rvConcept.setAdapter(adapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the menu that holds the search item handled in onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.basic, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        // The up arrow closes this screen, but execution still falls through to the search check
        // and the super call below.
        if (id == android.R.id.home) {
            finish();
        }

        if (id == R.id.menu_search) {

            // The text listener is attached only once the search item has been selected, so the
            // list does not react to typing before that.
            SearchView searchView = (SearchView) item.getActionView();
            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String s) {
                    // Returning false on submit lets the SearchView run its default action;
                    // filtering already happens on each text change.
                    return false;
                }

                @Override
                public boolean onQueryTextChange(String s) {
                    // Filters on every keystroke, deletions included, so the list follows the
                    // current query; an empty query matches every title.
                    filter(s);
                    return false;
                }
            });
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Case-insensitive substring match of the query against each trimmed title. For example, the
     * query "CLI" becomes "cli" and keeps any title containing those letters in any case. The
     * query itself is not trimmed, so "cli " with a trailing space matches only titles where a
     * space follows those letters.
     */
    private void filter(String argText) {
        argText = argText.toLowerCase();
        ArrayList<BeanBasicTutorial> filteredList = new ArrayList<>();
        for (BeanBasicTutorial bean : tutorialList){
            if (bean.getTitle().toLowerCase().trim().contains(argText))
                filteredList.add(bean);
        }

        // Matches keep the order of the full list; the adapter renumbers rows from 1, but each
        // bean keeps its original index.
        adapter.filterList(filteredList);
    }

    /**
     * Holds whichever list it was given last and binds rows from it. Clicks rely on each bean's
     * stored index, so filtering does not change which link a title opens.
     */
    public class advanceAdapter extends RecyclerView.Adapter<advanceAdapter.ViewHolder> {

        private List<BeanBasicTutorial> tutorialList;

        public advanceAdapter(List<BeanBasicTutorial> list) {
            tutorialList = list;

        }

        /**
         * Replaces the list reference rather than copying it, then redraws all rows because no
         * per-item change is known.
         */
        public void filterList(List<BeanBasicTutorial> filterList) {
            tutorialList = filterList;
            notifyDataSetChanged();
        }


        @Override
        public advanceAdapter.ViewHolder onCreateViewHolder(ViewGroup parent , int viewType) {
            // Inflates with attachToRoot false because the RecyclerView attaches item views
            // itself.
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item, parent , false);

            return new advanceAdapter.ViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(final advanceAdapter.ViewHolder holder, final int position) {

            BeanBasicTutorial bean = tutorialList.get(position);
            // This is the original array index captured for the click handler. For example, if
            // filtering leaves only the sixth title, row 0 has titleIndex == 5 and opens the case 5 link.
            final int titleIndex = bean.getPosition();
            holder.txtTitle.setText(bean.getTitle());

            // The row number counts visible rows from 1, so after filtering it shows the place in
            // the filtered list, not the title's place in the full array.
            holder.txtNum.setText(String.valueOf(position+1));



            // Hidden on every bind, so a reused holder never shows the done image.
            holder.image_Done.setVisibility(View.INVISIBLE);
            // A new listener is set on each bind and replaces the one left from any earlier row
            // this holder showed.
            holder.mview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {


                    // Indices 0 through 18 each map to a fixed page; which title an index means
                    // depends on the order of the concept array.
                    switch (titleIndex){

                        case 0:
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://material.angular.io/")));
                            break;

                        case 1:
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://material.angular.io/")));
                            break;
                        case 2:
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://storybook.js.org/")));
                            break;
                        case 3:
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://angular.io/cli")));
                            break;
                        case 4:
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://angular-calendar.com/#/kitchen-sink")));
                            break;
                        case 5:
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://treesflower.com/ng-pi-admin/")));
                            break;


                        case 6:
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://demos.creative-tim.com/material-dashboard-angular2/#/dashboard")));
                            break;
                        case 7:
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://mohdrashid.github.io/PaperAdmin/#/dashboard")));
                            break;
                        case 8:
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://newproject-5d731.firebaseapp.com/auth/dashboard")));
                            break;


                        case 9:
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=lYMKywB46go")));
                            break;

                        case 10:
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://github.com/akveo/ngx-admin")));
                            break;

                        case 11:
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://github.com/angular/components")));
                            break;
                        case 12:
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://github.com/storybookjs/storybook")));
                            break;

                        case 13:
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://github.com/angular/angular-cli")));
                            break;

                        case 14:
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://github.com/mattlewis92/angular-calendar")));
                            break;

                        case 15:
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://github.com/BKnds/ng-pi-admin")));
                            break;


                        case 16:
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.sourcecodeexamples.net/2020/11/free-angular-open-source-projects.html")));
                            break;
                        case 17:
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://github.com/mohdrashid/PaperAdmin")));
                            break;


                        case 18:
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://github.com/codetok/cdk-admin")));
                            break;


                        // Any index past 18, such as a title added at the end of the array, opens
                        // the same video page as case 9.
                        default:
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=lYMKywB46go")));
                            break;
                    }

                }
            });

        }


        @Override
        public int getItemCount() {
            // Counts the current list, so after filtering it returns the number of matches, which
            // may be zero.
            return tutorialList.size();
        }

        /**
         * Looks up the row's views once when the holder is created, so binding does no repeated
         * lookups; mview is the whole row and receives the click.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {

            View mview;
            TextView txtTitle, txtNum;
            ImageView image_Done;


            public ViewHolder(View itemView) {
                super(itemView);
                mview = itemView;
                txtTitle = itemView.findViewById(R.id.txtTitle);
                image_Done = itemView.findViewById(R.id.image_done);
                txtNum = itemView.findViewById(R.id.txtNum);
            }



        }

    }

}
