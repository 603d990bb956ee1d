/*
 * Serializable user record with an id and a nickname. The nickname starts as an empty string and
 * its setter rejects null, while the id starts null and its setter accepts null.
 */
package net.weltanex.belotescore.data.firestore;

import java.io.Serializable;

import serialization.Attribute;
import serialization.DocumentField;
import serialization.Document;
import serialization.Entity;

import kotlin.jvm.internal.Intrinsics;

@Document
@Entity
public final class FSUser implements Serializable {
    @DocumentField
    @Attribute
    private String id;
    @DocumentField
    @Attribute
    private String nickname;

    public FSUser() {
        this.nickname = "";
    }

    public final String getId() {
        return this.id;
    }

    public final String getNickname() {
        return this.nickname;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setNickname(String nickname) {
        Intrinsics.checkNotNullParameter(nickname, "<set-?>");
        this.nickname = nickname;
    }
}
