/*
 * Shows one card at a time from a CardDeck and deals the next card on each tap. Two stacked
 * ImageViews alternate: showCard draws into the hidden one and swaps them, and
 * firstCardImageActive records which one is on screen. A tap fades out the visible image before
 * the new card appears. An empty deck needs two taps to be replaced, tracked in
 * firstClickOnEmptyStack, and a drawer list starts a full or skat deck or opens the about dialog.
 */
package com.brareren.main;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.v4.widget.DrawerLayout;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Random;

public class MainActivity extends Activity {

    CardDeck myCards = new CardDeck();
    private DrawerLayout mDrawerLayout;
    /**
     * True while cardImage is the shown image; showCard flips it after each swap.
     */
    private boolean firstCardImageActive;
    /**
     * True until one tap has hit an empty deck; a new deck from a tap or from the first two menu
     * items sets it back to true.
     */
    private boolean firstClickOnEmptyStack;
    private ImageView cardImage;
    private ImageView cardImage2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        cardImage = findViewById(R.id.currentcard);
        cardImage2 = findViewById(R.id.currentcard2);
        firstCardImageActive = true;
        // With the flag starting true, this first showCard puts a random back on cardImage2 and
        // makes it the visible image.
        myCards = new CardDeck();
        showCard(null);
        firstClickOnEmptyStack = true;
        View.OnClickListener cardClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v)  {
                Vibrator vb = (Vibrator)getSystemService(VIBRATOR_SERVICE);
                if(myCards.getLeftCardsCount() > 0) {
                    vb.vibrate(10);
                    // The card is taken from the deck at tap time, so the count already drops
                    // before the animation ends.
                    final String card = myCards.getNextCardsString();
                    Animation fadeOutAnimation = AnimationUtils.loadAnimation(MainActivity.this, R.anim.fadeout);
                    fadeOutAnimation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                            // Disabling both images blocks taps during the fade, which would
                            // otherwise take more cards and start overlapping animations.
                            getVisibleImage().setClickable(false);
                            getInvisibleImage().setClickable(false);
                        }
                        @Override
                        public void onAnimationRepeat(Animation animation) {}
                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // The new card is swapped in only after the fade, so the old card
                            // stays on screen while it fades.
                            showCard(card);
                            getVisibleImage().setClickable(true);
                            getInvisibleImage().setClickable(true);
                        }
                    });
                    getVisibleImage().startAnimation(fadeOutAnimation);
                }else {
                    // The first click on an empty stack only vibrates, the second one starts a new deck.
                    vb.vibrate(1000);
                    if(!firstClickOnEmptyStack) {
                        myCards = new CardDeck();
                        showCard(null);
                        firstClickOnEmptyStack = true;
                    } else {
                        firstClickOnEmptyStack = false;
                    }
                }
            }
        };
        cardImage.setOnClickListener(cardClickListener);
        cardImage2.setOnClickListener(cardClickListener);
        mDrawerLayout = findViewById(R.id.drawer_layout);
        ListView drawerList = findViewById(R.id.list_slidermenu);
        String[] menuItemsStrings = {"Neues Deck", "Neues Deck - Skat", "About"};
        drawerList.setAdapter(new ArrayAdapter<String>(this,R.layout.list_item, menuItemsStrings));
        drawerList.setOnItemClickListener(new AdapterView.OnItemClickListener(){
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Vibrator vb = (Vibrator)getSystemService(VIBRATOR_SERVICE);
                vb.vibrate(100);
                // Positions follow menuItemsStrings: 0 is the full deck, 1 the skat deck, 2 the
                // about dialog.
                switch(position){
                    case 0:
                        showCard(null);
                        myCards = new CardDeck();
                        firstClickOnEmptyStack = true;
                        break;
                    case 1:
                        showCard(null);
                        myCards = new CardDeck("skat");
                        firstClickOnEmptyStack = true;
                        break;
                    case 2:
                        showAbout();
                        break;
                    default:
                        showCard(null);
                        myCards = new CardDeck("skat");
                        break;
                }
                mDrawerLayout.closeDrawers();
            }
        });
    }

    // Shows the card (or a random card back for null) on the hidden image and swaps the two images.
    private void showCard(String card){
        // A null card stands for the card back, picked blue or red at random.
        if(card == null){
            Random rand = new Random();
            if(rand.nextBoolean()) {
                card = "back_blue";
            }
            else {
                card = "back_red";
            }
        }
        String packageName = getApplicationContext().getPackageName();
        // The drawable is looked up by resource name, so every name in CardImages and both back
        // names must exist as drawables in this package.
        int imgId = getResources().getIdentifier(packageName+":drawable/"+card, null, null);
        Drawable drawable = getResources().getDrawable(imgId);
        // The hidden image is filled and shown before the old one is hidden, then the flag flips
        // so getVisibleImage and getInvisibleImage swap their results.
        getInvisibleImage().setImageDrawable(drawable);
        getInvisibleImage().setVisibility(View.VISIBLE);
        getVisibleImage().setVisibility(View.GONE);
        firstCardImageActive = !firstCardImageActive;
    }

    /**
     * Both getters read firstCardImageActive and always return opposite views.
     */
    private ImageView getVisibleImage() {
        return (firstCardImageActive ? cardImage : cardImage2);
    }

    private ImageView getInvisibleImage() {
        return ( !firstCardImageActive? cardImage : cardImage2);
    }

    protected void showAbout() {
        final View messageView = getLayoutInflater().inflate(R.layout.about, null, false);
        final TextView textView = messageView.findViewById(R.id.about);
        // The text keeps its default color, while LinkMovementMethod makes any links in it respond
        // to taps.
        final int defaultColor = textView.getTextColors().getDefaultColor();
        textView.setTextColor(defaultColor);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(R.drawable.ic_launcher);
        builder.setTitle(R.string.app_name);
        builder.setView(messageView);
        builder.create();
        builder.show();
    }
}
