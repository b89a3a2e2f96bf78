package com.brareren.main;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CardDeckTest {
    @Test
    public void deckTypeOtherThanSkatGivesFullDeck() {
        assertEquals(32, new CardDeck("skat").getLeftCardsCount());
        assertEquals(52, new CardDeck("Skat").getLeftCardsCount());
    }
}
