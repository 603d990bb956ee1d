/*
 * Document form of a shared room, holding the game, its owner, the ids of its observers, a model
 * version string and two timestamps. The constructor fills in defaults so a freshly built room has
 * a non-null owner, observer list and version before any setter runs. Setters for the fields that
 * start non-null reject null, while env, game and the timestamps accept it.
 */
package net.weltanex.belotescore.data.firestore;

import com.google.firebase.Timestamp;
import com.google.firebase.firestore.FieldValue;

import java.io.Serializable;
import java.util.List;

import serialization.Document;
import serialization.DocumentField;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

@Document
public final class FSRoom implements Serializable {
    @DocumentField
    private String env;
    @DocumentField
    private FSGame game;
    @DocumentField
    private String modelVersion;
    @DocumentField
    private Timestamp modificationTimestamp;
    @DocumentField
    private List<String> observerIds;
    @DocumentField
    private String ownerId;
    private FieldValue timestamp;

    /**
     * ownerId starts empty and observerIds starts as Kotlin's read-only empty list, so adding to
     * it throws UnsupportedOperationException until setObserverIds replaces it. env, game and
     * modificationTimestamp stay null.
     */
    public FSRoom() {
        this.ownerId = "";
        this.observerIds = CollectionsKt.emptyList();
        this.modelVersion = "1.0";
        // Firestore's sentinel value, which the server replaces with its own time when the
        // document is written.
        this.timestamp = FieldValue.serverTimestamp();
    }

    public final String getEnv() {
        return this.env;
    }

    public final FSGame getGame() {
        return this.game;
    }

    public final String getModelVersion() {
        return this.modelVersion;
    }

    public final Timestamp getModificationTimestamp() {
        return this.modificationTimestamp;
    }

    public final List<String> getObserverIds() {
        return this.observerIds;
    }

    public final String getOwnerId() {
        return this.ownerId;
    }

    public final FieldValue getTimestamp() {
        return this.timestamp;
    }

    public final void setEnv(String env) {
        this.env = env;
    }

    public final void setGame(FSGame game) {
        this.game = game;
    }

    public final void setModelVersion(String modelVersion) {
        // Rejects null with an exception, keeping the non-null default set by the constructor.
        Intrinsics.checkNotNullParameter(modelVersion, "<set-?>");
        this.modelVersion = modelVersion;
    }

    public final void setModificationTimestamp(Timestamp timestamp) {
        this.modificationTimestamp = timestamp;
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
        this.timestamp = fieldValue;
    }
}
