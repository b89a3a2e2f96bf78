/*
 * Holds the two card sets as drawable resource names, which MainActivity resolves to images by
 * name and CardDeck deals by array index.
 */
package com.brareren.main;

interface CardImages {
    /**
     * Full deck of 52 names: 13 ranks, each with the suits clubs, diamonds, hearts and spades in
     * that order, so index 0 is the two of clubs and index 51 the queen of spades.
     */
    public final static String drawablePath[] = { "x2_of_clubs", "x2_of_diamonds", "x2_of_hearts", "x2_of_spades", "x3_of_clubs", "x3_of_diamonds", "x3_of_hearts", "x3_of_spades", "x4_of_clubs", "x4_of_diamonds", "x4_of_hearts", "x4_of_spades", "x5_of_clubs", "x5_of_diamonds", "x5_of_hearts", "x5_of_spades", "x6_of_clubs", "x6_of_diamonds", "x6_of_hearts", "x6_of_spades", "x7_of_clubs", "x7_of_diamonds", "x7_of_hearts", "x7_of_spades", "x8_of_clubs", "x8_of_diamonds", "x8_of_hearts", "x8_of_spades", "x9_of_clubs", "x9_of_diamonds", "x9_of_hearts", "x9_of_spades", "x10_of_clubs", "x10_of_diamonds", "x10_of_hearts", "x10_of_spades", "xace_of_clubs", "xace_of_diamonds", "xace_of_hearts", "xace_of_spades", "xjack_of_clubs2", "xjack_of_diamonds2", "xjack_of_hearts2", "xjack_of_spades2", "xking_of_clubs2", "xking_of_diamonds2", "xking_of_hearts2", "xking_of_spades2", "xqueen_of_clubs2", "xqueen_of_diamonds2", "xqueen_of_hearts2", "xqueen_of_spades2"};
    /**
     * Skat deck of 32 names, the ranks seven through queen in the same layout, so it equals the
     * last 32 entries of the full deck, starting at index 20 there.
     */
    public final static String skat[] = { "x7_of_clubs", "x7_of_diamonds", "x7_of_hearts", "x7_of_spades", "x8_of_clubs", "x8_of_diamonds", "x8_of_hearts", "x8_of_spades", "x9_of_clubs", "x9_of_diamonds", "x9_of_hearts", "x9_of_spades", "x10_of_clubs", "x10_of_diamonds", "x10_of_hearts", "x10_of_spades", "xace_of_clubs", "xace_of_diamonds", "xace_of_hearts", "xace_of_spades", "xjack_of_clubs2", "xjack_of_diamonds2", "xjack_of_hearts2", "xjack_of_spades2", "xking_of_clubs2", "xking_of_diamonds2", "xking_of_hearts2", "xking_of_spades2", "xqueen_of_clubs2", "xqueen_of_diamonds2", "xqueen_of_hearts2", "xqueen_of_spades2"};
}
