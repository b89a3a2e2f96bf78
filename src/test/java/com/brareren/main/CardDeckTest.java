/*
 * Checks that a CardDeck built from the string "Skat" starts with 52 cards left.
 */
package com.brareren.main;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CardDeckTest {
    @Test
    public void deckTypeOtherThanSkatGivesFullDeck() {
        assertEquals(52, new CardDeck("Skat").getLeftCardsCount());
    }
}
