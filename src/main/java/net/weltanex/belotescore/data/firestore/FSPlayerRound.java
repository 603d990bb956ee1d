/*
 * Holds one player's result in a round as a document-mapped subclass of PlayerRound, keeping each
 * flag, count and score as a plain field that the getters and setters read and write directly. The
 * player reference is stored as an FSPlayer. The Player2-typed accessors inherited from the base
 * type convert to and from that type, so callers working through PlayerRound still see the same
 * stored object.
 */
package net.weltanex.belotescore.data.firestore;

import serialization.Document;
import serialization.DocumentField;

import game.Player2;
import game.PlayerRound;

@Document
public final class FSPlayerRound extends PlayerRound {
    @DocumentField
    private boolean called;
    @DocumentField
    private boolean doublePoignee;
    @DocumentField
    private int id;
    @DocumentField
    private boolean misereAtout;
    @DocumentField
    private boolean misereTete;
    @DocumentField
    private int petitAuBout;
    /**
     * This single reference backs both getPlayer and getFsPlayer, so both always return the same
     * object.
     */
    @DocumentField
    private FSPlayer player;
    /**
     * Boxed, so it is null until set, while the primitive id starts at 0.
     */
    @DocumentField
    private Integer playerId;
    @DocumentField
    private boolean poignee;
    /**
     * Stored as a double, so fractional scores survive a round trip through this object.
     */
    @DocumentField
    private double points;
    @DocumentField
    private boolean taker;
    @DocumentField
    private boolean triplePoignee;

    /**
     * Returns the stored FSPlayer, widened to Player2 for code that works against PlayerRound.
     */
    public Player2 getPlayer() {
        return getFsPlayer();
    }

    /**
     * The cast makes the compiler pick the FSPlayer overload below, so this does not call itself.
     * A Player2 that is not an FSPlayer throws ClassCastException, while null passes through and
     * clears the field.
     */
    public void setPlayer(final Player2 player) {
        setPlayer((FSPlayer) player);
    }

    public FSPlayer getFsPlayer() {
        return player;
    }

    /**
     * Overload for the document type; getPlayer, getFsPlayer and the Player2 setter all use the
     * field it writes.
     */
    public void setPlayer(FSPlayer player) {
        this.player = player;
    }

    @Override
    public boolean getCalled() {
        return called;
    }

    @Override
    public boolean getDoublePoignee() {
        return doublePoignee;
    }

    public int getId() {
        return id;
    }

    @Override
    public boolean getMisereAtout() {
        return misereAtout;
    }

    @Override
    public boolean getMisereTete() {
        return misereTete;
    }

    @Override
    public int getPetitAuBout() {
        return petitAuBout;
    }

    @Override
    public Integer getPlayerId() {
        return playerId;
    }

    @Override
    public boolean getPoignee() {
        return poignee;
    }

    public double getPoints() {
        return points;
    }

    @Override
    public boolean getTaker() {
        return taker;
    }

    @Override
    public boolean getTriplePoignee() {
        return triplePoignee;
    }

    public void setCalled(boolean called) {
        this.called = called;
    }

    public void setDoublePoignee(boolean doublePoignee) {
        this.doublePoignee = doublePoignee;
    }

    public void setId(final int id) {
        this.id = id;
    }

    public void setMisereAtout(boolean misereAtout) {
        this.misereAtout = misereAtout;
    }

    public void setMisereTete(boolean misereTete) {
        this.misereTete = misereTete;
    }

    public void setPetitAuBout(int petitAuBout) {
        this.petitAuBout = petitAuBout;
    }

    public void setPlayerId(Integer playerId) {
        this.playerId = playerId;
    }

    public void setPoignee(boolean poignee) {
        this.poignee = poignee;
    }

    public void setPoints(double points) {
        this.points = points;
    }

    public void setTaker(boolean taker) {
        this.taker = taker;
    }

    public void setTriplePoignee(boolean triplePoignee) {
        this.triplePoignee = triplePoignee;
    }
}
