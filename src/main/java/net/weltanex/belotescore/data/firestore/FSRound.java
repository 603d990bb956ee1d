/*
 * Document form of one scored round, extending Declaration. It records the contract, the outcome,
 * the oudler count, the called cards, the score and the list of per-player FSPlayerRound entries.
 * The constructor marks taker and slam with -1 so an unset value is not confused with a stored 0.
 * Every other field keeps Java's default until its setter runs.
 */
package net.weltanex.belotescore.data.firestore;

import java.util.Date;
import java.util.List;

import serialization.Document;
import serialization.DocumentField;

import game.Declaration;

@Document
public final class FSRound extends Declaration {
    @DocumentField
    private boolean achieved;
    @DocumentField
    private String calledCards;
    @DocumentField
    private int contract;
    @DocumentField
    private Date creationDate;
    /**
     * Boxed Long, so a round without an id reads back as null rather than 0.
     */
    @DocumentField
    private Long id;
    @DocumentField
    private int oudlersCount;
    @DocumentField
    private int playerCount;
    /**
     * The annotation key names this list roundPlayers, which differs from the Java field name.
     * Renaming the field does not change that key.
     */
    @DocumentField
    @serialization.Attribute(key = "roundPlayers")
    private List<FSPlayerRound> roundPlayerList;
    @DocumentField
    private double score;
    @DocumentField
    private int slam;
    @DocumentField
    private int taker;

    /**
     * Java would start both ints at 0; -1 keeps "not set" apart from a real 0 value.
     */
    public FSRound() {
        this.taker = -1;
        this.slam = -1;
    }

    @Override
    public boolean getAchieved() {
        return this.achieved;
    }

    @Override
    public String getCalledCards() {
        return this.calledCards;
    }

    @Override
    public int getContract() {
        return this.contract;
    }

    public Date getCreationDate() {
        return this.creationDate;
    }

    @Override
    public Long getId() {
        return this.id;
    }

    @Override
    public int getOudlersCount() {
        return this.oudlersCount;
    }

    public int getPlayerCount() {
        return this.playerCount;
    }

    /**
     * Returns the stored list itself, not a copy, and null until setRoundPlayerList runs. The
     * return type narrows the inherited one to FSPlayerRound.
     */
    @Override
    public List<FSPlayerRound> getRoundPlayerList() {
        return this.roundPlayerList;
    }

    @Override
    public double getScore() {
        return this.score;
    }

    @Override
    public int getSlam() {
        return this.slam;
    }

    @Override
    public int getTaker() {
        return this.taker;
    }

    public void setAchieved(final boolean achieved) {
        this.achieved = achieved;
    }

    public void setCalledCards(final String calledCards) {
        this.calledCards = calledCards;
    }

    public void setContract(final int contract) {
        this.contract = contract;
    }

    /**
     * Keeps the caller's Date object itself, so later changes to that Date show through
     * getCreationDate.
     */
    public void setCreationDate(final Date creationDate) {
        this.creationDate = creationDate;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setOudlersCount(final int oudlersCount) {
        this.oudlersCount = oudlersCount;
    }

    public void setPlayerCount(final int playerCount) {
        this.playerCount = playerCount;
    }

    public void setRoundPlayerList(List<FSPlayerRound> roundPlayerList) {
        this.roundPlayerList = roundPlayerList;
    }

    public void setScore(final double score) {
        this.score = score;
    }

    public void setSlam(final int slam) {
        this.slam = slam;
    }

    /**
     * Accepts any int, including -1 to put back the constructor's unset marker.
     */
    public void setTaker(final int taker) {
        this.taker = taker;
    }
}
