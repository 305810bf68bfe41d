/*
 * Reads two names, strips their spaces, cancels the letters they share and uses the count left
 * over to pick one of six relationship outcomes, shown as text and an image. onCreate binds the
 * views, loads a banner ad and sets up the toolbar, then puts all the work in the button listener.
 * The listener reads both fields fresh on each click, so no state carries from one click to the
 * next. The leftover count drives a counting-out loop over six slots, and the slot removed last
 * chooses the message.
 */
package com.cyrabex.flames;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.InputFilter;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class SecondActivity extends AppCompatActivity {
    EditText Name1, Name2;
    TextView tv;
    ImageView iv;
    private Button b;
    public AdView av;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.secondactivity);

        // The ad SDK is initialised with the app id before the banner's request is built and
        // loaded.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        av = findViewById(R.id.adView_new);
        AdRequest ar = new AdRequest.Builder().build();
        av.loadAd(ar);
        Name1=findViewById(R.id.name1);
        Name2=findViewById(R.id.name2);
        tv=findViewById(R.id.Resulttext);
        iv=findViewById(R.id.imageView);


        b=findViewById(R.id.buttonf);


        Toolbar mtoolbar = findViewById(R.id.toolbar);

        setSupportActionBar(mtoolbar);

        // AllCaps turns letters to upper case as they are typed, so the names echoed in the result
        // are capitalised. The matching below lowercases both names, so case never changes the
        // count.
        Name1.setFilters(new InputFilter[] {new InputFilter.AllCaps()});
        Name2.setFilters(new InputFilter[] {new InputFilter.AllCaps()});
        b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //hide the keyboard when the button is pressed
                InputMethodManager imm = (InputMethodManager)getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(Name2.getWindowToken(), 0);

                // These builders keep the raw entries, untrimmed and with their spaces, and they
                // are what the result text shows.
                StringBuilder s1=new StringBuilder(Name1.getText().toString());
                StringBuilder s2=new StringBuilder(Name2.getText().toString());

                //get the length of the strings
                int len=s1.length();
                int len1=s2.length();

                //convert names to string object in order to be able to use the split() function
                String  str1   =new String(s1);
                String  str2   =new String(s2);
                str1   =str1   .trim();
                str2   =str2   .trim();
                System.out.print(str1   .toUpperCase()+" and "+str2   .toUpperCase());
                str1   =str1   .toLowerCase();
                str2   =str2   .toLowerCase();

                //split the strings at the spaces and join the parts to make each name space-free
                String[]s1_split =str1   .split(" ");
                String []s2_split =str2  .split(" ");
                int i ; // loop counter
                str1   ="";
                for(i=0;i<s1_split.length;i++)
                {
                    // Each name is rebuilt from its space-free parts, so it may be shorter than s1.
                    str1  +=s1_split[i];
                }
                str2   ="";
                for(i=0;i<s2_split.length;i++)
                {
                    str2  +=s2_split[i];
                }

                //calculate the size of the string after combining both the names
                int count;
                // The count starts from the space-free lengths and drops by 2 for each
                // cancelled pair, e.g. "AB" and "BC" give 4-2=2.
                int size =(str1.length()+str2.length());


                //array to keep track if the characters in the second name are checked and cancelled
                boolean s2_check[]=new boolean[str2.length()];
                for(i=0;i<str2.length();i++)
                {
                    s2_check[i]=false;
                }

                //LOOP THROUGH TO CANCEL THE CHARACTER OUT IN THE STRINGS THAT ARE MATCHING
                int j;
                // Each letter of the first name cancels at most one unused matching letter in the
                // second, the first one found. For example, "AAB" against "AB" cancels two pairs,
                // so size goes from 5 to 1.
                for(i=0;i<str1.length();i++)
                {

                    for(j=0;j<str2.length();j++)
                    {
                        if(!s2_check[j] && str1  .charAt(i)==str2  .charAt(j))
                        {
                            s2_check[j]=true;
                            size=size-2;
                            break;
                        }
                    }
                }
                //Keeps track of which characters are deleted

                boolean delete[]=new boolean[6];
                for(i=0;i<6;i++){
                    delete[i]=true;}


                count=6;
                int k=1,deleted=0;
                // k counts the slots still true and wraps j from 6 back to 0. When size slots have
                // been counted, the current slot is removed and counting restarts at 1. For size 2
                // the removals run 1, 3, 5, 2, 0, 4, so slot 4 goes last and the result is
                // enemies.
                for(j=0;j<=count;j++)
                {
                    if(k<=size)
                    {
                        if(j==count) {
                            j=0;}

                        if(delete[j])
                        {
                            k++;
                        }

                    }
                    // With size 0 or 1 this holds at every step, so the slots fall in order 0 to 5
                    // and the result is siblings.
                    if(k-1==size)
                    {
                        deleted++;
                        delete[j]=false;
                        k=1;
                    }
                    // j still holds the slot just removed, the last one left, and that picks the
                    // message. The break stops the counting once all six are gone.
                    if(deleted==6)
                    {
                        if(j==0)
                        {
                            tv.setText(s1 + " & " + s2 + " ARE FRIENDS");
                            iv.setImageResource(R.drawable.friend_match_icon);

                        }
                        else if( j==1)
                        {
                            tv.setText(s1 + " & " + s2 + " ARE IN LOVE");
                            iv.setImageResource(R.drawable.love);
                        }
                        else if( j==2)
                        {

                            tv.setText(s1 + " & "  + s2 + " ARE AFFECTIONATE");
                            iv.setImageResource(R.drawable.emoji);
                        }
                        else if (j==3)
                        {
                            tv.setText(s1 + " & " + s2 + " WILL GET MARRIED");
                            iv.setImageResource(R.drawable.ring);
                        }
                        else if (j==4)
                        {
                            tv.setText(s1 + " & "  + s2 + " ARE ENEMIES");
                            iv.setImageResource(R.drawable.enemy);
                        }
                        else if(j==5)
                        {
                            tv.setText(s1 + " & "  + s2 +" ARE SIBLINGS");
                            iv.setImageResource(R.drawable.siblings);
                        }
                        break;
                    }
                }
            }
        });
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Fills the toolbar that onCreate made the action bar with the items from my_menu.
        getMenuInflater().inflate(R.menu.my_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId()==R.id.about){
        }
        // The id check above has an empty body, so this runs for every menu item: a toast shows
        // and the about screen starts.
        Toast.makeText(this,"ABOUT",Toast.LENGTH_SHORT).show();
        Intent I = new Intent(this,about.class);
        startActivity(I);
        return super.onOptionsItemSelected(item);
    }
}
