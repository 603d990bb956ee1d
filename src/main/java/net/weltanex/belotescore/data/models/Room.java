/*
 * In-app model of a shared room with the same fields as FSRoom, but holding a Game and marking
 * every field with @Attribute. Three constructors chain together: the defaults-mask one resolves
 * the observer list, then calls the three-argument one, which calls the no-argument one first. As
 * a result the owner, the observer list, the version and both timestamps are always set before any
 * argument is applied. The setters for ownerId, observerIds and modelVersion reject null; the
 * others accept it.
 */
package net.weltanex.belotescore.data.models;

import com.google.firebase.Timestamp;
import com.google.firebase.firestore.FieldValue;

import java.io.Serializable;
import java.util.List;

import serialization.Attribute;
import serialization.Entity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

@Entity
public final class Room implements Serializable {
    @Attribute
    private String env;
    @Attribute
    private Game game;
    @Attribute
    private String modelVersion;
    @Attribute
    private Timestamp modificationTimestamp;
    @Attribute
    private List<String> observerIds;
    @Attribute
    private String ownerId;
    @Attribute
    private FieldValue timestamp;

    /**
     * modificationTimestamp comes from the device clock when the object is built, while timestamp
     * is Firestore's sentinel that the server fills in on write. env stays null on this path.
     */
    public Room() {
        this.ownerId = "";
        this.observerIds = CollectionsKt.emptyList();
        this.modificationTimestamp = Timestamp.now();
        this.modelVersion = "1.0";
        this.timestamp = FieldValue.serverTimestamp();
    }


    /**
     * Java requires this() to come first, so the defaults are in place before the null checks run.
     * A null argument still throws before the object is handed back, and env is then fixed to
     * "release".
     */
    public Room(Game game, String ownerId, List<String> observerIds) {
        this();
        Intrinsics.checkNotNullParameter(game, "game");
        Intrinsics.checkNotNullParameter(ownerId, "ownerId");
        Intrinsics.checkNotNullParameter(observerIds, "observerIds");
        this.game = game;
        this.ownerId = ownerId;
        this.observerIds = observerIds;
        this.env = "release";
    }

    // Bit 4 of defaults selects an empty observer list.
    public Room(Game game, String ownerId, List<String> observerIds, int defaults, DefaultConstructorMarker marker) {
        // With defaults 4, 5 or any other value with that bit set, the observerIds argument is
        // ignored, even if null, and an empty list is used. With 0 or 3 the argument passes
        // through and must be non-null, or the three-argument constructor throws. The marker is
        // never read.
        this(game, ownerId, (defaults & 4) != 0 ? CollectionsKt.<String>emptyList() : observerIds);
    }


    public final String getEnv() {
        return this.env;
    }

    public final Game getGame() {
        return this.game;
    }

    public final String getModelVersion() {
        return this.modelVersion;
    }

    public final Timestamp getModificationTimestamp() {
        return this.modificationTimestamp;
    }

    /**
     * Returns the stored list itself; the default empty list is read-only, so mutating it throws
     * UnsupportedOperationException.
     */
    public final List<String> getObserverIds() {
        return this.observerIds;
    }

    public final String getOwnerId() {
        return this.ownerId;
    }

    public final FieldValue getTimestamp() {
        return timestamp;
    }

    public final void setEnv(String env) {
        this.env = env;
    }

    public final void setGame(Game game) {
        this.game = game;
    }

    public final void setModelVersion(String modelVersion) {
        Intrinsics.checkNotNullParameter(modelVersion, "<set-?>");
        this.modelVersion = modelVersion;
    }

    /**
     * Accepts null, unlike the checked setters, and replaces the constructor's Timestamp.now
     * value.
     */
    public final void setModificationTimestamp(Timestamp modificationTimestamp) {
        this.modificationTimestamp = modificationTimestamp;
    }

    public final void setObserverIds(List<String> observerIds) {
        Intrinsics.checkNotNullParameter(observerIds, "<set-?>");
        this.observerIds = observerIds;
    }

    public final void setOwnerId(String ownerId) {
        Intrinsics.checkNotNullParameter(ownerId, "<set-?>");
        this.ownerId = ownerId;
    }

    public final void setTimestamp(FieldValue fieldValue) {
        timestamp = fieldValue;
    }
}
