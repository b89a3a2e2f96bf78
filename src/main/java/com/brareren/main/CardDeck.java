/*
 * Deals card image names from a shuffled deck without replacement. A constructor picks one of the
 * CardImages name arrays and pushes every index of that array onto a stack in random order. Each
 * getNextCardsString call pops one index and returns its name, so callers check getLeftCardsCount
 * first.
 */
package com.brareren.main;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Stack;

public class CardDeck {
    private Stack<Integer> cardsLeft = new Stack<Integer>();
    private String[] cards;

    public CardDeck() {
        this.cards = CardImages.drawablePath;
        this.cardsLeft = fillStack(this.cardsLeft);
    }

    public CardDeck(String deckType) {
        // Only the exact string "skat" picks the 32-card array; any other value gives the full 52
        // cards.
        if(deckType.equals("skat")){
            this.cards = CardImages.skat;
        }else{
            this.cards = CardImages.drawablePath;
        }
        this.cardsLeft = fillStack(this.cardsLeft);
    }

    // Pushes the indices of all cards onto the stack in shuffled order.
    private Stack<Integer> fillStack(Stack<Integer> stack){
        List<Integer> myList=new ArrayList<Integer>();
        for(int i = 0;i < this.cards.length; i++){
            myList.add(i);
        }
        Collections.shuffle(myList);
        for(int index = 0; index < myList.size(); index++){
            stack.push(myList.get(index));
        }
        return stack;
    }

    private int getNextCard(){
            // Stack.pop throws EmptyStackException once every card has been dealt.
            return cardsLeft.pop();
    }

    public String getNextCardsString(){
        return cards[getNextCard()];
    }

    public int getLeftCardsCount() {
        return this.cardsLeft.size();
    }
}
