/*
 * Shows four cards, each opening a fixed document address. onCreate sets up the toolbar with the
 * up arrow shown, looks up the cards, and gives each one a click listener that passes its address
 * to gotoWeb. gotoWeb hands the address to whichever app handles ACTION_VIEW for it.
 */
package com.learning.learnangular;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

public class Materials extends AppCompatActivity {


    Toolbar tbmaterials;
    CardView card1, card2, card3, card4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_materials);

        tbmaterials = findViewById(R.id.tbMaterials);
        setSupportActionBar(tbmaterials);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        card1 = findViewById(R.id.cardview1);
        card2 = findViewById(R.id.cardview2);
        card3 = findViewById(R.id.cardview3);
        // All four ids must exist in activity_materials, or findViewById returns null and the
        // setOnClickListener calls below fail.
        card4 = findViewById(R.id.cardview4);



        card1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gotoWeb("https://www.newline.co/fullstack-react/assets/media/sGEMe/MNzue/30-days-of-react-ebook-fullstackio.pdf");
            }
        });

        card2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gotoWeb("http://file.allitebooks.com/20180419/React%20Quickly.pdf");
            }
        });

        card3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gotoWeb("http://file.allitebooks.com/20170930/Learning%20React.pdf");
            }
        });


        card4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gotoWeb("http://file.allitebooks.com/20151216/Learning%20React%20Native.pdf");
            }
        });
    }






    /**
     * Builds an implicit ACTION_VIEW intent from the url so the system picks a browser or viewer.
     * If no installed app can handle it, startActivity throws ActivityNotFoundException, which is
     * not caught here.
     */
    public void gotoWeb(String url){
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        startActivity(intent);
    }

}
