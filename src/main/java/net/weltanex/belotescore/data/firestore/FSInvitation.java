/*
 * Shared invitation record listing an owner, an access code, the user ids that requested, were
 * denied or were accepted, the invited users and an observer count. Fields marked @ModelField and
 * @SharedField are both modelled and shared, while env and timestamp are only shared. The
 * constructor gives the lists empty values, and the list setters and setModelVersion reject null,
 * so code reading those fields never meets null. getUserNickname searches the users list to map an
 * id to a nickname.
 */
package net.weltanex.belotescore.data.firestore;

import com.google.firebase.firestore.FieldValue;

import java.io.Serializable;
import java.util.List;
import java.util.ListIterator;

import persistence.Model;
import persistence.ModelField;
import persistence.SharedModel;
import persistence.SharedField;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

@Model
@SharedModel
public final class FSInvitation implements Serializable {
    @ModelField
    @SharedField
    private List<String> acceptedUserIds;
    @ModelField
    @SharedField
    private String accessCode;
    @ModelField
    @SharedField
    private List<String> deniedUserIds;
    @SharedField
    private String env;
    @ModelField
    @SharedField
    private String modelVersion;
    @ModelField
    @SharedField
    private int observersCount;
    @ModelField
    @SharedField
    private String ownerId;
    @ModelField
    @SharedField
    private List<String> requestingUserIds;
    /**
     * Holds a Firestore FieldValue. The constructor sets it to the server-timestamp sentinel,
     * which Firestore replaces with the server's time when the document is written.
     */
    @SharedField
    private FieldValue timestamp;
    @ModelField
    @SharedField
    private List<FSUser> users;

    /**
     * Starts with empty lists and fixed modelVersion and env values, which setters may later
     * replace.
     */
    public FSInvitation() {
        this.timestamp = FieldValue.serverTimestamp();
        this.requestingUserIds = CollectionsKt.emptyList();
        this.deniedUserIds = CollectionsKt.emptyList();
        this.acceptedUserIds = CollectionsKt.emptyList();
        this.users = CollectionsKt.emptyList();
        this.modelVersion = "1.0";
        this.env = "release";
    }

    public final List<String> getAcceptedUserIds() {
        return this.acceptedUserIds;
    }

    public final String getAccessCode() {
        return this.accessCode;
    }

    public final List<String> getDeniedUserIds() {
        return this.deniedUserIds;
    }

    public final String getEnv() {
        return this.env;
    }

    public final String getModelVersion() {
        return this.modelVersion;
    }

    public final int getObserversCount() {
        return this.observersCount;
    }

    public final String getOwnerId() {
        return this.ownerId;
    }

    public final List<String> getRequestingUserIds() {
        return this.requestingUserIds;
    }

    public final FieldValue getTimestamp() {
        return this.timestamp;
    }

    /**
     * Returns the nickname of the last user with the given id, or null.
     */
    public final String getUserNickname(String userId) {
        // Walks users from the end, so when ids repeat, the last match decides. Returns null when
        // no user matches or when the matched user has no nickname.
        Object user;
        Intrinsics.checkNotNullParameter(userId, "userId");
        // Positioning the iterator at size starts it after the last element, ready for hasPrevious
        // and previous.
        ListIterator<FSUser> it = this.users.listIterator(this.users.size());
        while (true) {
            if (!it.hasPrevious()) {
                user = null;
                break;
            }
            user = it.previous();
            if (Intrinsics.areEqual(((FSUser) user).getId(), userId)) {
                break;
            }
        }
        FSUser match = (FSUser) user;
        if (match == null) {
            return null;
        }
        return match.getNickname();
    }

    public final List<FSUser> getUsers() {
        return this.users;
    }

    public final void setAcceptedUserIds(List<String> list) {
        // Passing null throws from checkNotNullParameter, so acceptedUserIds is never null.
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.acceptedUserIds = list;
    }

    public final void setAccessCode(String accessCode) {
        this.accessCode = accessCode;
    }

    public final void setDeniedUserIds(List<String> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.deniedUserIds = list;
    }

    public final void setEnv(String env) {
        this.env = env;
    }

    public final void setModelVersion(String modelVersion) {
        Intrinsics.checkNotNullParameter(modelVersion, "<set-?>");
        this.modelVersion = modelVersion;
    }

    public final void setObserversCount(int observersCount) {
        this.observersCount = observersCount;
    }

    public final void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public final void setRequestingUserIds(List<String> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.requestingUserIds = list;
    }

    public final void setTimestamp(FieldValue fieldValue) {
        this.timestamp = fieldValue;
    }

    public final void setUsers(List<FSUser> list) {
        // getUserNickname relies on this check, since it iterates users without testing for null.
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.users = list;
    }
}
